/*
 * Gives typed access to a filter layout with a LinearLayout root. The root holds an app bar, a
 * filter container, a radio group with four radio buttons, a search view, a view under
 * view_searchview, a list, and included no-data and toolbar panels. inflate builds the tree from
 * the layout resource and passes its root to bind. bind resolves each required child in turn and
 * throws on the first absent one, using its resource name. The included panels are stored as their
 * own binding objects. The root is reachable only through getRoot(), with no second field pointing
 * at it.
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

public final class FilterFragmentVehicleCostDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Found under the id f_container.
   */
  @NonNull
  public final FrameLayout filterContainer;

  /**
   * Wraps the included view with id panelNoData; that panel's views are reached through this
   * binding.
   */
  @NonNull
  public final NoDataBinding noDataPanel;

  /**
   * Wraps the included view with id panelToolbar, in the same way.
   */
  @NonNull
  public final ReportToolbarBinding toolbarPanel;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbDuration;

  @NonNull
  public final CustomRadioButton rbVehicle;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  /**
   * Found under the id view_searchview, which is the last required lookup in bind.
   */
  @NonNull
  public final View viewSearchView;

  private FilterFragmentVehicleCostDurationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout filterContainer,
      @NonNull NoDataBinding noDataPanel, @NonNull ReportToolbarBinding toolbarPanel,
      @NonNull CustomRadioButton rbBranch, @NonNull CustomRadioButton rbCompany,
      @NonNull CustomRadioButton rbDuration, @NonNull CustomRadioButton rbVehicle,
      @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup rgGrpFilter,
      @NonNull SearchView searchView, @NonNull View viewSearchView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.filterContainer = filterContainer;
    this.noDataPanel = noDataPanel;
    this.toolbarPanel = toolbarPanel;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbDuration = rbDuration;
    this.rbVehicle = rbVehicle;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
    this.viewSearchView = viewSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFragmentVehicleCostDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentVehicleCostDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root rather than the parent. The parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.filter_fragment_vehicle_cost_duration, parent, false);
    // A true attachToParent with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentVehicleCostDurationBinding bind(@NonNull View rootView) {
    // A required view missing from the layout breaks out to the error below.
    int id;
    // Twelve required lookups run in the order written, and id tracks the current one. A layout
    // lacking both rbVehicle and searchView therefore fails with the resource name of
    // R.id.rbVehicle, and the lookups after it are skipped.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // NoDataBinding.bind runs only once panelNoData is known to be non-null.
      NoDataBinding binding_noDataPanel = NoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // ReportToolbarBinding.bind likewise runs only after the null check on panelToolbar.
      ReportToolbarBinding binding_toolbarPanel = ReportToolbarBinding.bind(panelToolbar);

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

      id = R.id.rbDuration;
      CustomRadioButton rbDuration = ViewBindings.findChildViewById(rootView, id);
      if (rbDuration == null) {
        break missingId;
      }

      id = R.id.rbVehicle;
      CustomRadioButton rbVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicle == null) {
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

      id = R.id.view_searchview;
      View viewSearchView = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twelve lookups succeed. A wrong root
      // type therefore surfaces as ClassCastException rather than the missing-view error.
      return new FilterFragmentVehicleCostDurationBinding((LinearLayout) rootView, appBarLayout,
          filterContainer, binding_noDataPanel, binding_toolbarPanel, rbBranch, rbCompany,
          rbDuration, rbVehicle, recyclerFilter, rgGrpFilter, searchView, viewSearchView);
    }
    // The message uses the full resource name of the id that failed, taken from the root view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
