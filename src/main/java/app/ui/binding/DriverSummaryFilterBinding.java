/*
 * Inflates or wraps a filter screen whose root is a LinearLayout and exposes its views, plus two
 * nested panel bindings, as final fields. Both inflate overloads end in bind, which resolves each
 * id in a fixed order and throws a NullPointerException naming the first absent one. Partway
 * through the lookups the root is cast to LinearLayout and stored twice, as the private root and
 * as contentLayout, so both refer to the same object. The panelNoData and panelToolbar views are
 * each handed to their own binding's bind, and those binding objects, not the raw views, become
 * fields.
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

public final class DriverSummaryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds the binding built from the view under panelNoData, not the view itself; toolbarPanel is
   * built the same way from panelToolbar.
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
  public final CustomRadioButton driverRadio;

  @NonNull
  public final BaseRecyclerView filterRecycler;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final SearchView searchView;

  private DriverSummaryFilterBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout contentLayout,
      @NonNull NoDataPanelBinding noDataPanel,
      @NonNull ToolbarPanelBinding toolbarPanel,
      @NonNull CustomRadioButton branchRadio, @NonNull CustomRadioButton companyRadio,
      @NonNull CustomRadioButton driverRadio, @NonNull BaseRecyclerView filterRecycler,
      @NonNull RadioGroup filterGroup, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
    this.noDataPanel = noDataPanel;
    this.toolbarPanel = toolbarPanel;
    this.branchRadio = branchRadio;
    this.companyRadio = companyRadio;
    this.driverRadio = driverRadio;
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
   * Same as the three-argument form with no parent and no attachment, so the root's layout
   * attributes are not resolved against any container.
   */
  @NonNull
  public static DriverSummaryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverSummaryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent is passed only so the root gets layout params
    // from it, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.filter_fragment_driver_summary, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverSummaryFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is the content layout. A root that is not a
      // LinearLayout throws ClassCastException at this point, before the remaining ids are
      // checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // Runs only after panelNoData is known to exist, so the nested bind never receives null; the
      // same holds for the toolbar panel below.
      NoDataPanelBinding binding_panelNoData = NoDataPanelBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      ToolbarPanelBinding binding_panelToolbar = ToolbarPanelBinding.bind(panelToolbar);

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

      // contentLayout is passed as both the root and the contentLayout argument, so getRoot() and
      // the contentLayout field return the same LinearLayout.
      return new DriverSummaryFilterBinding(contentLayout, appBar, frameContainer, contentLayout,
          binding_panelNoData, binding_panelToolbar, branchRadio, companyRadio, driverRadio,
          filterRecycler, filterGroup, searchView);
    }
    // id holds the resource id of whichever lookup broke out; for example, it is R.id.rbDriver
    // when rbBranch and rbCompany were found but rbDriver was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
