/*
 * Gives typed access to the views of a fuel detail layout: an app bar, a date filter button and
 * panel, a shimmer panel, a recycler list, a scatter chart, several text views and an included
 * layout. inflate inflates activity_fuel_detail_card and passes the root to bind, and bind can
 * also be called on a root inflated elsewhere. bind looks up fourteen children in field order. For
 * the included layNoDate, it keeps a NoDataBinding built from the found view instead of the view
 * itself. Any missing id stops the lookups and raises a NullPointerException naming it, so
 * instances exist only with every field filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.widget.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import welratec.jalsavo.widget.chart.BaseScatterChart;

public final class FuelDetailCardBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageButton btnDateFilter;

  /**
   * Holds the binding made from the included layout found under id layNoDate, not the included
   * root view itself.
   */
  @NonNull
  public final NoDataBinding layNoDate;

  @NonNull
  public final ConstraintLayout panelBarChartTravelDetail;

  @NonNull
  public final RelativeLayout panelDateFilter;

  @NonNull
  public final ShimmerFrameLayout panelShimmerLayout;

  @NonNull
  public final BaseRecyclerView rvFuelList;

  @NonNull
  public final BaseScatterChart scatterChartFuelDetail;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDateFilterTitle;

  @NonNull
  public final CustomTextView tvDrain;

  @NonNull
  public final CustomTextView tvFill;

  @NonNull
  public final CustomTextView tvLtr;

  @NonNull
  public final CustomTextView tvNoData;

  private FuelDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageButton btnDateFilter,
      @NonNull NoDataBinding layNoDate,
      @NonNull ConstraintLayout panelBarChartTravelDetail,
      @NonNull RelativeLayout panelDateFilter,
      @NonNull ShimmerFrameLayout panelShimmerLayout, @NonNull BaseRecyclerView rvFuelList,
      @NonNull BaseScatterChart scatterChartFuelDetail, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvDateFilterTitle, @NonNull CustomTextView tvDrain,
      @NonNull CustomTextView tvFill, @NonNull CustomTextView tvLtr,
      @NonNull CustomTextView tvNoData) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDateFilter = btnDateFilter;
    this.layNoDate = layNoDate;
    this.panelBarChartTravelDetail = panelBarChartTravelDetail;
    this.panelDateFilter = panelDateFilter;
    this.panelShimmerLayout = panelShimmerLayout;
    this.rvFuelList = rvFuelList;
    this.scatterChartFuelDetail = scatterChartFuelDetail;
    this.tvDate = tvDate;
    this.tvDateFilterTitle = tvDateFilterTitle;
    this.tvDrain = tvDrain;
    this.tvFill = tvFill;
    this.tvLtr = tvLtr;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root; parent only shapes its layout params, and
    // it must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_fuel_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a typed local, so a view found under the right id but of
   * another class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FuelDetailCardBinding bind(@NonNull View rootView) {
    // Leaves this block with id set to the first missing view.
    int id;
    // If layNoDate is absent, id is left at R.id.layNoDate, NoDataBinding.bind is never called,
    // and the eleven views after it are not searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDateFilter;
      AppCompatImageButton btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.layNoDate;
      // Looked up as a plain View because only its id is checked here; the nested binding is built
      // from it on the next step.
      View layNoDate = ViewBindings.findChildViewById(rootView, id);
      if (layNoDate == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the later lookups in this
      // layout run.
      NoDataBinding binding_layNoDate = NoDataBinding.bind(layNoDate);

      id = R.id.panelBarChartTravelDetail;
      ConstraintLayout panelBarChartTravelDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelBarChartTravelDetail == null) {
        break missingId;
      }

      id = R.id.panelDateFilter;
      RelativeLayout panelDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (panelDateFilter == null) {
        break missingId;
      }

      id = R.id.panelShimmerLayout;
      ShimmerFrameLayout panelShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelShimmerLayout == null) {
        break missingId;
      }

      id = R.id.rvFuelList;
      BaseRecyclerView rvFuelList = ViewBindings.findChildViewById(rootView, id);
      if (rvFuelList == null) {
        break missingId;
      }

      id = R.id.scatterChartFuelDetail;
      BaseScatterChart scatterChartFuelDetail = ViewBindings.findChildViewById(rootView, id);
      if (scatterChartFuelDetail == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateFilterTitle;
      CustomTextView tvDateFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilterTitle == null) {
        break missingId;
      }

      id = R.id.tvDrain;
      CustomTextView tvDrain = ViewBindings.findChildViewById(rootView, id);
      if (tvDrain == null) {
        break missingId;
      }

      id = R.id.tvFill;
      CustomTextView tvFill = ViewBindings.findChildViewById(rootView, id);
      if (tvFill == null) {
        break missingId;
      }

      id = R.id.tvLtr;
      CustomTextView tvLtr = ViewBindings.findChildViewById(rootView, id);
      if (tvLtr == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root passed to bind must itself be a
      // ConstraintLayout, or the cast throws.
      return new FuelDetailCardBinding((ConstraintLayout) rootView, appBarLayout, btnDateFilter,
          binding_layNoDate, panelBarChartTravelDetail, panelDateFilter, panelShimmerLayout,
          rvFuelList, scatterChartFuelDetail, tvDate, tvDateFilterTitle, tvDrain, tvFill, tvLtr,
          tvNoData);
    }
    // Turns the failing id into a name of the form package:id/entry, for example one ending in
    // id/layNoDate, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
