/*
 * Binds a card layout whose root is a ConstraintLayout. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind resolves twelve required descendants in a
 * fixed order and wraps them with the root in an immutable holder. A missing view ends the search
 * at once and raises a NullPointerException carrying that view's id name, so callers never see a
 * half-filled binding.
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

public final class IdleDetailsSummaryCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by its own id inside the root, so it is a separate object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView tripCard;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView mapIcon;

  @NonNull
  public final ConstraintLayout inactiveNameLayout;

  /**
   * Bound as a LinearLayout; the view with this id must have that class, because the lookup result
   * is assigned without a check.
   */
  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView idleEndTimeText;

  @NonNull
  public final AppCompatTextView idleNumberText;

  @NonNull
  public final AppCompatTextView idleStartTimeText;

  @NonNull
  public final AppCompatTextView inactiveDistanceText;

  /**
   * Held like the other text views; it must be an AppCompatTextView or the lookup's typed
   * assignment fails.
   */
  @NonNull
  public final AppCompatTextView kmsLabel;

  private IdleDetailsSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView tripCard,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView mapIcon,
      @NonNull ConstraintLayout inactiveNameLayout, @NonNull LinearLayout mapContainer,
      @NonNull AppCompatTextView addressText, @NonNull AppCompatTextView idleEndTimeText,
      @NonNull AppCompatTextView idleNumberText, @NonNull AppCompatTextView idleStartTimeText,
      @NonNull AppCompatTextView inactiveDistanceText, @NonNull AppCompatTextView kmsLabel) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.tripCard = tripCard;
    this.arrow = arrow;
    this.mapIcon = mapIcon;
    this.inactiveNameLayout = inactiveNameLayout;
    this.mapContainer = mapContainer;
    this.addressText = addressText;
    this.idleEndTimeText = idleEndTimeText;
    this.idleNumberText = idleNumberText;
    this.idleStartTimeText = idleStartTimeText;
    this.inactiveDistanceText = inactiveDistanceText;
    this.kmsLabel = kmsLabel;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, so callers need no cast to use it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdleDetailsSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and the parent only lends layout params; attaching happens
    // below, and a null parent there with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.lay_idle_details_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built whether or not the root was attached, and bind throws before returning
    // if any required child is missing.
    return bind(root);
  }

  @NonNull
  public static IdleDetailsSummaryCardItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The search order sets which id is reported when several are missing: the earliest one
      // checked here wins.
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvTripCard;
      CardView tripCard = ViewBindings.findChildViewById(rootView, id);
      if (tripCard == null) {
        break missingId;
      }

      // Same id name as in other bindings; the lookup only searches this root, so matching ids in
      // other layouts do not clash.
      id = R.id.ivArrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.layInactiveName;
      ConstraintLayout inactiveNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (inactiveNameLayout == null) {
        break missingId;
      }

      // Each lookup depends only on rootView and its id, so the order can change without affecting
      // the fields; it only changes which missing id is reported first.
      id = R.id.map;
      LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tvIdleEndTime;
      AppCompatTextView idleEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (idleEndTimeText == null) {
        break missingId;
      }

      id = R.id.tvIdleNumber;
      AppCompatTextView idleNumberText = ViewBindings.findChildViewById(rootView, id);
      if (idleNumberText == null) {
        break missingId;
      }

      id = R.id.tvIdleStartTime;
      AppCompatTextView idleStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (idleStartTimeText == null) {
        break missingId;
      }

      id = R.id.tvInactiveDistance;
      AppCompatTextView inactiveDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (inactiveDistanceText == null) {
        break missingId;
      }

      id = R.id.tvKmsLabel;
      AppCompatTextView kmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (kmsLabel == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new IdleDetailsSummaryCardItemBinding((ConstraintLayout) rootView, constraintCard,
          tripCard, arrow, mapIcon, inactiveNameLayout, mapContainer, addressText, idleEndTimeText,
          idleNumberText, idleStartTimeText, inactiveDistanceText, kmsLabel);
    }
    // Only a break reaches this line, with id still set to the lookup that returned null; for
    // example, if tvAddress is absent, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
