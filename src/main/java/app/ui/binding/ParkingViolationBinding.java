/*
 * Keeps typed references to the children of the parking violation layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate that layout and hand the root to bind. bind
 * looks up seven required children by id in a fixed order. It then either builds the instance
 * through the private constructor or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.widget.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParkingViolationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final AppCompatButton btnViewOnMap;

  @NonNull
  public final AppCompatCheckBox chkSound;

  @NonNull
  public final AppCompatImageView ivCarParking;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final BaseRecyclerView rvViolationObject;

  @NonNull
  public final CustomTextView tvParkingViolation;

  /**
   * Private, so only bind creates instances, after every child was found; it only stores the
   * references.
   */
  private ParkingViolationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnExit, @NonNull AppCompatButton btnViewOnMap,
      @NonNull AppCompatCheckBox chkSound, @NonNull AppCompatImageView ivCarParking,
      @NonNull LinearLayout linearLayout3, @NonNull BaseRecyclerView rvViolationObject,
      @NonNull CustomTextView tvParkingViolation) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnViewOnMap = btnViewOnMap;
    this.chkSound = chkSound;
    this.ivCarParking = ivCarParking;
    this.linearLayout3 = linearLayout3;
    this.rvViolationObject = rvViolationObject;
    this.tvParkingViolation = tvParkingViolation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attaching is done separately below, so
    // it happens exactly once.
    View root = inflater.inflate(R.layout.activity_parking_violation, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingViolationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id names it in the exception.
    int id;
    // Each break jumps to the throw, with id left at the id of the failed lookup. The order below
    // decides which view is named when several are absent; btnExit is reported before chkSound,
    // for example.
    missingId: {
      id = R.id.btnExit;
      // The generic result is cast to the declared type, so a child of another class throws
      // ClassCastException rather than the missing-id exception.
      AppCompatButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnViewOnMap;
      AppCompatButton btnViewOnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOnMap == null) {
        break missingId;
      }

      id = R.id.chkSound;
      AppCompatCheckBox chkSound = ViewBindings.findChildViewById(rootView, id);
      if (chkSound == null) {
        break missingId;
      }

      // These ids use snake_case (iv_car_parking, tv_parking_violation) while the fields use
      // camelCase. Lookup goes by the id, so the layout must keep these exact names.
      id = R.id.iv_car_parking;
      AppCompatImageView ivCarParking = ViewBindings.findChildViewById(rootView, id);
      if (ivCarParking == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rvViolationObject;
      BaseRecyclerView rvViolationObject = ViewBindings.findChildViewById(rootView, id);
      if (rvViolationObject == null) {
        break missingId;
      }

      id = R.id.tv_parking_violation;
      CustomTextView tvParkingViolation = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingViolation == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the inflated root to be a
      // NestedScrollView, otherwise it throws ClassCastException.
      return new ParkingViolationBinding((NestedScrollView) rootView, btnExit, btnViewOnMap,
          chkSound, ivCarParking, linearLayout3, rvViolationObject, tvParkingViolation);
    }
    // Converts the failed id into its resource name, for example package:id/chkSound, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
