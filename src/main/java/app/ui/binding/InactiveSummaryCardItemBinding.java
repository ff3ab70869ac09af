/*
 * Binds one inflated card layout to its eleven required child views: a CardView, an arrow image, a
 * nested ConstraintLayout, seven AppCompatTextViews and a divider View, all held as final fields
 * beside a ConstraintLayout root. inflate creates the tree from
 * R.layout.lay_inactive_summary_card_item, optionally attaches it, and passes it to bind. bind
 * looks each id up in order and either constructs the binding or throws an exception naming the
 * first id it did not find. The class stores references only and puts no values into the views.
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

public final class InactiveSummaryCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView inactiveCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvCountLabel;

  @NonNull
  public final AppCompatTextView tvCountValue;

  @NonNull
  public final AppCompatTextView tvDurationLabel;

  @NonNull
  public final AppCompatTextView tvDurationValue;

  @NonNull
  public final AppCompatTextView tvMaxInactive;

  @NonNull
  public final AppCompatTextView tvMaxInactiveLabel;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private and fed only by bind. Seven parameters share the AppCompatTextView type, so their
   * order must match bind's call exactly, or fields point at the wrong views with no compile
   * error.
   */
  private InactiveSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView inactiveCard, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvCountLabel,
      @NonNull AppCompatTextView tvCountValue, @NonNull AppCompatTextView tvDurationLabel,
      @NonNull AppCompatTextView tvDurationValue, @NonNull AppCompatTextView tvMaxInactive,
      @NonNull AppCompatTextView tvMaxInactiveLabel, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.inactiveCard = inactiveCard;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.tvCountLabel = tvCountLabel;
    this.tvCountValue = tvCountValue;
    this.tvDurationLabel = tvDurationLabel;
    this.tvDurationValue = tvDurationValue;
    this.tvMaxInactive = tvMaxInactive;
    this.tvMaxInactiveLabel = tvMaxInactiveLabel;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so that the returned view is the card root itself. With
   * attachToParent true, parent must be non-null because addView is called on it; with a null
   * parent, the root gets no LayoutParams from a container.
   */
  @NonNull
  public static InactiveSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_inactive_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InactiveSummaryCardItemBinding bind(@NonNull View rootView) {
    // Holds the id of the first required child view that is not found.
    int id;
    // Eleven lookups, each setting id before it searches. On a break, id is the first missing view
    // and the remaining lookups are skipped, so only one absent id is ever reported.
    missingId: {
      id = R.id.inactiveCard;
      // The generic lookup result is cast to CardView at this assignment. A view with this id but
      // another class throws ClassCastException instead of reaching the missing-id message.
      CardView inactiveCard = ViewBindings.findChildViewById(rootView, id);
      if (inactiveCard == null) {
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

      id = R.id.tvCountLabel;
      AppCompatTextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel == null) {
        break missingId;
      }

      id = R.id.tvCountValue;
      AppCompatTextView tvCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountValue == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      AppCompatTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvDurationValue;
      AppCompatTextView tvDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationValue == null) {
        break missingId;
      }

      id = R.id.tvMaxInactive;
      AppCompatTextView tvMaxInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxInactive == null) {
        break missingId;
      }

      id = R.id.tvMaxInactiveLabel;
      AppCompatTextView tvMaxInactiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxInactiveLabel == null) {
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

      // Reached only when all eleven lookups succeeded. The cast needs the layout root to be a
      // ConstraintLayout.
      return new InactiveSummaryCardItemBinding((ConstraintLayout) rootView, inactiveCard, ivArrow,
          layVehicleName, tvCountLabel, tvCountValue, tvDurationLabel, tvDurationValue,
          tvMaxInactive, tvMaxInactiveLabel, tvVehicleNumber, viewBottomDivider);
    }
    // Example: with viewBottomDivider absent, the first ten lookups succeed and id holds
    // R.id.viewBottomDivider when the block is left. The message then ends with a resource name of
    // the form package:id/viewBottomDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
