/*
 * Binds the object-status filter screen to typed fields: an app bar, a fragment container, five
 * filter radio buttons in a group, a filter list, a search view with an overlay, and two included
 * panels. Inflation always happens detached, with an optional manual attach, and then passes the
 * root to bind. bind resolves each ID in a fixed order, binds the no-data and toolbar panels
 * through their own binding classes, and throws naming the first missing ID. The root is a
 * LinearLayout and is exposed twice, once as getRoot and once as rootLayout.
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

public final class FilterObjectStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NoDataPanelBinding noDataPanel;

  @NonNull
  public final ToolbarPanelBinding toolbarPanel;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbStatus;

  @NonNull
  public final CustomRadioButton rbStatusSince;

  @NonNull
  public final CustomRadioButton rbVehicle;

  @NonNull
  public final BaseRecyclerView filterList;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View searchOverlay;

  private FilterObjectStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout rootLayout, @NonNull NoDataPanelBinding noDataPanel,
      @NonNull ToolbarPanelBinding toolbarPanel, @NonNull CustomRadioButton rbBranch,
      @NonNull CustomRadioButton rbCompany, @NonNull CustomRadioButton rbStatus,
      @NonNull CustomRadioButton rbStatusSince, @NonNull CustomRadioButton rbVehicle,
      @NonNull BaseRecyclerView filterList, @NonNull RadioGroup filterGroup,
      @NonNull SearchView searchView, @NonNull View searchOverlay) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
    this.noDataPanel = noDataPanel;
    this.toolbarPanel = toolbarPanel;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbStatus = rbStatus;
    this.rbStatusSince = rbStatusSince;
    this.rbVehicle = rbVehicle;
    this.filterList = filterList;
    this.filterGroup = filterGroup;
    this.searchView = searchView;
    this.searchOverlay = searchOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterObjectStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterObjectStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps parent only as a source of layout params; attaching is done
    // explicitly below so that bind gets the inflated root.
    View root = inflater.inflate(R.layout.filter_fragment_object_status, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterObjectStatusBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID into id, so breaking out of this block carries the missing
    // view's ID to the throw below.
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

      // No lookup is done: the root itself serves as rootLayout, so this field and getRoot return
      // the same object; the cast throws ClassCastException before any later lookups if the root
      // is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The no-data panel is looked up as a plain View and then wrapped, so its own required
      // children are checked by NoDataPanelBinding.bind, which throws separately.
      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      NoDataPanelBinding noDataPanel = NoDataPanelBinding.bind(panelNoData);

      // Same pattern as the no-data panel: find the included view, then let ToolbarPanelBinding
      // validate its contents.
      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      ToolbarPanelBinding toolbarPanel = ToolbarPanelBinding.bind(panelToolbar);

      // The five radio buttons are each looked up from the root, not from the group, so bind does
      // not check that they sit inside rgGrpFilter.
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

      id = R.id.rbStatus;
      CustomRadioButton rbStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbStatus == null) {
        break missingId;
      }

      id = R.id.rbStatusSince;
      CustomRadioButton rbStatusSince = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusSince == null) {
        break missingId;
      }

      id = R.id.rbVehicle;
      CustomRadioButton rbVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicle == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      BaseRecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      // rgGrpFilter is exposed as filterGroup and recyclerFilter as filterList; the field names
      // differ from the IDs.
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

      // view_searchview is stored as searchOverlay.
      id = R.id.view_searchview;
      View viewSearchview = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchview == null) {
        break missingId;
      }

      // Positional arguments: the five CustomRadioButton parameters share a type, so reordering
      // them would still compile and bind the wrong buttons.
      return new FilterObjectStatusBinding((LinearLayout) rootView, appBarLayout, fragmentContainer,
          rootLayout, noDataPanel, toolbarPanel, rbBranch, rbCompany, rbStatus, rbStatusSince,
          rbVehicle, filterList, filterGroup, searchView, viewSearchview);
    }
    // After a break, id holds the first missing view's ID; the exception message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
