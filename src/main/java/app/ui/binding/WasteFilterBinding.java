/*
 * Gives typed access to the filter_fragment_waste layout: an app bar, a container, six radio
 * buttons in a group, a list, a search field and two included sub-layouts wrapped in their own
 * bindings. Both inflate overloads build the tree and pass its root to bind, the only path to the
 * private constructor. bind checks each required child in a fixed order and throws on the first
 * missing one. The ids differ from BranchVehicleModelFilterBinding for the included views,
 * no_data_view and toolbar rather than panelNoData and panelToolbar, so the two classes cannot
 * share lookup code as they stand.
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

public final class WasteFilterBinding implements ViewBinding {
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
   * Wraps the included view with id no_data_view; reach its inner views through this binding.
   */
  public final NoDataBinding noDataPanel;

  public final CustomRadioButton rbBranch;

  public final CustomRadioButton rbCompany;

  public final CustomRadioButton rbJob;

  public final CustomRadioButton rbTown;

  public final CustomRadioButton rbWard;

  public final CustomRadioButton rbZone;

  public final BaseRecyclerView recyclerFilter;

  public final RadioGroup rgGrpFilter;

  public final SearchView searchView;

  /**
   * Wraps the included view with id toolbar. It is looked up last, so it is reported only when
   * every other required view was found.
   */
  public final ReportToolbarBinding toolbarPanel;

  private WasteFilterBinding(LinearLayout rootView, AppBarLayout appBarLayout,
      FrameLayout fContainer, LinearLayout rootLayout,
      NoDataBinding noDataPanel, CustomRadioButton rbBranch,
      CustomRadioButton rbCompany, CustomRadioButton rbJob,
      CustomRadioButton rbTown, CustomRadioButton rbWard,
      CustomRadioButton rbZone, BaseRecyclerView recyclerFilter,
      RadioGroup rgGrpFilter, SearchView searchView,
      ReportToolbarBinding toolbarPanel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fContainer = fContainer;
    this.rootLayout = rootLayout;
    this.noDataPanel = noDataPanel;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbJob = rbJob;
    this.rbTown = rbTown;
    this.rbWard = rbWard;
    this.rbZone = rbZone;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
    this.toolbarPanel = toolbarPanel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is made detached and the caller must place it.
   */
  public static WasteFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so parent only supplies layout params, and then adds the
   * root by hand when asked. When attachToParent is true, parent must be non-null or the addView
   * call fails.
   */
  public static WasteFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_fragment_waste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WasteFilterBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // id is set before each lookup, so a break leaves the block with id holding the id of the
    // missing view. For example, if rbJob and rbZone are both absent, rbJob is reported because it
    // comes third among the radio buttons.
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
      // ClassCastException at this point, before any later lookup runs.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.no_data_view;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      // The included view is null-checked under its own id before it is wrapped, so a missing
      // panel is reported as no_data_view.
      NoDataBinding noDataPanel = NoDataBinding.bind(noDataView);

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

      id = R.id.rbJob;
      CustomRadioButton rbJob = ViewBindings.findChildViewById(rootView, id);
      if (rbJob == null) {
        break missingId;
      }

      id = R.id.rbTown;
      CustomRadioButton rbTown = ViewBindings.findChildViewById(rootView, id);
      if (rbTown == null) {
        break missingId;
      }

      id = R.id.rbWard;
      CustomRadioButton rbWard = ViewBindings.findChildViewById(rootView, id);
      if (rbWard == null) {
        break missingId;
      }

      id = R.id.rbZone;
      CustomRadioButton rbZone = ViewBindings.findChildViewById(rootView, id);
      if (rbZone == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same order as the panel above: find and check the included toolbar view, then wrap it.
      ReportToolbarBinding toolbarPanel = ReportToolbarBinding.bind(toolbar);

      // Reached only when every lookup succeeded. The root is cast again here, although the
      // earlier cast has already checked its type.
      return new WasteFilterBinding((LinearLayout) rootView, appBarLayout, fContainer, rootLayout,
          noDataPanel, rbBranch, rbCompany, rbJob, rbTown, rbWard, rbZone, recyclerFilter,
          rgGrpFilter, searchView, toolbarPanel);
    }
    // getResourceName turns the id left by the failed step into a name of the form
    // package:id/entry. It throws Resources.NotFoundException if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
