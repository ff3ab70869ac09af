/*
 * Binds fragment_fuel_manual_calibration: inflate builds the tree, and bind finds the button, the
 * no-data panel and the RecyclerView under a ConstraintLayout root, wrapping the panel in
 * NoDataBinding. Any absent id ends bind with a NullPointerException naming it, so a constructed
 * instance holds all three children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FuelManualCalibrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddTemperature;

  @NonNull
  public final NoDataBinding panelNoData;

  @NonNull
  public final RecyclerView rvFuelManualCalibration;

  private FuelManualCalibrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddTemperature, @NonNull NoDataBinding panelNoData,
      @NonNull RecyclerView rvFuelManualCalibration) {
    this.rootView = rootView;
    this.btnAddTemperature = btnAddTemperature;
    this.panelNoData = panelNoData;
    this.rvFuelManualCalibration = rvFuelManualCalibration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists, so callers always pick the parent and the flag; a true
   * flag needs a non-null parent for addView.
   */
  @NonNull
  public static FuelManualCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fuel_manual_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelManualCalibrationBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Lookups run button, panel, list; if only rvFuelManualCalibration is absent, the first two
    // succeed and the message names rvFuelManualCalibration.
    missingId: {
      id = R.id.btnAddTemperature;
      Button btnAddTemperature = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTemperature == null) {
        break missingId;
      }

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      NoDataBinding binding_panelNoData = NoDataBinding.bind(panelNoData);

      id = R.id.rvFuelManualCalibration;
      RecyclerView rvFuelManualCalibration = ViewBindings.findChildViewById(rootView, id);
      if (rvFuelManualCalibration == null) {
        break missingId;
      }

      // A root that is not a ViewGroup makes every lookup return null, so it is reported as a
      // missing id before this cast. Another ViewGroup class with all three children fails here
      // with ClassCastException.
      return new FuelManualCalibrationBinding((ConstraintLayout) rootView, btnAddTemperature,
          binding_panelNoData, rvFuelManualCalibration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
