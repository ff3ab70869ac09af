/*
 * Binds the activity_vehicle_cost_card_details layout to typed fields: an app bar, three
 * horizontal bar charts, three cards, three chart panels and six text views. The inflate overloads
 * create the layout and pass its root to bind. bind finds sixteen children by id, reuses the root
 * as container and calls the private constructor. If any id is missing, bind stops at the first
 * one in its order and throws a NullPointerException naming it, so a returned binding has every
 * field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.jalsavo.widget.chart.BaseBarHorizontalChart;

public final class VehicleCostCardDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also exposed as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BaseBarHorizontalChart barChartDistanceDetail;

  @NonNull
  public final BaseBarHorizontalChart barChartPerDayDetail;

  @NonNull
  public final BaseBarHorizontalChart barChartPerHoursDetail;

  @NonNull
  public final CardView cvPerDays;

  @NonNull
  public final CardView cvPerDistance;

  @NonNull
  public final CardView cvPerHours;

  @NonNull
  public final ConstraintLayout panelChartDetail;

  @NonNull
  public final ConstraintLayout panelChartPerDayDetail;

  @NonNull
  public final ConstraintLayout panelChartPerHoursDetail;

  /**
   * Filled from the root itself, not by id, so container and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomTextView tvCost;

  @NonNull
  public final CustomTextView tvPerDayCost;

  @NonNull
  public final AppCompatTextView tvPerDays;

  @NonNull
  public final AppCompatTextView tvPerDistance;

  @NonNull
  public final AppCompatTextView tvPerHour;

  @NonNull
  public final CustomTextView tvPerHoursCost;

  /**
   * Private: only bind calls it, after every view has been found.
   */
  private VehicleCostCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BaseBarHorizontalChart barChartDistanceDetail,
      @NonNull BaseBarHorizontalChart barChartPerDayDetail,
      @NonNull BaseBarHorizontalChart barChartPerHoursDetail, @NonNull CardView cvPerDays,
      @NonNull CardView cvPerDistance, @NonNull CardView cvPerHours,
      @NonNull ConstraintLayout panelChartDetail, @NonNull ConstraintLayout panelChartPerDayDetail,
      @NonNull ConstraintLayout panelChartPerHoursDetail, @NonNull ConstraintLayout container,
      @NonNull CustomTextView tvCost, @NonNull CustomTextView tvPerDayCost,
      @NonNull AppCompatTextView tvPerDays, @NonNull AppCompatTextView tvPerDistance,
      @NonNull AppCompatTextView tvPerHour, @NonNull CustomTextView tvPerHoursCost) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barChartDistanceDetail = barChartDistanceDetail;
    this.barChartPerDayDetail = barChartPerDayDetail;
    this.barChartPerHoursDetail = barChartPerHoursDetail;
    this.cvPerDays = cvPerDays;
    this.cvPerDistance = cvPerDistance;
    this.cvPerHours = cvPerHours;
    this.panelChartDetail = panelChartDetail;
    this.panelChartPerDayDetail = panelChartPerDayDetail;
    this.panelChartPerHoursDetail = panelChartPerHoursDetail;
    this.container = container;
    this.tvCost = tvCost;
    this.tvPerDayCost = tvPerDayCost;
    this.tvPerDays = tvPerDays;
    this.tvPerDistance = tvPerDistance;
    this.tvPerHour = tvPerHour;
    this.tvPerHoursCost = tvPerHoursCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCostCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCostCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. The next lines attach the
    // root manually.
    View root = inflater.inflate(R.layout.activity_vehicle_cost_card_details, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCostCardDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup sets id before searching, so a break leaves id on the first missing view. Views
    // later in the order are then never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barChartDistanceDetail;
      BaseBarHorizontalChart barChartDistanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (barChartDistanceDetail == null) {
        break missingId;
      }

      id = R.id.barChartPerDayDetail;
      BaseBarHorizontalChart barChartPerDayDetail = ViewBindings.findChildViewById(rootView, id);
      if (barChartPerDayDetail == null) {
        break missingId;
      }

      id = R.id.barChartPerHoursDetail;
      BaseBarHorizontalChart barChartPerHoursDetail = ViewBindings.findChildViewById(rootView, id);
      if (barChartPerHoursDetail == null) {
        break missingId;
      }

      id = R.id.cvPerDays;
      CardView cvPerDays = ViewBindings.findChildViewById(rootView, id);
      if (cvPerDays == null) {
        break missingId;
      }

      id = R.id.cvPerDistance;
      CardView cvPerDistance = ViewBindings.findChildViewById(rootView, id);
      if (cvPerDistance == null) {
        break missingId;
      }

      id = R.id.cvPerHours;
      CardView cvPerHours = ViewBindings.findChildViewById(rootView, id);
      if (cvPerHours == null) {
        break missingId;
      }

      id = R.id.panelChartDetail;
      ConstraintLayout panelChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelChartDetail == null) {
        break missingId;
      }

      id = R.id.panelChartPerDayDetail;
      ConstraintLayout panelChartPerDayDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelChartPerDayDetail == null) {
        break missingId;
      }

      id = R.id.panelChartPerHoursDetail;
      ConstraintLayout panelChartPerHoursDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelChartPerHoursDetail == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // ten lookups before it have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvCost;
      CustomTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvPerDayCost;
      CustomTextView tvPerDayCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPerDayCost == null) {
        break missingId;
      }

      id = R.id.tvPerDays;
      AppCompatTextView tvPerDays = ViewBindings.findChildViewById(rootView, id);
      if (tvPerDays == null) {
        break missingId;
      }

      id = R.id.tvPerDistance;
      AppCompatTextView tvPerDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPerDistance == null) {
        break missingId;
      }

      id = R.id.tvPerHour;
      AppCompatTextView tvPerHour = ViewBindings.findChildViewById(rootView, id);
      if (tvPerHour == null) {
        break missingId;
      }

      id = R.id.tvPerHoursCost;
      CustomTextView tvPerHoursCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPerHoursCost == null) {
        break missingId;
      }

      // Reached only if all sixteen lookups succeeded. The root is cast again for the rootView
      // argument, giving the same object as container.
      return new VehicleCostCardDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          barChartDistanceDetail, barChartPerDayDetail, barChartPerHoursDetail, cvPerDays,
          cvPerDistance, cvPerHours, panelChartDetail, panelChartPerDayDetail,
          panelChartPerHoursDetail, container, tvCost, tvPerDayCost, tvPerDays, tvPerDistance,
          tvPerHour, tvPerHoursCost);
    }
    // Example: if tvPerHour is absent, id still holds R.id.tvPerHour. getResourceName then returns
    // the full name ending in id/tvPerHour, and the thrown message is the fixed prefix followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
