/*
 * Gives typed access to the views of the filter_fragment_subtype_report layout: an app bar, a
 * container, wrapped no-data and toolbar panels, six radio buttons, a radio group, a filter list
 * and a search view. inflate creates the layout and hands its root to bind, and bind may also be
 * called on an existing root. bind checks thirteen ids in a fixed order and builds the object only
 * when all are found, so no public field is null. The first missing id ends the checks and is
 * reported by resource name in a NullPointerException.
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

public final class SubtypeReportFilterBinding implements ViewBinding {
  /**
   * Also exposed as layout; both refer to the view passed to bind.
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
   * Built by NoDataBinding.bind from the view under id panelNoData.
   */
  @NonNull
  public final NoDataBinding noDataPanel;

  /**
   * Built by ReportToolbarBinding.bind from the view under id panelToolbar.
   */
  @NonNull
  public final ReportToolbarBinding toolbarPanel;

  /**
   * The six radio buttons are separate lookups, so each must exist in the layout; bind does not
   * check that they sit inside filterRadioGroup.
   */
  @NonNull
  public final CustomRadioButton branchRadio;

  @NonNull
  public final CustomRadioButton companyRadio;

  @NonNull
  public final CustomRadioButton expenseCategoryRadio;

  @NonNull
  public final CustomRadioButton expenseTypeRadio;

  @NonNull
  public final CustomRadioButton subTypeRadio;

  @NonNull
  public final CustomRadioButton vehicleRadio;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  /**
   * Found under id rgGrpFilter; the field name differs from the id.
   */
  @NonNull
  public final RadioGroup filterRadioGroup;

  @NonNull
  public final SearchView searchView;

  /**
   * Called only from bind once all thirteen lookups have passed.
   */
  private SubtypeReportFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout container,
      @NonNull LinearLayout layout, @NonNull NoDataBinding noDataPanel,
      @NonNull ReportToolbarBinding toolbarPanel, @NonNull CustomRadioButton branchRadio,
      @NonNull CustomRadioButton companyRadio, @NonNull CustomRadioButton expenseCategoryRadio,
      @NonNull CustomRadioButton expenseTypeRadio, @NonNull CustomRadioButton subTypeRadio,
      @NonNull CustomRadioButton vehicleRadio, @NonNull BaseRecyclerView recyclerFilter,
      @NonNull RadioGroup filterRadioGroup, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.container = container;
    this.layout = layout;
    this.noDataPanel = noDataPanel;
    this.toolbarPanel = toolbarPanel;
    this.branchRadio = branchRadio;
    this.companyRadio = companyRadio;
    this.expenseCategoryRadio = expenseCategoryRadio;
    this.expenseTypeRadio = expenseTypeRadio;
    this.subTypeRadio = subTypeRadio;
    this.vehicleRadio = vehicleRadio;
    this.recyclerFilter = recyclerFilter;
    this.filterRadioGroup = filterRadioGroup;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtypeReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtypeReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here; the root is attached by hand below when asked.
    View root = inflater.inflate(R.layout.filter_fragment_subtype_report, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtypeReportFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, for example, if rbSubType is absent, the break
      // leaves id holding rbSubType and the ids after it are never checked.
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

      // The root doubles as layout; a root that is not a LinearLayout throws ClassCastException
      // here rather than the missing-id error.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, R.id.panelNoData);
      if (panelNoData == null) {
        break missingId;
      }
      // Any exception from the nested bind passes to the caller uncaught.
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

      // A view with this id but another type fails with ClassCastException at the assignment, not
      // through the break.
      id = R.id.rbExpenseCategory;
      CustomRadioButton expenseCategoryRadio = ViewBindings.findChildViewById(rootView, R.id.rbExpenseCategory);
      if (expenseCategoryRadio == null) {
        break missingId;
      }

      id = R.id.rbExpenseType;
      CustomRadioButton expenseTypeRadio = ViewBindings.findChildViewById(rootView, R.id.rbExpenseType);
      if (expenseTypeRadio == null) {
        break missingId;
      }

      id = R.id.rbSubType;
      CustomRadioButton subTypeRadio = ViewBindings.findChildViewById(rootView, R.id.rbSubType);
      if (subTypeRadio == null) {
        break missingId;
      }

      id = R.id.rbVehicle;
      CustomRadioButton vehicleRadio = ViewBindings.findChildViewById(rootView, R.id.rbVehicle);
      if (vehicleRadio == null) {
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

      // Several arguments share the CustomRadioButton type, so their order must follow the
      // constructor's parameters; a swap would compile but bind the wrong buttons.
      return new SubtypeReportFilterBinding((LinearLayout) rootView, appBarLayout5, container,
          layout, binding_panelNoData, binding_panelToolbar, branchRadio, companyRadio,
          expenseCategoryRadio, expenseTypeRadio, subTypeRadio, vehicleRadio, recyclerFilter,
          filterRadioGroup, searchView);
    }
    // Reached only by a break; getResourceName gives the full resource name for the id left by the
    // failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
