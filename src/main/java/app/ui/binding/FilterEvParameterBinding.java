/*
 * Binds the layout from filter_fragment_ev_parameter. It holds an app bar, a frame container, five
 * CustomRadioButtons, a RadioGroup, a BaseRecyclerView, a SearchView and two included panels that
 * get their own binding objects. inflate creates the view tree and passes its root to bind. bind
 * looks up each child in a fixed order and stops at the first missing one with a
 * NullPointerException naming its id; otherwise it fills every final field through the private
 * constructor. The single-argument inflate covers the no-parent case by delegating with null and
 * false.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class FilterEvParameterBinding implements ViewBinding {
  private final LinearLayout root;

  public final AppBarLayout appBarLayout;

  public final FrameLayout container;

  public final LinearLayout contentRoot;

  /**
   * Nested binding over the view found at panelNoData; the views inside that panel are resolved by
   * NoDataPanelBinding.bind, not by this class.
   */
  public final NoDataPanelBinding noDataPanel;

  /**
   * Nested binding over the view found at panelToolbar, built the same way as noDataPanel.
   */
  public final ToolbarPanelBinding toolbarPanel;

  public final CustomRadioButton branchRadio;

  public final CustomRadioButton companyRadio;

  public final CustomRadioButton dataIntervalRadio;

  public final CustomRadioButton parameterRadio;

  public final CustomRadioButton vehicleRadio;

  public final BaseRecyclerView filterRecycler;

  public final RadioGroup filterGroup;

  public final SearchView searchView;

  private FilterEvParameterBinding(LinearLayout root, AppBarLayout appBarLayout,
      FrameLayout container, LinearLayout contentRoot, NoDataPanelBinding noDataPanel,
      ToolbarPanelBinding toolbarPanel, CustomRadioButton branchRadio,
      CustomRadioButton companyRadio, CustomRadioButton dataIntervalRadio,
      CustomRadioButton parameterRadio, CustomRadioButton vehicleRadio,
      BaseRecyclerView filterRecycler, RadioGroup filterGroup, SearchView searchView) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.contentRoot = contentRoot;
    this.noDataPanel = noDataPanel;
    this.toolbarPanel = toolbarPanel;
    this.branchRadio = branchRadio;
    this.companyRadio = companyRadio;
    this.dataIntervalRadio = dataIntervalRadio;
    this.parameterRadio = parameterRadio;
    this.vehicleRadio = vehicleRadio;
    this.filterRecycler = filterRecycler;
    this.filterGroup = filterGroup;
    this.searchView = searchView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static FilterEvParameterBinding bind(View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // appBarLayout5 is the first id checked, so it is the one reported when it and any later
      // view are both missing.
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

      // Throws ClassCastException if the root is not a LinearLayout; this happens only after
      // appBarLayout5 and f_container were found.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.panelNoData;
      // Only the panel's own root is checked here; it is kept as a plain View and handed to the
      // panel binding, which handles its contents.
      View _panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (_panelNoData == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything NoDataPanelBinding.bind throws surfaces
      // ahead of a missing rbBranch or any later id.
      NoDataPanelBinding noDataPanel = NoDataPanelBinding.bind(_panelNoData);

      id = R.id.panelToolbar;
      View _panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (_panelToolbar == null) {
        break missingId;
      }
      ToolbarPanelBinding toolbarPanel = ToolbarPanelBinding.bind(_panelToolbar);

      // Radio buttons are checked in the order written; for example, with rbCompany and rbVehicle
      // both absent, the exception names rbCompany.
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

      id = R.id.rbDataInterval;
      CustomRadioButton dataIntervalRadio = ViewBindings.findChildViewById(rootView, id);
      if (dataIntervalRadio == null) {
        break missingId;
      }

      id = R.id.rbParameter;
      CustomRadioButton parameterRadio = ViewBindings.findChildViewById(rootView, id);
      if (parameterRadio == null) {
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

      // Reached only after all twelve lookups succeeded; root and contentRoot get the same cast
      // view.
      return new FilterEvParameterBinding((LinearLayout) rootView, appBarLayout, container,
          contentRoot, noDataPanel, toolbarPanel, branchRadio, companyRadio, dataIntervalRadio,
          parameterRadio, vehicleRadio, filterRecycler, filterGroup, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes null for parent with attachToParent false, so addView is never reached and this
   * overload needs no parent.
   */
  public static FilterEvParameterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterEvParameterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; attaching is done separately below, and bind therefore always receives the view it
    // expects.
    View root = inflater.inflate(R.layout.filter_fragment_ev_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
