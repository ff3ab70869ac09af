/*
 * Binds the views of the filter_fragment_fuel_chart layout to typed fields, so callers reach them
 * without their own id lookups. Callers either inflate, which builds the view tree and hands it to
 * bind, or call bind directly on a tree they already have. bind resolves each required child by id
 * in a fixed order and fails on the first one it cannot find. The two included panels are wrapped
 * in their own bindings. The root LinearLayout is stored twice, once as the root and once as
 * lanSports.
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

public final class FilterFuelChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fContainer;

  @NonNull
  public final LinearLayout lanSports;

  /**
   * Holds a binding, not a view: bind hands the panelNoData child to NoDataPanelBinding.bind, so
   * that panel's own children are resolved there.
   */
  @NonNull
  public final NoDataPanelBinding panelNoData;

  @NonNull
  public final ToolbarPanelBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbFilter;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  private FilterFuelChartBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout fContainer, @NonNull LinearLayout lanSports,
      @NonNull NoDataPanelBinding panelNoData, @NonNull ToolbarPanelBinding panelToolbar,
      @NonNull CustomRadioButton rbFilter, @NonNull BaseRecyclerView recyclerFilter,
      @NonNull RadioGroup rgGrpFilter, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fContainer = fContainer;
    this.lanSports = lanSports;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbFilter = rbFilter;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFuelChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFuelChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; when attachToParent
    // is true, the addView below does the attaching. The new root is then bound like any other
    // tree.
    View root = inflater.inflate(R.layout.filter_fragment_fuel_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFuelChartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // and only a full pass reaches the return. For example, if appBarLayout5 is found but
    // f_container is not, the break happens with id equal to f_container, and the exception names
    // that resource.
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

      // This step does no lookup: the root itself must be a LinearLayout, or this cast throws
      // ClassCastException before any later child is checked.
      LinearLayout lanSports = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      NoDataPanelBinding binding_panelNoData = NoDataPanelBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      ToolbarPanelBinding binding_panelToolbar = ToolbarPanelBinding.bind(panelToolbar);

      id = R.id.rbFilter;
      CustomRadioButton rbFilter = ViewBindings.findChildViewById(rootView, id);
      if (rbFilter == null) {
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

      // The same root view fills both the private root slot and the public lanSports field.
      return new FilterFuelChartBinding(lanSports, appBarLayout, fContainer,
          lanSports, binding_panelNoData, binding_panelToolbar, rbFilter, recyclerFilter,
          rgGrpFilter, searchView);
    }
    // This line is reached only through a break; it turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
