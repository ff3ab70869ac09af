/*
 * Binds the lay_widget_fuel_price layout, rooted in a CardView, to typed fields for a fuel-price
 * widget. The widget holds a line chart, a ViewPager2 with a circle indicator, filter text views,
 * labels and an included usage-progress panel. Each inflate overload inflates the layout and
 * passes its root to bind. bind requires sixteen children in a fixed order and casts the root to
 * CardView, then returns a binding with every field non-null. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.gpssolutions.traksolution.R;

import me.relex.circleindicator.CircleIndicator3;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class WidgetFuelPriceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final AppCompatTextView btnStateFilter;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LineChart fuelLineChart;

  /**
   * groupChart and groupViewpager are ConstraintLayout Groups, so setting visibility on one
   * applies to all the views it references.
   */
  @NonNull
  public final Group groupChart;

  @NonNull
  public final Group groupViewpager;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * A nested binding produced by FleetFuelProgressBinding.bind from the included view with id
   * panelUsageProgress.
   */
  @NonNull
  public final FleetFuelProgressBinding panelUsageProgress;

  @NonNull
  public final DashboardLabelTextView tvGraphXLabel;

  @NonNull
  public final DashboardLabelTextView tvGraphYLabel;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  /**
   * Typed as a plain View because id view is bound without a more specific class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewTileSide;

  @NonNull
  public final ViewPager2 viewpagerFuelPrice;

  @NonNull
  public final CircleIndicator3 viewpagerIndicator;

  /**
   * Seventeen positional parameters, several sharing a type: three DashboardLabelTextView, three
   * AppCompatTextView and two Group. An argument swapped within a type compiles without error, so
   * bind must pass them in this exact order.
   */
  private WidgetFuelPriceBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDateFilter, @NonNull AppCompatTextView btnStateFilter,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LineChart fuelLineChart,
      @NonNull Group groupChart, @NonNull Group groupViewpager,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull FleetFuelProgressBinding panelUsageProgress,
      @NonNull DashboardLabelTextView tvGraphXLabel, @NonNull DashboardLabelTextView tvGraphYLabel,
      @NonNull AppCompatTextView tvNoData, @NonNull DashboardLabelTextView tvTitle,
      @NonNull View view, @NonNull AppCompatImageView viewTileSide,
      @NonNull ViewPager2 viewpagerFuelPrice, @NonNull CircleIndicator3 viewpagerIndicator) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.btnStateFilter = btnStateFilter;
    this.constraintLayout2 = constraintLayout2;
    this.fuelLineChart = fuelLineChart;
    this.groupChart = groupChart;
    this.groupViewpager = groupViewpager;
    this.horizontalScrollView = horizontalScrollView;
    this.panelUsageProgress = panelUsageProgress;
    this.tvGraphXLabel = tvGraphXLabel;
    this.tvGraphYLabel = tvGraphYLabel;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewTileSide = viewTileSide;
    this.viewpagerFuelPrice = viewpagerFuelPrice;
    this.viewpagerIndicator = viewpagerIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFuelPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView root has no container layout params until added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFuelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attachToParent true relies on the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_widget_fuel_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup so a break carries the failing id out. For example, if
   * tvNoData is missing, the first nine lookups succeed, id is R.id.tvNoData, and the exception
   * names it. Later children such as tvTitle are then never looked up.
   */
  @NonNull
  public static WidgetFuelPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDateFilter;
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.btnStateFilter;
      AppCompatTextView btnStateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnStateFilter == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fuelLineChart;
      LineChart fuelLineChart = ViewBindings.findChildViewById(rootView, id);
      if (fuelLineChart == null) {
        break missingId;
      }

      id = R.id.groupChart;
      Group groupChart = ViewBindings.findChildViewById(rootView, id);
      if (groupChart == null) {
        break missingId;
      }

      id = R.id.groupViewpager;
      Group groupViewpager = ViewBindings.findChildViewById(rootView, id);
      if (groupViewpager == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.panelUsageProgress;
      View panelUsageProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelUsageProgress == null) {
        break missingId;
      }
      // The included panel's own children are resolved by FleetFuelProgressBinding; this method
      // only checks that the panel view exists.
      FleetFuelProgressBinding bindingPanelUsageProgress = FleetFuelProgressBinding.bind(panelUsageProgress);

      id = R.id.tvGraphXLabel;
      DashboardLabelTextView tvGraphXLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphXLabel == null) {
        break missingId;
      }

      id = R.id.tvGraphYLabel;
      DashboardLabelTextView tvGraphYLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphYLabel == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      id = R.id.viewpagerFuelPrice;
      ViewPager2 viewpagerFuelPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFuelPrice == null) {
        break missingId;
      }

      id = R.id.viewpagerIndicator;
      CircleIndicator3 viewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerIndicator == null) {
        break missingId;
      }

      // The CardView cast comes only after all sixteen lookups pass; a root of another type throws
      // ClassCastException here.
      return new WidgetFuelPriceBinding((CardView) rootView, btnDateFilter, btnStateFilter,
          constraintLayout2, fuelLineChart, groupChart, groupViewpager, horizontalScrollView,
          bindingPanelUsageProgress, tvGraphXLabel, tvGraphYLabel, tvNoData, tvTitle, view,
          viewTileSide, viewpagerFuelPrice, viewpagerIndicator);
    }
    // Reachable only through a break, so id is always the id of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
