/*
 * Gives typed access to the fourteen views of the driver rating detail card, from the inner card
 * and its icons to the text fields and the bottom divider. inflate builds the view tree from the
 * card layout and passes its root to bind. bind checks each required id in a fixed order, reports
 * the first absent one through an exception and otherwise calls the private constructor. Since
 * only bind constructs instances, each public field holds a view that was present when binding
 * ran.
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

public final class DriverRatingDetailCardBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same view bind received, after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id inside the root, so it is a different ConstraintLayout object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView driverAlertCard;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView mapIcon;

  /**
   * Bound from the id map and typed as LinearLayout, so a view of another type under that id fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final AppCompatTextView dateTimeText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView penaltyPointText;

  @NonNull
  public final AppCompatTextView penaltyPointValueText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView typeText;

  @NonNull
  public final AppCompatTextView typeValueText;

  /**
   * Typed as plain View, so any view class under viewBottomDivider satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  private DriverRatingDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView driverAlertCard,
      @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatImageView mapIcon,
      @NonNull LinearLayout mapContainer, @NonNull AppCompatTextView dateTimeText,
      @NonNull AppCompatTextView durationText, @NonNull AppCompatTextView locationText,
      @NonNull AppCompatTextView penaltyPointText,
      @NonNull AppCompatTextView penaltyPointValueText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView typeText, @NonNull AppCompatTextView typeValueText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.driverAlertCard = driverAlertCard;
    this.arrowIcon = arrowIcon;
    this.mapIcon = mapIcon;
    this.mapContainer = mapContainer;
    this.dateTimeText = dateTimeText;
    this.durationText = durationText;
    this.locationText = locationText;
    this.penaltyPointText = penaltyPointText;
    this.penaltyPointValueText = penaltyPointValueText;
    this.timeText = timeText;
    this.typeText = typeText;
    this.typeValueText = typeValueText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverRatingDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attach false; attaching is left to addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.lay_driver_rating_detail_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverRatingDetailCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    // The labeled block stands in for a chain of nested ifs: each failed lookup breaks out with id
    // still set to that lookup, so the code after the block knows which view was missing. For
    // example, if a layout lacked both tvDuration and tvType, the break at tvDuration ends the
    // search and only that name reaches the message.
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvDriverAlert;
      CardView driverAlertCard = ViewBindings.findChildViewById(rootView, id);
      if (driverAlertCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tvPenaltyPoint;
      AppCompatTextView penaltyPointText = ViewBindings.findChildViewById(rootView, id);
      if (penaltyPointText == null) {
        break missingId;
      }

      id = R.id.tvPenaltyPointValue;
      AppCompatTextView penaltyPointValueText = ViewBindings.findChildViewById(rootView, id);
      if (penaltyPointValueText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      AppCompatTextView typeValueText = ViewBindings.findChildViewById(rootView, id);
      if (typeValueText == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Runs only once all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DriverRatingDetailCardBinding((ConstraintLayout) rootView, constraintCard,
          driverAlertCard, arrowIcon, mapIcon, mapContainer, dateTimeText, durationText,
          locationText, penaltyPointText, penaltyPointValueText, timeText, typeText, typeValueText,
          bottomDivider);
    }
    // Resources.getResourceName gives the full package:type/entry name, so the message names the
    // exact id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
