/*
 * Binds the filter_fragment_load_sensor_chart layout: an app bar, a fragment container, four
 * custom radio buttons and their radio group, a filter list and a search view. It also wraps two
 * included sub-layouts in their own binding classes. bind looks each child up in a fixed order,
 * builds the nested NoDataBinding and ReportToolbarBinding from the roots of those includes, and
 * constructs the instance only when every step succeeds. Both inflate overloads only produce the
 * root for bind. rootPanel and the private rootView end up holding the same object.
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

public final class FilterLoadSensorChartBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootPanel field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * No separate lookup backs this field; bind casts the root itself and stores it here as well as
   * in rootView.
   */
  @NonNull
  public final LinearLayout rootPanel;

  /**
   * A nested binding, not a view: the included layout's children are reached through its fields,
   * and its root through its getRoot.
   */
  @NonNull
  public final NoDataBinding noDataPanel;

  /**
   * Also a nested binding, built from the view found under panelToolbar.
   */
  @NonNull
  public final ReportToolbarBinding toolbarPanel;

  @NonNull
  public final CustomRadioButton branchRadio;

  @NonNull
  public final CustomRadioButton companyRadio;

  @NonNull
  public final CustomRadioButton dataIntervalRadio;

  @NonNull
  public final CustomRadioButton vehicleRadio;

  @NonNull
  public final BaseRecyclerView filterRecycler;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final SearchView searchView;

  private FilterLoadSensorChartBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout rootPanel, @NonNull NoDataBinding noDataPanel,
      @NonNull ReportToolbarBinding toolbarPanel, @NonNull CustomRadioButton branchRadio,
      @NonNull CustomRadioButton companyRadio, @NonNull CustomRadioButton dataIntervalRadio,
      @NonNull CustomRadioButton vehicleRadio, @NonNull BaseRecyclerView filterRecycler,
      @NonNull RadioGroup filterGroup, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.rootPanel = rootPanel;
    this.noDataPanel = noDataPanel;
    this.toolbarPanel = toolbarPanel;
    this.branchRadio = branchRadio;
    this.companyRadio = companyRadio;
    this.dataIntervalRadio = dataIntervalRadio;
    this.vehicleRadio = vehicleRadio;
    this.filterRecycler = filterRecycler;
    this.filterGroup = filterGroup;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLoadSensorChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLoadSensorChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, because an attaching inflate returns the parent and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.filter_fragment_load_sensor_chart, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLoadSensorChartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the absent view. Lookups after
    // the failing one never run.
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

      // This cast sets no id and runs partway through the sequence. A root that is not a
      // LinearLayout throws ClassCastException here, before panelNoData and the ids after it are
      // even searched.
      LinearLayout rootPanel = (LinearLayout) rootView;

      id = R.id.panelNoData;
      // Found as a plain View because only the include's root id is known here; its typed children
      // come from the nested bind below.
      View noDataPanel = ViewBindings.findChildViewById(rootView, id);
      if (noDataPanel == null) {
        break missingId;
      }
      // Nothing here catches an exception from NoDataBinding.bind. A failure inside the included
      // layout therefore surfaces before any later missing id of this layout, including
      // panelToolbar.
      NoDataBinding binding_noDataPanel = NoDataBinding.bind(noDataPanel);

      id = R.id.panelToolbar;
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      // Runs only after the no-data include has bound successfully, so of the two includes the
      // no-data one is checked first.
      ReportToolbarBinding binding_toolbarPanel = ReportToolbarBinding.bind(toolbarPanel);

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

      // The radio group is searched after its four buttons. The lookups do not depend on each
      // other, so this order only decides which absent id is reported first.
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

      // rootView is cast again and passed alongside rootPanel, so the constructor stores the same
      // root object in both fields.
      return new FilterLoadSensorChartBinding((LinearLayout) rootView, appBarLayout,
          fragmentContainer, rootPanel, binding_noDataPanel, binding_toolbarPanel, branchRadio,
          companyRadio, dataIntervalRadio, vehicleRadio, filterRecycler, filterGroup, searchView);
    }
    // Reached only through a break; resolves the numeric id to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
