/*
 * Turns the filter_fragment_add_alert layout into typed view references. Either inflate overload
 * inflates the layout and hands its root to bind. bind runs ten child lookups plus one cast of the
 * root, and either returns a binding with every field non-null or throws naming the first view it
 * could not find. Two included panels, the no-data view and the alert toolbar, are wrapped in
 * their own binding classes instead of being held as plain views.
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

public final class FilterAddAlertBinding implements ViewBinding {
  /**
   * The root layout; bind passes one LinearLayout both here and to content, so the two fields
   * always refer to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CustomRadioButton branchRadio;

  @NonNull
  public final CustomRadioButton companyRadio;

  @NonNull
  public final BaseRecyclerView filterRecycler;

  @NonNull
  public final RadioGroup filterRadioGroup;

  /**
   * A nested binding built by NoDataPanelBinding.bind from the child with id no_data_view, not a
   * raw view.
   */
  @NonNull
  public final NoDataPanelBinding noDataPanel;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ToolbarPanelBinding toolbarPanel;

  @NonNull
  public final CustomRadioButton typeRadio;

  /**
   * Arguments are positional and three of them are CustomRadioButton, so swapping the branch,
   * company or type radio would still compile; bind passes them in exactly this order.
   */
  private FilterAddAlertBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout content, @NonNull NoDataPanelBinding noDataPanel,
      @NonNull CustomRadioButton branchRadio, @NonNull CustomRadioButton companyRadio,
      @NonNull CustomRadioButton typeRadio, @NonNull BaseRecyclerView filterRecycler,
      @NonNull RadioGroup filterRadioGroup, @NonNull SearchView searchView,
      @NonNull ToolbarPanelBinding toolbarPanel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.fragmentContainer = fragmentContainer;
    this.branchRadio = branchRadio;
    this.companyRadio = companyRadio;
    this.filterRecycler = filterRecycler;
    this.filterRadioGroup = filterRadioGroup;
    this.noDataPanel = noDataPanel;
    this.searchView = searchView;
    this.toolbarPanel = toolbarPanel;
    this.typeRadio = typeRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container until something adds
   * it to one.
   */
  @NonNull
  public static FilterAddAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below, so attachToParent true with a null parent fails with a NullPointerException on
    // addView.
    View root = inflater.inflate(R.layout.filter_fragment_add_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup so a break leaves id naming the view that failed. For example, if
   * rbCompany is absent, the app bar, container, no-data and rbBranch lookups succeed, id still
   * holds R.id.rbCompany, and the exception message ends with that id's resource name.
   */
  @NonNull
  public static FilterAddAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root doubles as content; this cast throws ClassCastException if the layout root is not
      // a LinearLayout, but only after the app bar and container lookups have passed.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.no_data_view;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      NoDataPanelBinding noDataPanel = NoDataPanelBinding.bind(noDataView);

      id = R.id.rbBranch;
      CustomRadioButton branchRadio = ViewBindings.findChildViewById(rootView, id);
      if (branchRadio == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      CustomRadioButton companyRadio = ViewBindings.findChildViewById(rootView, id);
      if (companyRadio == null) {
        break missingId;
      }

      id = R.id.rbType;
      CustomRadioButton typeRadio = ViewBindings.findChildViewById(rootView, id);
      if (typeRadio == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      BaseRecyclerView filterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filterRecycler == null) {
        break missingId;
      }

      id = R.id.rgGrpFilter;
      RadioGroup filterRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioGroup == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolBarAlert;
      View toolBarAlert = ViewBindings.findChildViewById(rootView, id);
      if (toolBarAlert == null) {
        break missingId;
      }
      ToolbarPanelBinding toolbarPanel = ToolbarPanelBinding.bind(toolBarAlert);

      return new FilterAddAlertBinding(content, appBarLayout, fragmentContainer, content,
          noDataPanel, branchRadio, companyRadio, typeRadio, filterRecycler, filterRadioGroup,
          searchView, toolbarPanel);
    }
    // getResourceName gives the full package:type/entry name for the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
