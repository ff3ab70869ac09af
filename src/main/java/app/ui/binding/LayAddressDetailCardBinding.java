/*
 * Binds the lay_address_detail_card layout and exposes twelve child views as public fields beside
 * the ConstraintLayout root: three layouts, a CardView, two image views and six text views.
 * inflate inflates the layout, optionally adds the result to the parent, and hands the root to
 * bind; bind can also be called on an existing tree. bind resolves the children one by one by id,
 * in the same order as the constructor's parameters, and throws on the first id it cannot find.
 * Each field is set once, during construction, and the binding keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class LayAddressDetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is found by its own id like every other field, in a lookup separate from the root,
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final ConstraintLayout layVehicleName;

  /**
   * This is a LinearLayout found under the map id; ivMap is a separate image view.
   */
  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvIdleEndTime;

  @NonNull
  public final AppCompatTextView tvIdleStartTime;

  @NonNull
  public final AppCompatTextView tvKmsLabel;

  @NonNull
  public final AppCompatTextView tvVisit;

  /**
   * The parameter order must match the argument list in bind. Six parameters share the type
   * AppCompatTextView, so swapping two of them would still compile but would bind the wrong views.
   */
  private LayAddressDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvAddress,
      @NonNull AppCompatImageView ivAddress, @NonNull AppCompatImageView ivMap,
      @NonNull ConstraintLayout layVehicleName, @NonNull LinearLayout map,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvIdleEndTime, @NonNull AppCompatTextView tvIdleStartTime,
      @NonNull AppCompatTextView tvKmsLabel, @NonNull AppCompatTextView tvVisit) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvAddress = cvAddress;
    this.ivAddress = ivAddress;
    this.ivMap = ivMap;
    this.layVehicleName = layVehicleName;
    this.map = map;
    this.tvAddress = tvAddress;
    this.tvDuration = tvDuration;
    this.tvIdleEndTime = tvIdleEndTime;
    this.tvIdleStartTime = tvIdleStartTime;
    this.tvKmsLabel = tvKmsLabel;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAddressDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.lay_address_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAddressDetailCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The twelve lookups run in sequence, and a break leaves id on the failing one. For example,
    // if every view up to tvDuration is found but tvIdleEndTime is absent, the error names
    // tvIdleEndTime and no later view is searched.
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvAddress;
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvIdleEndTime;
      AppCompatTextView tvIdleEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleEndTime == null) {
        break missingId;
      }

      id = R.id.tvIdleStartTime;
      AppCompatTextView tvIdleStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleStartTime == null) {
        break missingId;
      }

      id = R.id.tvKmsLabel;
      AppCompatTextView tvKmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKmsLabel == null) {
        break missingId;
      }

      id = R.id.tvVisit;
      AppCompatTextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // This root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new LayAddressDetailCardBinding((ConstraintLayout) rootView, constraintCard, cvAddress,
          ivAddress, ivMap, layVehicleName, map, tvAddress, tvDuration, tvIdleEndTime,
          tvIdleStartTime, tvKmsLabel, tvVisit);
    }
    // This line is reachable only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
