/*
 * Binds the filter_fragment_send_command layout to typed fields. The inflate overloads create the
 * view tree and always finish in bind. bind checks twelve required children in a fixed order and
 * casts the root once, so a returned binding has no null field. Two included panels, no-data and
 * toolbar, are wrapped by their own binding classes. Any missing child ends the process with a
 * NullPointerException that names the missing child's resource.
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

public final class FilterSendCommandBinding implements ViewBinding {
  /**
   * The root layout; content holds this same LinearLayout, because bind casts rootView for both.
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
  public final CustomRadioButton deviceTypeRadio;

  @NonNull
  public final BaseRecyclerView filterRecycler;

  @NonNull
  public final RadioGroup filterRadioGroup;

  @NonNull
  public final NoDataPanelBinding noDataPanel;

  @NonNull
  public final SearchView searchView;

  /**
   * Held as a plain View bound from id view_searchview, so no widget-specific calls are available
   * through it.
   */
  @NonNull
  public final View searchViewPanel;

  @NonNull
  public final ToolbarPanelBinding toolbarPanel;

  @NonNull
  public final CustomRadioButton vehicleRadio;

  /**
   * Four arguments share the CustomRadioButton type (branch, company, device type, vehicle), so
   * their order must match this list exactly; a swap compiles and silently rebinds the wrong
   * radio.
   */
  private FilterSendCommandBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout content, @NonNull NoDataPanelBinding noDataPanel,
      @NonNull ToolbarPanelBinding toolbarPanel, @NonNull CustomRadioButton branchRadio,
      @NonNull CustomRadioButton companyRadio, @NonNull CustomRadioButton deviceTypeRadio,
      @NonNull CustomRadioButton vehicleRadio, @NonNull BaseRecyclerView filterRecycler,
      @NonNull RadioGroup filterRadioGroup, @NonNull SearchView searchView,
      @NonNull View searchViewPanel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.fragmentContainer = fragmentContainer;
    this.branchRadio = branchRadio;
    this.companyRadio = companyRadio;
    this.deviceTypeRadio = deviceTypeRadio;
    this.filterRecycler = filterRecycler;
    this.filterRadioGroup = filterRadioGroup;
    this.noDataPanel = noDataPanel;
    this.searchView = searchView;
    this.searchViewPanel = searchViewPanel;
    this.toolbarPanel = toolbarPanel;
    this.vehicleRadio = vehicleRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSendCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSendCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_fragment_send_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup so the break leaves it pointing at the failure. For
   * example, if rbVehicle is missing, every lookup up to rbDeviceType passes, id remains
   * R.id.rbVehicle, and that name goes into the exception.
   */
  @NonNull
  public static FilterSendCommandBinding bind(@NonNull View rootView) {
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

      // This cast happens after the app bar and container checks; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The panel's own children are resolved by NoDataPanelBinding, not by this method.
      NoDataPanelBinding noDataPanel = NoDataPanelBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // The toolbar panel is delegated in the same way, to ToolbarPanelBinding.
      ToolbarPanelBinding toolbarPanel = ToolbarPanelBinding.bind(panelToolbar);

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

      id = R.id.rbDeviceType;
      CustomRadioButton deviceTypeRadio = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeRadio == null) {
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
      RadioGroup filterRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioGroup == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.view_searchview;
      View viewSearchview = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchview == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already stored as content.
      return new FilterSendCommandBinding((LinearLayout) rootView, appBarLayout, fragmentContainer,
          content, noDataPanel, toolbarPanel, branchRadio, companyRadio, deviceTypeRadio,
          vehicleRadio, filterRecycler, filterRadioGroup, searchView, viewSearchview);
    }
    // Reached only through a break, so id here is always the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
