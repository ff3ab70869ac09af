/*
 * Turns the layout's root view into one object that holds typed references to the filter screen's
 * app bar, container, radio buttons, recycler, search view and two included sub-layouts. The
 * inflate methods create the view tree and pass its root to bind. Bind looks up every required
 * child in a fixed order and stops at the first one it cannot find, reporting it by resource name.
 * The included no-data and toolbar sections are wrapped in their own bindings, so callers reach
 * their children through those objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class FilterFragmentLanraRioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The same object as the root view, kept under a second name; bind assigns it without an id
   * lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A nested binding for an included layout, so its inner views are reached through this object
   * rather than directly from the root.
   */
  @NonNull
  public final NoDataBinding panelNoData;

  @NonNull
  public final ReportToolbarBinding panelToolbar;

  @NonNull
  public final CustomRadioButton branchRadioButton;

  @NonNull
  public final CustomRadioButton companyRadioButton;

  @NonNull
  public final CustomRadioButton tireBrandRadioButton;

  @NonNull
  public final CustomRadioButton tireModelRadioButton;

  @NonNull
  public final BaseRecyclerView filterRecycler;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final SearchView searchView;

  private FilterFragmentLanraRioBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout contentLayout, @NonNull NoDataBinding panelNoData,
      @NonNull ReportToolbarBinding panelToolbar, @NonNull CustomRadioButton branchRadioButton,
      @NonNull CustomRadioButton companyRadioButton,
      @NonNull CustomRadioButton tireBrandRadioButton,
      @NonNull CustomRadioButton tireModelRadioButton, @NonNull BaseRecyclerView filterRecycler,
      @NonNull RadioGroup filterGroup, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.contentLayout = contentLayout;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.branchRadioButton = branchRadioButton;
    this.companyRadioButton = companyRadioButton;
    this.tireBrandRadioButton = tireBrandRadioButton;
    this.tireModelRadioButton = tireModelRadioButton;
    this.filterRecycler = filterRecycler;
    this.filterGroup = filterGroup;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and the layout's root gets no
   * parent-derived layout params.
   */
  @NonNull
  public static FilterFragmentLanraRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only supplies layout params, then attaches by hand
   * if asked. When attachToParent is true, parent must be non-null, or addView is called on null.
   */
  @NonNull
  public static FilterFragmentLanraRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_fragment_tire_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and id is updated before each one, so a failure reports the
   * first missing view in that order.
   */
  @NonNull
  public static FilterFragmentLanraRioBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // No lookup is needed here because the root is used directly; id keeps the frame layout's
      // id, but this step cannot break out of the block.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The included layout's own bind checks that layout's children, and it can throw its own
      // missing-view exception before the remaining lookups here run.
      NoDataBinding binding_panelNoData = NoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      ReportToolbarBinding binding_panelToolbar = ReportToolbarBinding.bind(panelToolbar);

      id = R.id.rbBranch;
      CustomRadioButton branchRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (branchRadioButton == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      CustomRadioButton companyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (companyRadioButton == null) {
        break missingId;
      }

      id = R.id.rbTireBrand;
      CustomRadioButton tireBrandRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (tireBrandRadioButton == null) {
        break missingId;
      }

      id = R.id.rbTireModel;
      CustomRadioButton tireModelRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (tireModelRadioButton == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      BaseRecyclerView filterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filterRecycler == null) {
        break missingId;
      }

      id = R.id.rgGrpFilter;
      RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, which matches the contentLayout
      // assignment above.
      return new FilterFragmentLanraRioBinding((LinearLayout) rootView, appBarLayout, frameLayout,
          contentLayout, binding_panelNoData, binding_panelToolbar, branchRadioButton,
          companyRadioButton, tireBrandRadioButton, tireModelRadioButton, filterRecycler,
          filterGroup, searchView);
    }
    // Reached only through a break. For example, if every view up to rbCompany is found but
    // rbTireBrand is absent, id holds R.id.rbTireBrand and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
