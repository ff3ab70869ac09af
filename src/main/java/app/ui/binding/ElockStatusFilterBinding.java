/*
 * Binds the filter_fragment_elock_status layout, whose root is a LinearLayout, to typed fields.
 * Either inflate overload builds the layout and hands its root to bind. bind looks up each child
 * by id, wraps the two included panels in their own bindings and calls the private constructor. A
 * missing id stops bind with a NullPointerException naming the first absent view, so a returned
 * binding has every field set.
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

public final class ElockStatusFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout panelRoot;

  /**
   * Holds a nested binding rather than a view, so its own views are reached through it. Its root
   * is the view with id panelNoData.
   */
  @NonNull
  public final NoDataBinding noDataPanel;

  /**
   * A nested binding built from the view with id panelToolbar, in the same way as noDataPanel.
   */
  @NonNull
  public final ToolbarPanelBinding toolbarPanel;

  @NonNull
  public final CustomRadioButton branchRadio;

  @NonNull
  public final CustomRadioButton companyRadio;

  @NonNull
  public final CustomRadioButton statusRadio;

  @NonNull
  public final BaseRecyclerView filterRecycler;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final SearchView searchView;

  private ElockStatusFilterBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout panelRoot,
      @NonNull NoDataBinding noDataPanel, @NonNull ToolbarPanelBinding toolbarPanel,
      @NonNull CustomRadioButton branchRadio, @NonNull CustomRadioButton companyRadio,
      @NonNull CustomRadioButton statusRadio, @NonNull BaseRecyclerView filterRecycler,
      @NonNull RadioGroup filterGroup, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.panelRoot = panelRoot;
    this.noDataPanel = noDataPanel;
    this.toolbarPanel = toolbarPanel;
    this.branchRadio = branchRadio;
    this.companyRadio = companyRadio;
    this.statusRadio = statusRadio;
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
  public static ElockStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElockStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_fragment_elock_status, parent, false);
    // Calling with attachToParent true and a null parent makes addView fail with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElockStatusFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order written and each sets id first. When several views are missing, the
    // error names the earliest: appBarLayout5 before f_container, and so on down the list.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the first two
      // lookups have passed.
      LinearLayout panelRoot = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The outer check only proves that the included layout's root exists. Whatever
      // NoDataBinding.bind requires of the views inside it is left to that method, which runs
      // before the remaining lookups.
      NoDataBinding noDataPanel = NoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // Same pattern as the no-data panel: find the included layout's root by id, then let
      // ToolbarPanelBinding.bind wrap it.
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

      id = R.id.rbStatus;
      CustomRadioButton statusRadio = ViewBindings.findChildViewById(rootView, id);
      if (statusRadio == null) {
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

      return new ElockStatusFilterBinding((LinearLayout) rootView, appBar, fragmentContainer,
          panelRoot, noDataPanel, toolbarPanel, branchRadio, companyRadio, statusRadio,
          filterRecycler, filterGroup, searchView);
    }
    // getResourceName turns the held id into its full resource name. For example, a missing
    // rgGrpFilter gives a message ending in id/rgGrpFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
