/*
 * Binds the fuel calibration form, a layout whose root is a NestedScrollView holding report detail
 * check boxes, edit texts, radio buttons and text views, four ConstraintLayout groups and several
 * plain views. inflate inflates the form and passes its root to bind, and a caller that already
 * holds the root can call bind directly. bind looks up thirty-eight children one after another,
 * keeping the ID of the current lookup in a single variable. It builds the binding only when every
 * child is found; at the first absent child it stops and throws with that child's resource name,
 * so a partly filled binding never exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.welratec.report.detail.widget.CustomTextView;

public final class FuelCalibrationBinding implements ViewBinding {
  /**
   * Scrolling root of the form; bind casts the given root to NestedScrollView, so any other root
   * type fails with ClassCastException.
   */
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views whose IDs it references, so toggling
   * one of these four groups shows or hides several views at once without touching each field.
   */
  public final Group groupBlindArea;

  public final Group groupCalibrationType;

  public final Group groupCalibrationTypeReading;

  public final Group groupFuelFormulaCalculation;

  public final ImageView ivSensorDetail;

  /**
   * line1 and line2 are held only as View, so only View methods apply to them without a cast.
   */
  public final View line1;

  public final View line2;

  /**
   * A ConstraintLayout found by ID below the root; it is separate from the NestedScrollView that
   * getRoot returns.
   */
  public final ConstraintLayout panelGeneral;

  /**
   * Five fields use ReportDetailCheckBox: the four with the rdCb prefix and rdPower further down,
   * whose name lacks that prefix.
   */
  public final ReportDetailCheckBox rdCbBlindArea;

  public final ReportDetailCheckBox rdCbConsiderOutOfRangeValue;

  public final ReportDetailCheckBox rdCbConsiderStopData;

  public final ReportDetailCheckBox rdCbDetectDrainInMotion;

  /**
   * Fourteen ReportDetailEditText fields follow, from rdEtBlindAreaBottom to rdEtTankCapacity, in
   * the same alphabetical order that bind uses to look them up.
   */
  public final ReportDetailEditText rdEtBlindAreaBottom;

  public final ReportDetailEditText rdEtBlindAreaTop;

  public final ReportDetailEditText rdEtConsecutiveDrainTime;

  public final ReportDetailEditText rdEtConsecutiveFillTime;

  public final ReportDetailEditText rdEtConversionFactor;

  public final ReportDetailEditText rdEtDrainDifference;

  public final ReportDetailEditText rdEtEmptyTankReading;

  public final ReportDetailEditText rdEtFillDifference;

  public final ReportDetailEditText rdEtFuelCalculationFormula;

  public final ReportDetailEditText rdEtFullTankReading;

  public final ReportDetailEditText rdEtHalfTankReading;

  public final ReportDetailEditText rdEtIgnoreInitialMovementData;

  public final ReportDetailEditText rdEtMinStoppageDuration;

  public final ReportDetailEditText rdEtTankCapacity;

  public final ReportDetailCheckBox rdPower;

  /**
   * The three ReportDetailRadioButton fields and the three ReportDetailTextView fields after them
   * are single views of those types, bound by ID like the rest.
   */
  public final ReportDetailRadioButton rdRbCalibrationType;

  public final ReportDetailRadioButton rdRbFuelCalculationOn;

  public final ReportDetailRadioButton rdRbFuelFormulaCalculation;

  public final ReportDetailTextView rdTvDataBunch;

  public final ReportDetailTextView rdTvRange;

  public final ReportDetailTextView rdTvSensorOutputUnit;

  /**
   * tvSensorDetail is a CustomTextView, while tvShowRange and tvTestFormula are AppCompatTextView;
   * the different types matter when calling type-specific methods.
   */
  public final CustomTextView tvSensorDetail;

  public final AppCompatTextView tvShowRange;

  public final AppCompatTextView tvTestFormula;

  /**
   * viewSensorDetail and viewSensorDetailBg are plain View fields, like line1 and line2.
   */
  public final View viewSensorDetail;

  public final View viewSensorDetailBg;

  /**
   * Takes the root and all thirty-eight children in field order; it is private and called only
   * from bind, so every field is non-null once constructed.
   */
  private FuelCalibrationBinding(NestedScrollView rootView,
      Group groupBlindArea, Group groupCalibrationType,
      Group groupCalibrationTypeReading, Group groupFuelFormulaCalculation,
      ImageView ivSensorDetail, View line1, View line2,
      ConstraintLayout panelGeneral, ReportDetailCheckBox rdCbBlindArea,
      ReportDetailCheckBox rdCbConsiderOutOfRangeValue,
      ReportDetailCheckBox rdCbConsiderStopData,
      ReportDetailCheckBox rdCbDetectDrainInMotion,
      ReportDetailEditText rdEtBlindAreaBottom,
      ReportDetailEditText rdEtBlindAreaTop,
      ReportDetailEditText rdEtConsecutiveDrainTime,
      ReportDetailEditText rdEtConsecutiveFillTime,
      ReportDetailEditText rdEtConversionFactor,
      ReportDetailEditText rdEtDrainDifference,
      ReportDetailEditText rdEtEmptyTankReading,
      ReportDetailEditText rdEtFillDifference,
      ReportDetailEditText rdEtFuelCalculationFormula,
      ReportDetailEditText rdEtFullTankReading,
      ReportDetailEditText rdEtHalfTankReading,
      ReportDetailEditText rdEtIgnoreInitialMovementData,
      ReportDetailEditText rdEtMinStoppageDuration,
      ReportDetailEditText rdEtTankCapacity, ReportDetailCheckBox rdPower,
      ReportDetailRadioButton rdRbCalibrationType,
      ReportDetailRadioButton rdRbFuelCalculationOn,
      ReportDetailRadioButton rdRbFuelFormulaCalculation,
      ReportDetailTextView rdTvDataBunch, ReportDetailTextView rdTvRange,
      ReportDetailTextView rdTvSensorOutputUnit,
      CustomTextView tvSensorDetail, AppCompatTextView tvShowRange,
      AppCompatTextView tvTestFormula, View viewSensorDetail,
      View viewSensorDetailBg) {
    this.rootView = rootView;
    this.groupBlindArea = groupBlindArea;
    this.groupCalibrationType = groupCalibrationType;
    this.groupCalibrationTypeReading = groupCalibrationTypeReading;
    this.groupFuelFormulaCalculation = groupFuelFormulaCalculation;
    this.ivSensorDetail = ivSensorDetail;
    this.line1 = line1;
    this.line2 = line2;
    this.panelGeneral = panelGeneral;
    this.rdCbBlindArea = rdCbBlindArea;
    this.rdCbConsiderOutOfRangeValue = rdCbConsiderOutOfRangeValue;
    this.rdCbConsiderStopData = rdCbConsiderStopData;
    this.rdCbDetectDrainInMotion = rdCbDetectDrainInMotion;
    this.rdEtBlindAreaBottom = rdEtBlindAreaBottom;
    this.rdEtBlindAreaTop = rdEtBlindAreaTop;
    this.rdEtConsecutiveDrainTime = rdEtConsecutiveDrainTime;
    this.rdEtConsecutiveFillTime = rdEtConsecutiveFillTime;
    this.rdEtConversionFactor = rdEtConversionFactor;
    this.rdEtDrainDifference = rdEtDrainDifference;
    this.rdEtEmptyTankReading = rdEtEmptyTankReading;
    this.rdEtFillDifference = rdEtFillDifference;
    this.rdEtFuelCalculationFormula = rdEtFuelCalculationFormula;
    this.rdEtFullTankReading = rdEtFullTankReading;
    this.rdEtHalfTankReading = rdEtHalfTankReading;
    this.rdEtIgnoreInitialMovementData = rdEtIgnoreInitialMovementData;
    this.rdEtMinStoppageDuration = rdEtMinStoppageDuration;
    this.rdEtTankCapacity = rdEtTankCapacity;
    this.rdPower = rdPower;
    this.rdRbCalibrationType = rdRbCalibrationType;
    this.rdRbFuelCalculationOn = rdRbFuelCalculationOn;
    this.rdRbFuelFormulaCalculation = rdRbFuelFormulaCalculation;
    this.rdTvDataBunch = rdTvDataBunch;
    this.rdTvRange = rdTvRange;
    this.rdTvSensorOutputUnit = rdTvSensorOutputUnit;
    this.tvSensorDetail = tvSensorDetail;
    this.tvShowRange = tvShowRange;
    this.tvTestFormula = tvTestFormula;
    this.viewSensorDetail = viewSensorDetail;
    this.viewSensorDetailBg = viewSensorDetailBg;
  }

  /**
   * Returns the NestedScrollView passed to bind, which is also the view that inflate adds to
   * parent, not panelGeneral.
   */
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FuelCalibrationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fuel_calibration, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind throws, the view has already been added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FuelCalibrationBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // With groupBlindArea found but groupCalibrationType absent, the block exits with id equal
      // to R.id.groupCalibrationType, and the message names that ID.
      id = R.id.groupBlindArea;
      Group groupBlindArea = ViewBindings.findChildViewById(rootView, id);
      if (groupBlindArea == null) {
        break missingId;
      }

      id = R.id.groupCalibrationType;
      Group groupCalibrationType = ViewBindings.findChildViewById(rootView, id);
      if (groupCalibrationType == null) {
        break missingId;
      }

      id = R.id.groupCalibrationTypeReading;
      Group groupCalibrationTypeReading = ViewBindings.findChildViewById(rootView, id);
      if (groupCalibrationTypeReading == null) {
        break missingId;
      }

      id = R.id.groupFuelFormulaCalculation;
      Group groupFuelFormulaCalculation = ViewBindings.findChildViewById(rootView, id);
      if (groupFuelFormulaCalculation == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result takes the type of the variable it is assigned
      // to; a view of another type under this ID fails with ClassCastException here, not with the
      // missing-view message.
      id = R.id.ivSensorDetail;
      ImageView ivSensorDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSensorDetail == null) {
        break missingId;
      }

      // The dividers are required like any other child; a layout without line1 or line2 makes bind
      // throw even though both are plain views.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.panelGeneral;
      ConstraintLayout panelGeneral = ViewBindings.findChildViewById(rootView, id);
      if (panelGeneral == null) {
        break missingId;
      }

      // From here on, lookup order decides which ID is named when several are missing: with both
      // rdCbBlindArea and rdTvRange absent, only rdCbBlindArea is reported, because its lookup
      // comes first.
      id = R.id.rdCbBlindArea;
      ReportDetailCheckBox rdCbBlindArea = ViewBindings.findChildViewById(rootView, id);
      if (rdCbBlindArea == null) {
        break missingId;
      }

      id = R.id.rdCbConsiderOutOfRangeValue;
      ReportDetailCheckBox rdCbConsiderOutOfRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (rdCbConsiderOutOfRangeValue == null) {
        break missingId;
      }

      id = R.id.rdCbConsiderStopData;
      ReportDetailCheckBox rdCbConsiderStopData = ViewBindings.findChildViewById(rootView, id);
      if (rdCbConsiderStopData == null) {
        break missingId;
      }

      id = R.id.rdCbDetectDrainInMotion;
      ReportDetailCheckBox rdCbDetectDrainInMotion = ViewBindings.findChildViewById(rootView, id);
      if (rdCbDetectDrainInMotion == null) {
        break missingId;
      }

      // The fourteen edit text lookups run in alphabetical order of their IDs; inserting a new one
      // anywhere only changes which name is reported first when several views are absent.
      id = R.id.rdEtBlindAreaBottom;
      ReportDetailEditText rdEtBlindAreaBottom = ViewBindings.findChildViewById(rootView, id);
      if (rdEtBlindAreaBottom == null) {
        break missingId;
      }

      id = R.id.rdEtBlindAreaTop;
      ReportDetailEditText rdEtBlindAreaTop = ViewBindings.findChildViewById(rootView, id);
      if (rdEtBlindAreaTop == null) {
        break missingId;
      }

      id = R.id.rdEtConsecutiveDrainTime;
      ReportDetailEditText rdEtConsecutiveDrainTime = ViewBindings.findChildViewById(rootView, id);
      if (rdEtConsecutiveDrainTime == null) {
        break missingId;
      }

      id = R.id.rdEtConsecutiveFillTime;
      ReportDetailEditText rdEtConsecutiveFillTime = ViewBindings.findChildViewById(rootView, id);
      if (rdEtConsecutiveFillTime == null) {
        break missingId;
      }

      id = R.id.rdEtConversionFactor;
      ReportDetailEditText rdEtConversionFactor = ViewBindings.findChildViewById(rootView, id);
      if (rdEtConversionFactor == null) {
        break missingId;
      }

      id = R.id.rdEtDrainDifference;
      ReportDetailEditText rdEtDrainDifference = ViewBindings.findChildViewById(rootView, id);
      if (rdEtDrainDifference == null) {
        break missingId;
      }

      id = R.id.rdEtEmptyTankReading;
      ReportDetailEditText rdEtEmptyTankReading = ViewBindings.findChildViewById(rootView, id);
      if (rdEtEmptyTankReading == null) {
        break missingId;
      }

      id = R.id.rdEtFillDifference;
      ReportDetailEditText rdEtFillDifference = ViewBindings.findChildViewById(rootView, id);
      if (rdEtFillDifference == null) {
        break missingId;
      }

      id = R.id.rdEtFuelCalculationFormula;
      ReportDetailEditText rdEtFuelCalculationFormula = ViewBindings.findChildViewById(rootView, id);
      if (rdEtFuelCalculationFormula == null) {
        break missingId;
      }

      id = R.id.rdEtFullTankReading;
      ReportDetailEditText rdEtFullTankReading = ViewBindings.findChildViewById(rootView, id);
      if (rdEtFullTankReading == null) {
        break missingId;
      }

      id = R.id.rdEtHalfTankReading;
      ReportDetailEditText rdEtHalfTankReading = ViewBindings.findChildViewById(rootView, id);
      if (rdEtHalfTankReading == null) {
        break missingId;
      }

      id = R.id.rdEtIgnoreInitialMovementData;
      ReportDetailEditText rdEtIgnoreInitialMovementData = ViewBindings.findChildViewById(rootView, id);
      if (rdEtIgnoreInitialMovementData == null) {
        break missingId;
      }

      id = R.id.rdEtMinStoppageDuration;
      ReportDetailEditText rdEtMinStoppageDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMinStoppageDuration == null) {
        break missingId;
      }

      id = R.id.rdEtTankCapacity;
      ReportDetailEditText rdEtTankCapacity = ViewBindings.findChildViewById(rootView, id);
      if (rdEtTankCapacity == null) {
        break missingId;
      }

      // rdPower is a ReportDetailCheckBox but is looked up after the edit texts, not with the
      // other check boxes; its position matters only for which missing ID is reported first.
      id = R.id.rdPower;
      ReportDetailCheckBox rdPower = ViewBindings.findChildViewById(rootView, id);
      if (rdPower == null) {
        break missingId;
      }

      // The three radio buttons are read with the same null check; a view under one of these IDs
      // that is not a ReportDetailRadioButton fails with a cast error at assignment.
      id = R.id.rdRbCalibrationType;
      ReportDetailRadioButton rdRbCalibrationType = ViewBindings.findChildViewById(rootView, id);
      if (rdRbCalibrationType == null) {
        break missingId;
      }

      id = R.id.rdRbFuelCalculationOn;
      ReportDetailRadioButton rdRbFuelCalculationOn = ViewBindings.findChildViewById(rootView, id);
      if (rdRbFuelCalculationOn == null) {
        break missingId;
      }

      id = R.id.rdRbFuelFormulaCalculation;
      ReportDetailRadioButton rdRbFuelFormulaCalculation = ViewBindings.findChildViewById(rootView, id);
      if (rdRbFuelFormulaCalculation == null) {
        break missingId;
      }

      id = R.id.rdTvDataBunch;
      ReportDetailTextView rdTvDataBunch = ViewBindings.findChildViewById(rootView, id);
      if (rdTvDataBunch == null) {
        break missingId;
      }

      id = R.id.rdTvRange;
      ReportDetailTextView rdTvRange = ViewBindings.findChildViewById(rootView, id);
      if (rdTvRange == null) {
        break missingId;
      }

      id = R.id.rdTvSensorOutputUnit;
      ReportDetailTextView rdTvSensorOutputUnit = ViewBindings.findChildViewById(rootView, id);
      if (rdTvSensorOutputUnit == null) {
        break missingId;
      }

      // Declared as CustomTextView, unlike the AppCompatTextView lookups after it, so the view
      // under this ID must be of that type.
      id = R.id.tvSensorDetail;
      CustomTextView tvSensorDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorDetail == null) {
        break missingId;
      }

      id = R.id.tvShowRange;
      AppCompatTextView tvShowRange = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRange == null) {
        break missingId;
      }

      id = R.id.tvTestFormula;
      AppCompatTextView tvTestFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvTestFormula == null) {
        break missingId;
      }

      id = R.id.viewSensorDetail;
      View viewSensorDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewSensorDetail == null) {
        break missingId;
      }

      // Looks up ID viewSensorDetailBG, with capital BG, and stores the view in field
      // viewSensorDetailBg; the ID and the field name differ in case.
      id = R.id.viewSensorDetailBG;
      View viewSensorDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSensorDetailBg == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; many share a type, such as the
      // fourteen ReportDetailEditText, so swapping two of them would still compile and leave
      // fields pointing at the wrong views.
      return new FuelCalibrationBinding((NestedScrollView) rootView, groupBlindArea,
          groupCalibrationType, groupCalibrationTypeReading, groupFuelFormulaCalculation,
          ivSensorDetail, line1, line2, panelGeneral, rdCbBlindArea, rdCbConsiderOutOfRangeValue,
          rdCbConsiderStopData, rdCbDetectDrainInMotion, rdEtBlindAreaBottom, rdEtBlindAreaTop,
          rdEtConsecutiveDrainTime, rdEtConsecutiveFillTime, rdEtConversionFactor,
          rdEtDrainDifference, rdEtEmptyTankReading, rdEtFillDifference,
          rdEtFuelCalculationFormula, rdEtFullTankReading, rdEtHalfTankReading,
          rdEtIgnoreInitialMovementData, rdEtMinStoppageDuration, rdEtTankCapacity, rdPower,
          rdRbCalibrationType, rdRbFuelCalculationOn, rdRbFuelFormulaCalculation, rdTvDataBunch,
          rdTvRange, rdTvSensorOutputUnit, tvSensorDetail, tvShowRange, tvTestFormula,
          viewSensorDetail, viewSensorDetailBg);
    }
    // getResourceName gives a name of the form package:id/entry, so the message identifies the
    // missing view by its ID name rather than by the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
