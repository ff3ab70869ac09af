/*
 * Binds the geofence filter screen: app bar, search view, a radio group with four radio buttons, a
 * recycler list, a container and two included panels. inflate builds filter_fragment_geofence and
 * passes the root to bind. bind checks twelve ids in a fixed order and wraps the no-data and
 * toolbar includes in NoDataBinding and ReportToolbarBinding. It throws with the resource name of
 * the first missing id.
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

public final class FilterGeofenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id appBarLayout5.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomRadioButton branchRadio;

  @NonNull
  public final CustomRadioButton companyRadio;

  /**
   * Found under the id f_container.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomRadioButton geoFenceRadio;

  /**
   * Found under rgGrpFilter. The four radio fields are looked up from the root on their own, not
   * through this group, and the group is checked only after all four.
   */
  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final BaseRecyclerView filterRecycler;

  /**
   * A nested binding over the included panelNoData layout, not a view; use its getRoot for the
   * panel itself.
   */
  @NonNull
  public final NoDataBinding noDataPanel;

  @NonNull
  public final SearchView searchView;

  /**
   * A plain View found under view_searchview, separate from the searchView field.
   */
  @NonNull
  public final View searchViewContainer;

  /**
   * A nested binding over the included panelToolbar layout.
   */
  @NonNull
  public final ReportToolbarBinding toolbarPanel;

  @NonNull
  public final CustomRadioButton vehicleRadio;

  /**
   * Parameter order is alphabetical by field name rather than by lookup order; callers must follow
   * this signature.
   */
  private FilterGeofenceBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CustomRadioButton branchRadio, @NonNull CustomRadioButton companyRadio,
      @NonNull FrameLayout container, @NonNull CustomRadioButton geoFenceRadio,
      @NonNull RadioGroup filterGroup, @NonNull BaseRecyclerView filterRecycler,
      @NonNull NoDataBinding noDataPanel, @NonNull SearchView searchView,
      @NonNull View searchViewContainer, @NonNull ReportToolbarBinding toolbarPanel,
      @NonNull CustomRadioButton vehicleRadio) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.branchRadio = branchRadio;
    this.companyRadio = companyRadio;
    this.container = container;
    this.geoFenceRadio = geoFenceRadio;
    this.filterGroup = filterGroup;
    this.filterRecycler = filterRecycler;
    this.noDataPanel = noDataPanel;
    this.searchView = searchView;
    this.searchViewContainer = searchViewContainer;
    this.toolbarPanel = toolbarPanel;
    this.vehicleRadio = vehicleRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null with false, because the three-argument form calls addView on parent whenever
    // attachToParent is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own LinearLayout; it is added to parent below
    // only on request.
    View root = inflater.inflate(R.layout.filter_fragment_geofence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterGeofenceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break leaves id at the failing lookup. Example: if rbGeoFence is missing, the app bar,
    // container, both panels and the branch and company radios are already resolved. id holds
    // R.id.rbGeoFence when the break fires, and the nested bindings built so far are discarded.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // Built as soon as its root is found, before the later ids are checked, so a later failure
      // throws this binding away.
      NoDataBinding noDataPanel = NoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // Wrapped the same way as the no-data panel; only the include's root is null-checked here.
      ReportToolbarBinding toolbarPanel = ReportToolbarBinding.bind(panelToolbar);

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

      id = R.id.rbGeoFence;
      CustomRadioButton geoFenceRadio = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceRadio == null) {
        break missingId;
      }

      id = R.id.rbVehicle;
      CustomRadioButton vehicleRadio = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRadio == null) {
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

      id = R.id.view_searchview;
      View searchViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchViewContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FilterGeofenceBinding((LinearLayout) rootView, appBarLayout, branchRadio,
          companyRadio, container, geoFenceRadio, filterGroup, filterRecycler, noDataPanel,
          searchView, searchViewContainer, toolbarPanel, vehicleRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
