/*
 * Gives typed access to the views of the filter_fragment_add_geofence layout through one object
 * whose public final fields hold them. A caller either inflates the layout with inflate, which
 * hands the new root to bind, or calls bind on a root it already has. bind looks up each required
 * id beneath the root in a fixed order and builds the object only after every lookup succeeds, so
 * no field of a built instance is null. The first id not found ends the lookups and is reported by
 * resource name in a NullPointerException. The two panel views are wrapped in their own binding
 * types.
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

public final class AddGeofenceFilterBinding implements ViewBinding {
  /**
   * Same object as the public layout field; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout layout;

  /**
   * Wraps the view found under id panelNoData, built by NoDataBinding.bind.
   */
  @NonNull
  public final NoDataBinding noDataPanel;

  /**
   * Wraps the view found under id panelToolbar, built by ReportToolbarBinding.bind.
   */
  @NonNull
  public final ReportToolbarBinding toolbarPanel;

  @NonNull
  public final CustomRadioButton branchRadio;

  @NonNull
  public final CustomRadioButton companyRadio;

  @NonNull
  public final CustomRadioButton statusRadio;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup filterRadioGroup;

  @NonNull
  public final SearchView searchView;

  /**
   * Found under id view_searchview and typed only as View, so bind places no type requirement on
   * it.
   */
  @NonNull
  public final View searchViewContainer;

  private AddGeofenceFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout container,
      @NonNull LinearLayout layout, @NonNull NoDataBinding noDataPanel,
      @NonNull ReportToolbarBinding toolbarPanel, @NonNull CustomRadioButton branchRadio,
      @NonNull CustomRadioButton companyRadio, @NonNull CustomRadioButton statusRadio,
      @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup filterRadioGroup,
      @NonNull SearchView searchView, @NonNull View searchViewContainer) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.container = container;
    this.layout = layout;
    this.noDataPanel = noDataPanel;
    this.toolbarPanel = toolbarPanel;
    this.branchRadio = branchRadio;
    this.companyRadio = companyRadio;
    this.statusRadio = statusRadio;
    this.recyclerFilter = recyclerFilter;
    this.filterRadioGroup = filterRadioGroup;
    this.searchView = searchView;
    this.searchViewContainer = searchViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGeofenceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGeofenceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attaching happens below, and asking to attach with a null parent fails at parent.addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.filter_fragment_add_geofence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGeofenceFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes id before its lookup, so a break leaves id naming the one view that was
      // missing; if f_container is absent, its name reaches the message and no later id is
      // checked.
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, R.id.appBarLayout5);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.f_container);
      if (container == null) {
        break missingId;
      }

      // The root doubles as the layout field; a root that is not a LinearLayout fails here with
      // ClassCastException, not with the missing-id message.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, R.id.panelNoData);
      if (panelNoData == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and passes straight to the caller.
      NoDataBinding binding_panelNoData = NoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, R.id.panelToolbar);
      if (panelToolbar == null) {
        break missingId;
      }
      ReportToolbarBinding binding_panelToolbar = ReportToolbarBinding.bind(panelToolbar);

      id = R.id.rbBranch;
      CustomRadioButton branchRadio = ViewBindings.findChildViewById(rootView, R.id.rbBranch);
      if (branchRadio == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      CustomRadioButton companyRadio = ViewBindings.findChildViewById(rootView, R.id.rbCompany);
      if (companyRadio == null) {
        break missingId;
      }

      id = R.id.rbStatus;
      CustomRadioButton statusRadio = ViewBindings.findChildViewById(rootView, R.id.rbStatus);
      if (statusRadio == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      BaseRecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, R.id.recyclerFilter);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.rgGrpFilter;
      RadioGroup filterRadioGroup = ViewBindings.findChildViewById(rootView, R.id.rgGrpFilter);
      if (filterRadioGroup == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.view_searchview;
      View viewSearchview = ViewBindings.findChildViewById(rootView, R.id.view_searchview);
      if (viewSearchview == null) {
        break missingId;
      }

      return new AddGeofenceFilterBinding((LinearLayout) rootView, appBarLayout5, container, layout,
          binding_panelNoData, binding_panelToolbar, branchRadio, companyRadio, statusRadio,
          recyclerFilter, filterRadioGroup, searchView, viewSearchview);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
