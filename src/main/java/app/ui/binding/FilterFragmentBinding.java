/*
 * Wraps the view tree of the filter_fragment layout and holds typed references to its app bar,
 * fragment container, no-data and toolbar panels, three filter radio buttons with their group,
 * filter list and search view. Callers either inflate the layout through an inflate overload or
 * pass an existing root to bind, and both paths end in bind. bind looks up each required child and
 * builds the instance through the private constructor. A child that cannot be found makes bind
 * throw, so a returned binding has every field set.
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

/**
 * Binding reprezentujący widok rootowy: res/layout/filter_fragment.xml.
 */
public final class FilterFragmentBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot; it is the same object as contentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Wraps the view found under panelNoData in its own binding rather than exposing the raw view.
   */
  @NonNull
  public final NoDataPanelBinding noDataPanel;

  @NonNull
  public final ToolbarPanelBinding toolbarPanel;

  @NonNull
  public final CustomRadioButton branchRadio;

  @NonNull
  public final CustomRadioButton companyRadio;

  @NonNull
  public final CustomRadioButton vehicleRadio;

  @NonNull
  public final BaseRecyclerView filterList;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final SearchView searchView;

  /**
   * Private, so bind is the only way to obtain an instance, and an instance exists only after
   * every field has been found non-null.
   */
  private FilterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout contentLayout,
      @NonNull NoDataPanelBinding noDataPanel,
      @NonNull ToolbarPanelBinding toolbarPanel,
      @NonNull CustomRadioButton branchRadio,
      @NonNull CustomRadioButton companyRadio,
      @NonNull CustomRadioButton vehicleRadio,
      @NonNull BaseRecyclerView filterList,
      @NonNull RadioGroup filterGroup,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.noDataPanel = noDataPanel;
    this.toolbarPanel = toolbarPanel;
    this.branchRadio = branchRadio;
    this.companyRadio = companyRadio;
    this.vehicleRadio = vehicleRadio;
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
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used here only to resolve layout params, and false is always passed for
    // attachment. Attaching is done by the addView below, so when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its resource id into id before searching, so a break out of this labeled
    // block leaves id naming the first view not found in the listed order, which the code after
    // the block reports.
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

      // The root itself serves as the content layout, so contentLayout and rootView refer to one
      // object; if the root is not a LinearLayout this cast throws ClassCastException before the
      // later lookups run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View noDataPanelView = ViewBindings.findChildViewById(rootView, id);
      if (noDataPanelView == null) {
        break missingId;
      }
      NoDataPanelBinding noDataPanel = NoDataPanelBinding.bind(noDataPanelView);

      id = R.id.panelToolbar;
      View toolbarPanelView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanelView == null) {
        break missingId;
      }
      ToolbarPanelBinding toolbarPanel = ToolbarPanelBinding.bind(toolbarPanelView);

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

      return new FilterFragmentBinding((LinearLayout) rootView,
          appBarLayout,
          fragmentContainer,
          contentLayout,
          noDataPanel,
          toolbarPanel,
          branchRadio,
          companyRadio,
          vehicleRadio,
          filterList,
          filterGroup,
          searchView);
    }
    // Turns the id into its full resource name, for example "<package>:id/rbCompany" when the
    // company radio button is absent, and throws it inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
