/*
 * Gives typed access, through public final fields, to the views of the
 * lay_fuel_refill_drain_summary_card layout, including a BaseBarHorizontalChart. inflate creates
 * the tree under an optional parent and passes it to bind. bind resolves all 29 required ids in
 * field order and either builds the binding through the private constructor or throws, naming the
 * first id that is absent. Only the three-argument inflate exists, so callers always state the
 * parent and whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.jalsavo.widget.chart.BaseBarHorizontalChart;

public final class FuelRefillDrainSummaryCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's top-level
   * element must be of that type.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout chartContainer;

  public final AppCompatImageView circleOne;

  public final AppCompatImageView circleTwo;

  public final CardView cvFuel;

  /**
   * Guidelines are looked up like any other view, so removing one from the layout makes bind throw
   * even though it only positions other views.
   */
  public final Guideline guideline10;

  public final Guideline guidelineBottom;

  public final AppCompatImageView image3;

  public final AppCompatImageView image4;

  /**
   * Typed as the chart class, so the view with the inactiveChart id must be a
   * BaseBarHorizontalChart or a subclass, or the cast in bind throws.
   */
  public final BaseBarHorizontalChart inactiveChart;

  public final AppCompatImageView ivArrow;

  public final ConstraintLayout layVehicleName;

  public final AppCompatTextView tvConsume;

  public final AppCompatTextView tvDistance;

  public final AppCompatTextView tvDrain;

  public final AppCompatTextView tvEndFuel;

  public final AppCompatTextView tvFill;

  public final AppCompatTextView tvFirst;

  public final AppCompatTextView tvFourth;

  public final AppCompatTextView tvIdle;

  public final AppCompatTextView tvLtr;

  public final AppCompatTextView tvLtrDrain;

  public final AppCompatTextView tvMileage;

  /**
   * Typed as a plain TextView while its siblings are AppCompatTextView, so code using this field
   * sees only TextView methods.
   */
  public final TextView tvNoData;

  public final AppCompatTextView tvRunning;

  public final AppCompatTextView tvSecond;

  public final AppCompatTextView tvStartFuel;

  public final AppCompatTextView tvThird;

  public final AppCompatTextView tvVehicleNumber;

  public final View viewBottomDivider;

  /**
   * The argument order must match the call in bind. Many parameters share the type
   * AppCompatTextView, so swapping tvFirst and tvSecond would compile but show text in the wrong
   * view.
   */
  private FuelRefillDrainSummaryCardBinding(ConstraintLayout rootView,
      FrameLayout chartContainer, AppCompatImageView circleOne,
      AppCompatImageView circleTwo, CardView cvFuel,
      Guideline guideline10, Guideline guidelineBottom,
      AppCompatImageView image3, AppCompatImageView image4,
      BaseBarHorizontalChart inactiveChart, AppCompatImageView ivArrow,
      ConstraintLayout layVehicleName, AppCompatTextView tvConsume,
      AppCompatTextView tvDistance, AppCompatTextView tvDrain,
      AppCompatTextView tvEndFuel, AppCompatTextView tvFill,
      AppCompatTextView tvFirst, AppCompatTextView tvFourth,
      AppCompatTextView tvIdle, AppCompatTextView tvLtr,
      AppCompatTextView tvLtrDrain, AppCompatTextView tvMileage,
      TextView tvNoData, AppCompatTextView tvRunning,
      AppCompatTextView tvSecond, AppCompatTextView tvStartFuel,
      AppCompatTextView tvThird, AppCompatTextView tvVehicleNumber,
      View viewBottomDivider) {
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.circleOne = circleOne;
    this.circleTwo = circleTwo;
    this.cvFuel = cvFuel;
    this.guideline10 = guideline10;
    this.guidelineBottom = guidelineBottom;
    this.image3 = image3;
    this.image4 = image4;
    this.inactiveChart = inactiveChart;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.tvConsume = tvConsume;
    this.tvDistance = tvDistance;
    this.tvDrain = tvDrain;
    this.tvEndFuel = tvEndFuel;
    this.tvFill = tvFill;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvIdle = tvIdle;
    this.tvLtr = tvLtr;
    this.tvLtrDrain = tvLtrDrain;
    this.tvMileage = tvMileage;
    this.tvNoData = tvNoData;
    this.tvRunning = tvRunning;
    this.tvSecond = tvSecond;
    this.tvStartFuel = tvStartFuel;
    this.tvThird = tvThird;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FuelRefillDrainSummaryCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachToRoot false keeps the return value the card's
    // root instead of the parent.
    View root = inflater.inflate(R.layout.lay_fuel_refill_drain_summary_card, parent, false);
    // A true attachToParent with a null parent fails at addView, so the parent is required
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view is attached, so a missing id throws with the card already
    // inside the parent.
    return bind(root);
  }

  /**
   * Looks up each id among the root's descendants and casts it to the field type. A missing view
   * triggers the labeled break, while a view of the wrong class throws ClassCastException instead.
   */
  public static FuelRefillDrainSummaryCardBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // chartContainer is checked first and viewBottomDivider last, so when several are missing only
    // the earliest in this sequence is reported.
    missingId: {
      id = R.id.chartContainer;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.circleOne;
      AppCompatImageView circleOne = ViewBindings.findChildViewById(rootView, id);
      if (circleOne == null) {
        break missingId;
      }

      id = R.id.circleTwo;
      AppCompatImageView circleTwo = ViewBindings.findChildViewById(rootView, id);
      if (circleTwo == null) {
        break missingId;
      }

      // The CardView is found below the root rather than being the root, which must be a
      // ConstraintLayout for the final cast to succeed.
      id = R.id.cvFuel;
      CardView cvFuel = ViewBindings.findChildViewById(rootView, id);
      if (cvFuel == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.image3;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      AppCompatImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.inactiveChart;
      BaseBarHorizontalChart inactiveChart = ViewBindings.findChildViewById(rootView, id);
      if (inactiveChart == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvConsume;
      AppCompatTextView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDrain;
      AppCompatTextView tvDrain = ViewBindings.findChildViewById(rootView, id);
      if (tvDrain == null) {
        break missingId;
      }

      id = R.id.tvEndFuel;
      AppCompatTextView tvEndFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndFuel == null) {
        break missingId;
      }

      id = R.id.tvFill;
      AppCompatTextView tvFill = ViewBindings.findChildViewById(rootView, id);
      if (tvFill == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      AppCompatTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFourth;
      AppCompatTextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvLtr;
      AppCompatTextView tvLtr = ViewBindings.findChildViewById(rootView, id);
      if (tvLtr == null) {
        break missingId;
      }

      id = R.id.tvLtrDrain;
      AppCompatTextView tvLtrDrain = ViewBindings.findChildViewById(rootView, id);
      if (tvLtrDrain == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      AppCompatTextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      // Cast to TextView, so any TextView subclass, AppCompatTextView included, passes here.
      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvStartFuel;
      AppCompatTextView tvStartFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFuel == null) {
        break missingId;
      }

      id = R.id.tvThird;
      AppCompatTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the root cast happens here, so a wrong root
      // type is detected only after every child was found.
      return new FuelRefillDrainSummaryCardBinding((ConstraintLayout) rootView, chartContainer,
          circleOne, circleTwo, cvFuel, guideline10, guidelineBottom, image3, image4, inactiveChart,
          ivArrow, layVehicleName, tvConsume, tvDistance, tvDrain, tvEndFuel, tvFill, tvFirst,
          tvFourth, tvIdle, tvLtr, tvLtrDrain, tvMileage, tvNoData, tvRunning, tvSecond,
          tvStartFuel, tvThird, tvVehicleNumber, viewBottomDivider);
    }
    // Converts the failing numeric id into its package:id/entry name so the message is readable,
    // for example ending in id/tvMileage.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never hold a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
