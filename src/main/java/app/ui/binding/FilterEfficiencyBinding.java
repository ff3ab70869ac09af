/*
 * Binds the efficiency filter screen: an app bar with an included report toolbar and a search
 * view, a radio group for choosing the filter level, a recycler for filter entries and an included
 * no-data panel. inflate, with or without a parent, creates the layout and passes its root to
 * bind. bind resolves each required view in a fixed order and wraps the two included panels in
 * their own bindings. It throws, naming the first missing ID, as soon as a lookup fails. The root
 * LinearLayout is exposed both through getRoot and as the public panel field.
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

public final class FilterEfficiencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Same object as rootView, obtained by the cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout panel;

  /**
   * Nested binding for the included no-data panel, built from the view found under panelNoData.
   */
  @NonNull
  public final NoDataBinding noDataPanel;

  @NonNull
  public final ReportToolbarBinding toolbarPanel;

  @NonNull
  public final CustomRadioButton branchRadio;

  @NonNull
  public final CustomRadioButton companyRadio;

  @NonNull
  public final CustomRadioButton vehicleRadio;

  @NonNull
  public final CustomRadioButton vehicleCategoryRadio;

  @NonNull
  public final BaseRecyclerView filterRecycler;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final SearchView searchView;

  private FilterEfficiencyBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout containerLayout,
      @NonNull LinearLayout panel, @NonNull NoDataBinding noDataPanel,
      @NonNull ReportToolbarBinding toolbarPanel, @NonNull CustomRadioButton branchRadio,
      @NonNull CustomRadioButton companyRadio, @NonNull CustomRadioButton vehicleRadio,
      @NonNull CustomRadioButton vehicleCategoryRadio,
      @NonNull BaseRecyclerView filterRecycler, @NonNull RadioGroup filterGroup,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.containerLayout = containerLayout;
    this.panel = panel;
    this.noDataPanel = noDataPanel;
    this.toolbarPanel = toolbarPanel;
    this.branchRadio = branchRadio;
    this.companyRadio = companyRadio;
    this.vehicleRadio = vehicleRadio;
    this.vehicleCategoryRadio = vehicleCategoryRadio;
    this.filterRecycler = filterRecycler;
    this.filterGroup = filterGroup;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static FilterEfficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root take the parent's layout
    // params. addView then attaches it only when the caller asks for that.
    View root = inflater.inflate(R.layout.filter_fragment_efficiency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterEfficiencyBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after an early break it names the first view
    // that was not found. For example, if rbCompany is missing, rbVehicle and the later lookups
    // never run and the message names rbCompany.
    int id;
    missingId: {
      id = R.id.appBarLayout5;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // The result is cast on assignment, so a view of another class under this ID throws
      // ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The root is the panel itself, so it is cast rather than searched for. It must be a
      // LinearLayout or this throws ClassCastException.
      LinearLayout panel = (LinearLayout) rootView;

      id = R.id.panelNoData;
      // Only the presence of the included view is checked here; its contents are resolved by
      // NoDataBinding.bind on the next line.
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested bind runs even when a later view such
      // as rbBranch turns out to be missing.
      NoDataBinding noDataPanel = NoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // Same pattern as the no-data panel: the found toolbar view is handed to
      // ReportToolbarBinding.bind to build its nested binding.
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

      id = R.id.rbVehicle;
      CustomRadioButton vehicleRadio = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRadio == null) {
        break missingId;
      }

      id = R.id.rbVehicleCategory;
      CustomRadioButton vehicleCategoryRadio = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCategoryRadio == null) {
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

      // Reached only after every required view, including both included panels, was found.
      return new FilterEfficiencyBinding((LinearLayout) rootView, appBarLayout, containerLayout,
          panel, noDataPanel, toolbarPanel, branchRadio, companyRadio, vehicleRadio,
          vehicleCategoryRadio, filterRecycler, filterGroup, searchView);
    }
    // Resolves the numeric ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
