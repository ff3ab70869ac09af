/*
 * Binds the views of a trip cost filter screen: an app bar, a toolbar panel and a no-data panel, a
 * radio group with branch, company, count mode and vehicle choices, a recycler list, a search view
 * and a plain view with the id view_searchview. inflate creates the layout and hands its root to
 * bind, and bind may also be called directly on a root that already exists. bind resolves every
 * required child by id and returns a binding only when none is missing. If one is missing, it
 * throws with that id's resource name.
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
 * The private constructor stores each reference once, and the only way to obtain an instance is
 * through bind.
 */
public final class FilterFragmentTripCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Taken from the child whose id is appBarLayout5, even though the field has a different name.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Wraps the included layout found under panelNoData; its own bind resolves the views inside it.
   */
  @NonNull
  public final NoDataBinding panelNoData;

  @NonNull
  public final ReportToolbarBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbCountMode;

  @NonNull
  public final CustomRadioButton rbVehicle;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  /**
   * Typed only as View, so callers get the base View API for this child and nothing more.
   */
  @NonNull
  public final View viewSearchview;

  private FilterFragmentTripCostBinding(@NonNull LinearLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fContainer,
      @NonNull NoDataBinding panelNoData, @NonNull ReportToolbarBinding panelToolbar,
      @NonNull CustomRadioButton rbBranch, @NonNull CustomRadioButton rbCompany,
      @NonNull CustomRadioButton rbCountMode, @NonNull CustomRadioButton rbVehicle,
      @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup rgGrpFilter,
      @NonNull SearchView searchView, @NonNull View viewSearchview) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.fContainer = fContainer;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbCountMode = rbCountMode;
    this.rbVehicle = rbVehicle;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
    this.viewSearchview = viewSearchview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static FilterFragmentTripCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentTripCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does that only when the flag is true. A
    // null parent together with a true flag fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.filter_fragment_trip_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in a fixed sequence and stops at the first null, so if both rbCountMode and
   * viewSearchview are absent, only rbCountMode is reported.
   */
  @NonNull
  public static FilterFragmentTripCostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Each lookup first records its id here, which is what lets the code after the block name
      // the failing child.
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // Reached only with a non-null view, and any exception thrown by the nested bind leaves this
      // method unchanged.
      NoDataBinding binding_panelNoData = NoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      ReportToolbarBinding binding_panelToolbar = ReportToolbarBinding.bind(panelToolbar);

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

      id = R.id.rbCountMode;
      CustomRadioButton rbCountMode = ViewBindings.findChildViewById(rootView, id);
      if (rbCountMode == null) {
        break missingId;
      }

      id = R.id.rbVehicle;
      CustomRadioButton rbVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicle == null) {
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

      id = R.id.view_searchview;
      View viewSearchview = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchview == null) {
        break missingId;
      }

      // Runs only when all the lookups above succeeded. The root cast throws ClassCastException
      // unless rootView is a LinearLayout.
      return new FilterFragmentTripCostBinding((LinearLayout) rootView, appBarLayout5, fContainer,
          binding_panelNoData, binding_panelToolbar, rbBranch, rbCompany, rbCountMode, rbVehicle,
          recyclerFilter, rgGrpFilter, searchView, viewSearchview);
    }
    // Maps the stored numeric id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
