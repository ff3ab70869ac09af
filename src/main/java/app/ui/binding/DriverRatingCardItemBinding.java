/*
 * Holds direct references to the twenty-one views of the lay_driver_rating_card_item layout,
 * including an SvgRatingBar and a Guideline, so callers read fields rather than searching the
 * tree. inflate builds the tree and passes its root to bind. bind resolves every child by id and
 * hands them all, with the root, to the private constructor in one call. Any missing child makes
 * bind throw before an instance exists, so each instance has every field set, and all fields are
 * final.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.SvgRatingBar;

public final class DriverRatingCardItemBinding implements ViewBinding {
  /**
   * The top-level view; bind casts the given view to ConstraintLayout, so the layout's root
   * element must be of that type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView cvAnalogCard;

  /**
   * Bound from the id guideline12, not from an id named guideline, so searching the layout by the
   * field name will not find it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layDriverName;

  @NonNull
  public final ConstraintLayout layRatingBar;

  /**
   * rating and ratingBar are separate views with separate ids: rating is a text view and ratingBar
   * is the SvgRatingBar.
   */
  @NonNull
  public final AppCompatTextView rating;

  @NonNull
  public final SvgRatingBar ratingBar;

  /**
   * tvAdas and tvAdasValue, like the other fields ending in Value and their companions, are
   * distinct views found under distinct ids, so each can be set on its own.
   */
  @NonNull
  public final AppCompatTextView tvAdas;

  @NonNull
  public final AppCompatTextView tvAdasValue;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDmsDriving;

  @NonNull
  public final AppCompatTextView tvDmsValue;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvHarshDriving;

  @NonNull
  public final AppCompatTextView tvHarshDrivingValue;

  @NonNull
  public final AppCompatTextView tvIdling;

  @NonNull
  public final AppCompatTextView tvIdlingValue;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvSpeeding;

  @NonNull
  public final AppCompatTextView tvSpeedingValue;

  @NonNull
  public final AppCompatTextView tvViolation;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null; the constructor only stores them.
   */
  private DriverRatingCardItemBinding(@NonNull ConstraintLayout root,
      @NonNull CardView cvAnalogCard, @NonNull Guideline guideline,
      @NonNull ConstraintLayout layDriverName, @NonNull ConstraintLayout layRatingBar,
      @NonNull AppCompatTextView rating, @NonNull SvgRatingBar ratingBar,
      @NonNull AppCompatTextView tvAdas, @NonNull AppCompatTextView tvAdasValue,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDmsDriving,
      @NonNull AppCompatTextView tvDmsValue, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvHarshDriving, @NonNull AppCompatTextView tvHarshDrivingValue,
      @NonNull AppCompatTextView tvIdling, @NonNull AppCompatTextView tvIdlingValue,
      @NonNull AppCompatTextView tvRunning, @NonNull AppCompatTextView tvSpeeding,
      @NonNull AppCompatTextView tvSpeedingValue, @NonNull AppCompatTextView tvViolation,
      @NonNull View viewBottomDivider) {
    this.root = root;
    this.cvAnalogCard = cvAnalogCard;
    this.guideline = guideline;
    this.layDriverName = layDriverName;
    this.layRatingBar = layRatingBar;
    this.rating = rating;
    this.ratingBar = ratingBar;
    this.tvAdas = tvAdas;
    this.tvAdasValue = tvAdasValue;
    this.tvDistance = tvDistance;
    this.tvDmsDriving = tvDmsDriving;
    this.tvDmsValue = tvDmsValue;
    this.tvDriverName = tvDriverName;
    this.tvHarshDriving = tvHarshDriving;
    this.tvHarshDrivingValue = tvHarshDrivingValue;
    this.tvIdling = tvIdling;
    this.tvIdlingValue = tvIdlingValue;
    this.tvRunning = tvRunning;
    this.tvSpeeding = tvSpeeding;
    this.tvSpeedingValue = tvSpeedingValue;
    this.tvViolation = tvViolation;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * Returns the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false so a non-null parent only supplies layout parameters, then
   * adds the view itself when asked. attachToParent true requires a non-null parent, since addView
   * is called on it directly. Because the view is added before bind runs, a missing-id exception
   * leaves it attached to the parent.
   */
  @NonNull
  public static DriverRatingCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_driver_rating_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order, cvAnalogCard through viewBottomDivider, and stops at
   * the first one missing. Example: if cvAnalogCard is found but guideline12 is not, id holds
   * R.id.guideline12 when the block exits, so the exception names guideline12 even though the
   * field is called guideline.
   */
  @NonNull
  public static DriverRatingCardItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Each break exits this labelled block and skips the return, so the constructor runs only
    // after all twenty-one checks pass.
    missingId: {
      id = R.id.cvAnalogCard;
      CardView cvAnalogCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAnalogCard == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layDriverName;
      ConstraintLayout layDriverName = ViewBindings.findChildViewById(rootView, id);
      if (layDriverName == null) {
        break missingId;
      }

      id = R.id.layRatingBar;
      ConstraintLayout layRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (layRatingBar == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatTextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The assignment casts the lookup result to SvgRatingBar, so a view with this id but of
      // another class throws ClassCastException rather than taking the missing-id path.
      SvgRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvAdas;
      AppCompatTextView tvAdas = ViewBindings.findChildViewById(rootView, id);
      if (tvAdas == null) {
        break missingId;
      }

      id = R.id.tvAdasValue;
      AppCompatTextView tvAdasValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdasValue == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDmsDriving;
      AppCompatTextView tvDmsDriving = ViewBindings.findChildViewById(rootView, id);
      if (tvDmsDriving == null) {
        break missingId;
      }

      id = R.id.tvDmsValue;
      AppCompatTextView tvDmsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDmsValue == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvHarshDriving;
      AppCompatTextView tvHarshDriving = ViewBindings.findChildViewById(rootView, id);
      if (tvHarshDriving == null) {
        break missingId;
      }

      id = R.id.tvHarshDrivingValue;
      AppCompatTextView tvHarshDrivingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHarshDrivingValue == null) {
        break missingId;
      }

      id = R.id.tvIdling;
      AppCompatTextView tvIdling = ViewBindings.findChildViewById(rootView, id);
      if (tvIdling == null) {
        break missingId;
      }

      id = R.id.tvIdlingValue;
      AppCompatTextView tvIdlingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdlingValue == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvSpeeding;
      AppCompatTextView tvSpeeding = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeeding == null) {
        break missingId;
      }

      id = R.id.tvSpeedingValue;
      AppCompatTextView tvSpeedingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedingValue == null) {
        break missingId;
      }

      id = R.id.tvViolation;
      AppCompatTextView tvViolation = ViewBindings.findChildViewById(rootView, id);
      if (tvViolation == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DriverRatingCardItemBinding((ConstraintLayout) rootView, cvAnalogCard, guideline,
          layDriverName, layRatingBar, rating, ratingBar, tvAdas, tvAdasValue, tvDistance,
          tvDmsDriving, tvDmsValue, tvDriverName, tvHarshDriving, tvHarshDrivingValue, tvIdling,
          tvIdlingValue, tvRunning, tvSpeeding, tvSpeedingValue, tvViolation, viewBottomDivider);
    }
    // Reached only through a break, so id is the lookup that failed; the text shows the resource
    // name, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
