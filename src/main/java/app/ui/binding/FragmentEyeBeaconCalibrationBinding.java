/*
 * Binds the fragment_eye_beacon_calibration layout: an add button, a list and two text views. Only
 * the three-argument inflate is offered, so callers pass a parent (or null) and the attach flag
 * themselves. bind finds the four children by id in order and throws, naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class FragmentEyeBeaconCalibrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddLoad;

  @NonNull
  public final RecyclerView rvLoadVoltage;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvVoltage;

  private FragmentEyeBeaconCalibrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddLoad, @NonNull RecyclerView rvLoadVoltage,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvVoltage) {
    this.rootView = rootView;
    this.btnAddLoad = btnAddLoad;
    this.rvLoadVoltage = rvLoadVoltage;
    this.tvNoData = tvNoData;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEyeBeaconCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; passing null gives none.
    // Attachment is done separately below, so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_eye_beacon_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEyeBeaconCalibrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddLoad;
      Button btnAddLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLoad == null) {
        break missingId;
      }

      id = R.id.rvLoadVoltage;
      RecyclerView rvLoadVoltage = ViewBindings.findChildViewById(rootView, id);
      if (rvLoadVoltage == null) {
        break missingId;
      }

      // Each text view is required. A layout without one makes bind throw rather than leave the
      // field null, which is what lets every field be @NonNull.
      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvVoltage;
      AppCompatTextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is where a different root type would fail.
      return new FragmentEyeBeaconCalibrationBinding((LinearLayout) rootView, btnAddLoad,
          rvLoadVoltage, tvNoData, tvVoltage);
    }
    // Example: if btnAddLoad and rvLoadVoltage resolve but tvNoData does not, the break leaves id
    // at R.id.tvNoData and the exception names tvNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
