/*
 * Holds typed references to a layout with an app bar, a search box, three radio buttons inside a
 * radio group, a filter list and a frame container. It also holds nested bindings for a no-data
 * panel and a toolbar panel. inflate builds the layout and passes its root to bind. bind looks up
 * each required child in order, wraps the two panel views in their own binding classes, and throws
 * naming the first id it cannot find. The root view doubles as contentLayout, so that field and
 * rootView refer to the same LinearLayout.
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

public final class FilterBranchDriverAdasDmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Binding produced by NoDataPanelBinding.bind from the view found under panelNoData, rather than
   * a raw view.
   */
  @NonNull
  public final NoDataPanelBinding noDataPanel;

  /**
   * Binding produced by ToolbarPanelBinding.bind from the view found under panelToolbar.
   */
  @NonNull
  public final ToolbarPanelBinding toolbarPanel;

  @NonNull
  public final CustomRadioButton branchRadio;

  @NonNull
  public final CustomRadioButton companyRadio;

  @NonNull
  public final CustomRadioButton driverRadio;

  @NonNull
  public final BaseRecyclerView filterList;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final SearchView searchView;

  /**
   * Reached only from bind after every lookup and both nested binds have completed.
   */
  private FilterBranchDriverAdasDmsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout container,
      @NonNull LinearLayout contentLayout, @NonNull NoDataPanelBinding noDataPanel,
      @NonNull ToolbarPanelBinding toolbarPanel, @NonNull CustomRadioButton branchRadio,
      @NonNull CustomRadioButton companyRadio, @NonNull CustomRadioButton driverRadio,
      @NonNull BaseRecyclerView filterList, @NonNull RadioGroup filterGroup,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.contentLayout = contentLayout;
    this.noDataPanel = noDataPanel;
    this.toolbarPanel = toolbarPanel;
    this.branchRadio = branchRadio;
    this.companyRadio = companyRadio;
    this.driverRadio = driverRadio;
    this.filterList = filterList;
    this.filterGroup = filterGroup;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBranchDriverAdasDmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root gets no parent-derived layout parameters and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBranchDriverAdasDmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout's root rather than the
    // parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.filter_fragment_branch_driver_adas_dms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBranchDriverAdasDmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup leaves this labeled block with id naming the failing view. The return at
    // the end of the block is reached only if every lookup succeeded.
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

      // Taken by cast instead of a lookup because findChildViewById searches only the root's
      // children, never the root itself. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // Runs only once panelNoData is confirmed present, so the nested bind is never handed null.
      NoDataPanelBinding noDataPanel = NoDataPanelBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // Same two-step pattern as the no-data panel: confirm the container view exists, then build
      // its nested binding from it.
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

      id = R.id.rbDriver;
      CustomRadioButton driverRadio = ViewBindings.findChildViewById(rootView, id);
      if (driverRadio == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      BaseRecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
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

      return new FilterBranchDriverAdasDmsBinding((LinearLayout) rootView, appBarLayout, container,
          contentLayout, noDataPanel, toolbarPanel, branchRadio, companyRadio, driverRadio,
          filterList, filterGroup, searchView);
    }
    // Example: if rbCompany is absent, the block is left with id set to R.id.rbCompany, so the
    // exception names that id. The two panel bindings already created by then are discarded with
    // the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
