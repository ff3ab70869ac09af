/*
 * Keeps direct references to every view in the lay_ac_detail_card layout, so callers read fields
 * instead of searching the view tree. inflate builds the tree and passes its root to bind. bind
 * finds the fourteen required children by id and hands them, with the root, to the private
 * constructor in one call. A failed lookup throws before any instance exists, so every instance
 * has all fields set, and none of them changes afterwards.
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

public final class AcDetailCardBinding implements ViewBinding {
  /**
   * The top-level view; bind casts the given view to ConstraintLayout, so the layout's root
   * element must be of that type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final View dash;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvIdle;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private AcDetailCardBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvTripCard, @NonNull View dash,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivEndLocation,
      @NonNull AppCompatImageView ivMap, @NonNull AppCompatImageView ivStartLocation,
      @NonNull LinearLayout map, @NonNull AppCompatTextView tvEndLocation,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvIdle,
      @NonNull AppCompatTextView tvRunning, @NonNull AppCompatTextView tvStartLocation,
      @NonNull AppCompatTextView tvStartTime) {
    this.root = root;
    this.constraintCard = constraintCard;
    this.cvTripCard = cvTripCard;
    this.dash = dash;
    this.ivArrow = ivArrow;
    this.ivEndLocation = ivEndLocation;
    this.ivMap = ivMap;
    this.ivStartLocation = ivStartLocation;
    this.map = map;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTime = tvEndTime;
    this.tvIdle = tvIdle;
    this.tvRunning = tvRunning;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the view that was passed to bind, whether it came from inflate or from an existing
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false so the parent, if any, only supplies layout parameters, then
   * adds the view itself when asked. attachToParent true needs a non-null parent, because addView
   * is called on it directly. The view is added before bind runs, so a missing-id exception leaves
   * it already in the parent.
   */
  @NonNull
  public static AcDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_ac_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order, constraintCard through tvStartTime, and stops at the first
   * one not found. Example: if the first ten lookups succeed and tvIdle is absent, id still holds
   * R.id.tvIdle when control leaves the block. The message then ends with that id's resource name,
   * in the package:type/entry form that getResourceName returns.
   */
  @NonNull
  public static AcDetailCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Every break leaves this block and skips the return, so the constructor runs only after all
    // fourteen checks pass.
    missingId: {
      id = R.id.constraintCard;
      // The assignment casts the result to the declared type, so a view with this id but a
      // different class throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvTripCard;
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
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

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivStartLocation;
      AppCompatImageView ivStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new AcDetailCardBinding((ConstraintLayout) rootView, constraintCard, cvTripCard, dash,
          ivArrow, ivEndLocation, ivMap, ivStartLocation, map, tvEndLocation, tvEndTime, tvIdle,
          tvRunning, tvStartLocation, tvStartTime);
    }
    // Reached only through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
