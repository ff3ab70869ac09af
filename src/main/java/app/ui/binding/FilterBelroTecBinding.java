/*
 * Binds the filter screen layout: an app bar, a container, a radio group with three custom radio
 * buttons, a search view, a list and two included panels. The one-argument inflate forwards a null
 * parent and no attachment to the full inflate, which inflates the layout and calls bind. bind
 * resolves the children in order and wraps each included panel in its own binding class. Only when
 * all of them are found does it build the binding; the first missing child aborts with an
 * exception that names its ID.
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

public final class FilterBelroTecBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBarLayout;

  public final FrameLayout container;

  /**
   * The same object as the root returned by getRoot, because bind fills it by casting rootView
   * itself rather than by looking up a child.
   */
  public final LinearLayout contentLayout;

  /**
   * Binding object for an included panel; that panel's inner views are reached through it, not
   * through fields of this class.
   */
  public final NoDataPanelBinding panelNoData;

  public final ToolbarPanelBinding panelToolbar;

  public final CustomRadioButton rbBranch;

  public final CustomRadioButton rbCompany;

  public final CustomRadioButton rbBelroTec;

  public final BaseRecyclerView recyclerFilter;

  public final RadioGroup rgGrpFilter;

  public final SearchView searchView;

  private FilterBelroTecBinding(LinearLayout rootView, AppBarLayout appBarLayout,
      FrameLayout container, LinearLayout contentLayout,
      NoDataPanelBinding panelNoData, ToolbarPanelBinding panelToolbar,
      CustomRadioButton rbBranch, CustomRadioButton rbCompany,
      CustomRadioButton rbBelroTec, BaseRecyclerView recyclerFilter,
      RadioGroup rgGrpFilter, SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.contentLayout = contentLayout;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbBelroTec = rbBelroTec;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no layout params from a parent and attaches nothing,
   * so the caller must add the root itself.
   */
  public static FilterBelroTecBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterBelroTecBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // bind expects the IDs of filter_fragment_rag_score, so inflating any other layout here would
    // make bind throw on the first ID it cannot find.
    View root = inflater.inflate(R.layout.filter_fragment_rag_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterBelroTecBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Field and ID names differ here: appBarLayout is read from ID appBarLayout5, and container
      // below from ID f_container.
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

      // No lookup or null check for contentLayout; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining children are checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // Only the included panel's root is null-checked here; its inner views are bound by
      // NoDataPanelBinding.bind, which runs before the remaining lookups.
      NoDataPanelBinding binding_panelNoData = NoDataPanelBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // Same pattern as the no-data panel: the root found by ID is handed to the toolbar panel's
      // own binding class.
      ToolbarPanelBinding binding_panelToolbar = ToolbarPanelBinding.bind(panelToolbar);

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

      id = R.id.rbBelroTec;
      CustomRadioButton rbBelroTec = ViewBindings.findChildViewById(rootView, id);
      if (rbBelroTec == null) {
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

      // Reached only when all ten lookups succeeded; the root is cast a second time here, and that
      // cast matches the one used for contentLayout.
      return new FilterBelroTecBinding((LinearLayout) rootView, appBarLayout, container,
          contentLayout, binding_panelNoData, binding_panelToolbar, rbBranch, rbCompany, rbBelroTec,
          recyclerFilter, rgGrpFilter, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
