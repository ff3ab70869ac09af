/*
 * Gives typed access to the views of the lay_inactive_detail_card layout. inflate creates the tree
 * unattached, optionally adds it to the given parent and passes the root to bind. bind finds 19
 * child ids in sequence and only on full success calls the private constructor, so each public
 * final field holds a found view. The first absent id ends the sequence with a
 * NullPointerException naming its resource.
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

public final class InactiveDetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * constraintCard is a ConstraintLayout inside the tree, distinct from the private root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvInactiveCard;

  /**
   * dash is plain View, so only its presence is checked; the image views below must be
   * AppCompatImageView or a subclass.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivGps;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivPower;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  @NonNull
  public final ConstraintLayout layVehicleName;

  /**
   * map is a LinearLayout in this layout; its id is looked up like any other and the found view
   * must match that class.
   */
  @NonNull
  public final LinearLayout map;

  /**
   * The text views are all AppCompatTextView; a view of another class with one of these ids fails
   * with ClassCastException during bind.
   */
  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDurationLabel;

  @NonNull
  public final AppCompatTextView tvEndDateTime;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvInactiveCount;

  @NonNull
  public final AppCompatTextView tvInactiveDuration;

  @NonNull
  public final AppCompatTextView tvStartDateTime;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  /**
   * Only bind calls this constructor. Several neighbouring parameters share a type, such as
   * tvEndDateTime and tvEndLocation, so an argument swap in bind compiles and silently swaps the
   * views.
   */
  private InactiveDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvInactiveCard,
      @NonNull View dash, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivEndLocation, @NonNull AppCompatImageView ivGps,
      @NonNull AppCompatImageView ivMap, @NonNull AppCompatImageView ivPower,
      @NonNull AppCompatImageView ivStartLocation, @NonNull ConstraintLayout layVehicleName,
      @NonNull LinearLayout map, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvDurationLabel, @NonNull AppCompatTextView tvEndDateTime,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatTextView tvInactiveCount,
      @NonNull AppCompatTextView tvInactiveDuration,
      @NonNull AppCompatTextView tvStartDateTime, @NonNull AppCompatTextView tvStartLocation) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvInactiveCard = cvInactiveCard;
    this.dash = dash;
    this.ivArrow = ivArrow;
    this.ivEndLocation = ivEndLocation;
    this.ivGps = ivGps;
    this.ivMap = ivMap;
    this.ivPower = ivPower;
    this.ivStartLocation = ivStartLocation;
    this.layVehicleName = layVehicleName;
    this.map = map;
    this.tvDriverName = tvDriverName;
    this.tvDurationLabel = tvDurationLabel;
    this.tvEndDateTime = tvEndDateTime;
    this.tvEndLocation = tvEndLocation;
    this.tvInactiveCount = tvInactiveCount;
    this.tvInactiveDuration = tvInactiveDuration;
    this.tvStartDateTime = tvStartDateTime;
    this.tvStartLocation = tvStartLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static InactiveDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind, while a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.lay_inactive_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup searches beneath rootView, not rootView itself, so rootView must be the layout's
   * top view.
   */
  @NonNull
  public static InactiveDetailCardBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and falls through to the code that reports id.
    missingId: {
      // Lookups follow field order; with both constraintCard and map absent, only constraintCard
      // is reported because the chain stops at the first null.
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvInactiveCard;
      CardView cvInactiveCard = ViewBindings.findChildViewById(rootView, id);
      if (cvInactiveCard == null) {
        break missingId;
      }

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEndLocation;
      AppCompatImageView ivEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivEndLocation == null) {
        break missingId;
      }

      id = R.id.ivGps;
      AppCompatImageView ivGps = ViewBindings.findChildViewById(rootView, id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivPower;
      AppCompatImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.ivStartLocation;
      AppCompatImageView ivStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.map;
      // Finding a view of a different class under this id throws ClassCastException here instead
      // of the missing-view error.
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      AppCompatTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvEndDateTime;
      AppCompatTextView tvEndDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateTime == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvInactiveCount;
      AppCompatTextView tvInactiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveCount == null) {
        break missingId;
      }

      id = R.id.tvInactiveDuration;
      AppCompatTextView tvInactiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveDuration == null) {
        break missingId;
      }

      id = R.id.tvStartDateTime;
      AppCompatTextView tvStartDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTime == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      // All 19 children were found before this point; the root cast comes last, so a wrong root
      // class only shows up once every child exists.
      return new InactiveDetailCardBinding((ConstraintLayout) rootView, constraintCard, cvInactiveCard,
          dash, ivArrow, ivEndLocation, ivGps, ivMap, ivPower, ivStartLocation, layVehicleName, map,
          tvDriverName, tvDurationLabel, tvEndDateTime, tvEndLocation, tvInactiveCount,
          tvInactiveDuration, tvStartDateTime, tvStartLocation);
    }
    // Example: if every lookup through tvInactiveDuration succeeds and tvStartDateTime is absent,
    // id is R.id.tvStartDateTime and the tvStartLocation lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path, so callers never see one with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
