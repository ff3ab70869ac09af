/*
 * Binds the lay_ignition_card_item layout into one object whose public final fields give direct
 * access to each view. The layout has a ConstraintLayout root with a card, an arrow image, a
 * nested vehicle-name container, eight text views and a bottom divider. Callers use the
 * three-argument inflate, which builds the tree and delegates to bind; bind can also be called on
 * a root inflated elsewhere. bind looks up all twelve children in a fixed order and builds the
 * holder only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class LayIgnitionCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * A ConstraintLayout nested inside the root and found by id; it is not the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvIgnitionEnd;

  @NonNull
  public final AppCompatTextView tvIgnitionStart;

  @NonNull
  public final AppCompatTextView tvNoOfTimes;

  @NonNull
  public final AppCompatTextView tvNoOfTimesEnd;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that no argument
   * is null. Keep the parameter order in step with the call at the end of bind when adding a view.
   */
  private LayIgnitionCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvTripCard,
      @NonNull AppCompatImageView ivArrow, @NonNull ConstraintLayout layVehicleName,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvIdle,
      @NonNull AppCompatTextView tvIgnitionEnd, @NonNull AppCompatTextView tvIgnitionStart,
      @NonNull AppCompatTextView tvNoOfTimes, @NonNull AppCompatTextView tvNoOfTimesEnd,
      @NonNull AppCompatTextView tvRunning, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.tvDriver = tvDriver;
    this.tvIdle = tvIdle;
    this.tvIgnitionEnd = tvIgnitionEnd;
    this.tvIgnitionStart = tvIgnitionStart;
    this.tvNoOfTimes = tvNoOfTimes;
    this.tvNoOfTimesEnd = tvNoOfTimesEnd;
    this.tvRunning = tvRunning;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists for this layout, so every caller must choose a parent and
   * whether to attach. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static LayIgnitionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // and bind needs that root to search and cast.
    View root = inflater.inflate(R.layout.lay_ignition_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayIgnitionCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. id is written before each
    // search, so its value at the break identifies the missing view.
    missingId: {
      id = R.id.cvTripCard;
      // The generic lookup casts to CardView on assignment, so an element of another class at
      // cvTripCard throws ClassCastException here instead of reporting a missing id.
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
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

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvIgnitionEnd;
      AppCompatTextView tvIgnitionEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnitionEnd == null) {
        break missingId;
      }

      id = R.id.tvIgnitionStart;
      AppCompatTextView tvIgnitionStart = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnitionStart == null) {
        break missingId;
      }

      // Example: a layout that defines tvNoOfTimes but not tvNoOfTimesEnd passes this check and
      // breaks at the next one. id then equals R.id.tvNoOfTimesEnd, and the message ends in
      // id/tvNoOfTimesEnd.
      id = R.id.tvNoOfTimes;
      AppCompatTextView tvNoOfTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfTimes == null) {
        break missingId;
      }

      id = R.id.tvNoOfTimesEnd;
      AppCompatTextView tvNoOfTimesEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfTimesEnd == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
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

      return new LayIgnitionCardItemBinding((ConstraintLayout) rootView, cvTripCard, ivArrow,
          layVehicleName, tvDriver, tvIdle, tvIgnitionEnd, tvIgnitionStart, tvNoOfTimes,
          tvNoOfTimesEnd, tvRunning, tvVehicleNumber, viewBottomDivider);
    }
    // The numeric id is turned into its resource name, so the exception text names the view by its
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
