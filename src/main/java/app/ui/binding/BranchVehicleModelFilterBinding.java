/*
 * Gives typed access to the filter_fragment_branch_vehicle_model layout: an app bar, a container,
 * three radio buttons in a group, a list, a search field and two included sub-layouts. Both
 * inflate overloads build the tree and pass its root to bind, the only path to the private
 * constructor. bind looks up each required child in a fixed order and throws on the first missing
 * one. The two included views are wrapped in their own binding classes, so their inner views are
 * reached through noDataPanel and toolbarPanel rather than through fields here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BranchVehicleModelFilterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object as rootLayout.
   */
  private final LinearLayout rootView;

  public final AppBarLayout appBarLayout;

  public final FrameLayout fContainer;

  /**
   * bind fills this by casting the root, not by a lookup, so it can never be the view reported as
   * missing.
   */
  public final LinearLayout rootLayout;

  /**
   * Wraps the included view with id panelNoData, not the view itself; reach its inner views
   * through this binding.
   */
  public final NoDataBinding noDataPanel;

  /**
   * Wraps the included view with id panelToolbar.
   */
  public final ReportToolbarBinding toolbarPanel;

  public final CustomRadioButton rbBranch;

  public final CustomRadioButton rbCompany;

  public final CustomRadioButton rbVehicleModel;

  public final BaseRecyclerView recyclerFilter;

  public final RadioGroup rgGrpFilter;

  public final SearchView searchView;

  private BranchVehicleModelFilterBinding(LinearLayout rootView,
      AppBarLayout appBarLayout, FrameLayout fContainer,
      LinearLayout rootLayout, NoDataBinding noDataPanel,
      ReportToolbarBinding toolbarPanel, CustomRadioButton rbBranch,
      CustomRadioButton rbCompany, CustomRadioButton rbVehicleModel,
      BaseRecyclerView recyclerFilter, RadioGroup rgGrpFilter,
      SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fContainer = fContainer;
    this.rootLayout = rootLayout;
    this.noDataPanel = noDataPanel;
    this.toolbarPanel = toolbarPanel;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbVehicleModel = rbVehicleModel;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is made detached and the caller must place it.
   */
  public static BranchVehicleModelFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so parent only supplies layout params, and then adds the
   * root by hand when asked. When attachToParent is true, parent must be non-null or the addView
   * call fails.
   */
  public static BranchVehicleModelFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_fragment_branch_vehicle_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BranchVehicleModelFilterBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // id is set before each lookup, so a break leaves the block with id holding the id of the
    // missing view. For example, if rbCompany and searchView are both absent, rbCompany is
    // reported because it is checked first.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      // No id is set here because nothing is looked up. A root that is not a LinearLayout throws
      // ClassCastException at this point, before any lookup after it.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The included view is null-checked under its own id before it is wrapped, so a missing
      // panel is reported as panelNoData.
      NoDataBinding noDataPanel = NoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // Same order as the panel above: find and check the included view, then wrap it.
      ReportToolbarBinding toolbarPanel = ReportToolbarBinding.bind(panelToolbar);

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

      id = R.id.rbVehicleModel;
      CustomRadioButton rbVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleModel == null) {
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

      // Reached only when every lookup succeeded. The root is cast again here, although the
      // earlier cast has already checked its type.
      return new BranchVehicleModelFilterBinding((LinearLayout) rootView, appBarLayout, fContainer,
          rootLayout, noDataPanel, toolbarPanel, rbBranch, rbCompany, rbVehicleModel,
          recyclerFilter, rgGrpFilter, searchView);
    }
    // getResourceName turns the id left by the failed step into a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
