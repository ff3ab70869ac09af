/*
 * Wraps the views of the filter_fragment_adas layout in typed fields so callers need no repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id, hands the two nested panels to NoDataBinding.bind and
 * ReportToolbarBinding.bind, and gives the results to the private constructor. A returned instance
 * therefore has every field set; if any lookup fails, bind throws a NullPointerException naming
 * the first absent id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdasFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Same object as rootView: bind assigns it by casting the root rather than by searching for an
   * id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NoDataBinding panelNoData;

  @NonNull
  public final ReportToolbarBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbADASEvent;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbDriver;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  private AdasFilterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout llContent, @NonNull NoDataBinding panelNoData,
      @NonNull ReportToolbarBinding panelToolbar, @NonNull CustomRadioButton rbADASEvent,
      @NonNull CustomRadioButton rbBranch, @NonNull CustomRadioButton rbCompany,
      @NonNull CustomRadioButton rbDriver, @NonNull BaseRecyclerView recyclerFilter,
      @NonNull RadioGroup rgGrpFilter, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.fContainer = fContainer;
    this.llContent = llContent;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbADASEvent = rbADASEvent;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbDriver = rbDriver;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdasFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdasFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params for the
    // root. Attaching, when asked, is done by addView below, and a true flag with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.filter_fragment_adas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdasFilterFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block with id left on the resource just
    // tried, while success returns from inside it, so the lines after the block run only on
    // failure. For example, if only rbBranch is absent, the five earlier lookups succeed and the
    // message names rbBranch.
    missingId: {
      id = R.id.appBarLayout5;
      // ViewBindings.findChildViewById returns null when no child of rootView has the id. Its
      // generic result is cast to the declared type, so a view of another class fails with
      // ClassCastException instead.
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, never the root itself, so this view comes
      // from a cast.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      NoDataBinding binding_panelNoData = NoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // ReportToolbarBinding.bind casts this child to CustomToolbar, so the view under
      // panelToolbar must be of that class.
      ReportToolbarBinding binding_panelToolbar = ReportToolbarBinding.bind(panelToolbar);

      id = R.id.rbADASEvent;
      CustomRadioButton rbADASEvent = ViewBindings.findChildViewById(rootView, id);
      if (rbADASEvent == null) {
        break missingId;
      }

      id = R.id.rbBranch;
      CustomRadioButton rbBranch = ViewBindings.findChildViewById(rootView, id);
      if (rbBranch == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      CustomRadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbDriver;
      CustomRadioButton rbDriver = ViewBindings.findChildViewById(rootView, id);
      if (rbDriver == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      BaseRecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.rgGrpFilter;
      RadioGroup rgGrpFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgGrpFilter == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new AdasFilterFragmentBinding((LinearLayout) rootView, appBarLayout5, fContainer,
          llContent, binding_panelNoData, binding_panelToolbar, rbADASEvent, rbBranch, rbCompany,
          rbDriver, recyclerFilter, rgGrpFilter, searchView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
