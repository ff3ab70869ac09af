/*
 * Holds typed references to a layout with an app bar, a search box, a radio group with four radio
 * buttons, a filter list and a frame container. It also holds nested bindings for a no-data panel
 * and a toolbar. The caller inflates through inflate or hands an existing view to bind. bind finds
 * each child in a fixed order and wraps two of them in their own binding classes. It returns a
 * fully populated object or throws naming the first id it could not find. contentLayout and
 * rootView are the same LinearLayout, the layout's root.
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

public final class FilterTodayJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Binding produced by NoDataPanelBinding.bind from the view found under no_data_view.
   */
  @NonNull
  public final NoDataPanelBinding noDataPanel;

  @NonNull
  public final CustomRadioButton statusRadio;

  @NonNull
  public final CustomRadioButton townRadio;

  @NonNull
  public final CustomRadioButton wardRadio;

  @NonNull
  public final CustomRadioButton zoneRadio;

  @NonNull
  public final BaseRecyclerView filterList;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final SearchView searchView;

  /**
   * Binding produced by ToolbarPanelBinding.bind from the view found under toolbar; it is the last
   * child resolved in bind.
   */
  @NonNull
  public final ToolbarPanelBinding toolbarPanel;

  /**
   * Called only from bind once every view and both nested bindings exist, so no argument is null.
   */
  private FilterTodayJobBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout container,
      @NonNull LinearLayout contentLayout, @NonNull NoDataPanelBinding noDataPanel,
      @NonNull CustomRadioButton statusRadio, @NonNull CustomRadioButton townRadio,
      @NonNull CustomRadioButton wardRadio, @NonNull CustomRadioButton zoneRadio,
      @NonNull BaseRecyclerView filterList, @NonNull RadioGroup filterGroup,
      @NonNull SearchView searchView, @NonNull ToolbarPanelBinding toolbarPanel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.contentLayout = contentLayout;
    this.noDataPanel = noDataPanel;
    this.statusRadio = statusRadio;
    this.townRadio = townRadio;
    this.wardRadio = wardRadio;
    this.zoneRadio = zoneRadio;
    this.filterList = filterList;
    this.filterGroup = filterGroup;
    this.searchView = searchView;
    this.toolbarPanel = toolbarPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTodayJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching; the root's layout parameters from the layout
    // file are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTodayJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root; when attachToParent
    // is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.filter_fragment_today_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTodayJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Every lookup stores its id before searching. A break therefore exits with id naming the view
    // that was not found, and the code after this block only runs on that path.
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

      // The root itself, obtained by cast because findChildViewById looks only among the root's
      // children. A root that is not a LinearLayout raises ClassCastException here rather than the
      // missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.no_data_view;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      // Reached only after no_data_view was found, so NoDataPanelBinding.bind always gets a real
      // view.
      NoDataPanelBinding noDataPanel = NoDataPanelBinding.bind(noDataView);

      id = R.id.rbStatus;
      CustomRadioButton statusRadio = ViewBindings.findChildViewById(rootView, id);
      if (statusRadio == null) {
        break missingId;
      }

      id = R.id.rbTown;
      CustomRadioButton townRadio = ViewBindings.findChildViewById(rootView, id);
      if (townRadio == null) {
        break missingId;
      }

      id = R.id.rbWard;
      CustomRadioButton wardRadio = ViewBindings.findChildViewById(rootView, id);
      if (wardRadio == null) {
        break missingId;
      }

      id = R.id.rbZone;
      CustomRadioButton zoneRadio = ViewBindings.findChildViewById(rootView, id);
      if (zoneRadio == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is resolved last. If it is found, every earlier lookup has already succeeded
      // and the object can be built.
      ToolbarPanelBinding toolbarPanel = ToolbarPanelBinding.bind(toolbar);

      return new FilterTodayJobBinding((LinearLayout) rootView, appBarLayout, container,
          contentLayout, noDataPanel, statusRadio, townRadio, wardRadio, zoneRadio, filterList,
          filterGroup, searchView, toolbarPanel);
    }
    // Example: if every view except toolbar exists, all earlier lookups pass and the break leaves
    // id equal to R.id.toolbar. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
