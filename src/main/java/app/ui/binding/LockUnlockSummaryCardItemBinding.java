/*
 * Inflates or binds the lock/unlock summary card item layout and exposes its nine child views as
 * typed fields. inflate builds the view tree, attaches it to the parent if asked, and then hands
 * the root to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so a returned binding never holds a
 * null view. The root must be a ConstraintLayout, because bind casts it before construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class LockUnlockSummaryCardItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cvAnalogCard;

  public final Guideline guideline;

  public final AppCompatImageView ivArrow;

  public final ConstraintLayout layVehicle;

  public final AppCompatTextView tvLock;

  public final AppCompatTextView tvLockDuration;

  public final AppCompatTextView tvUnLockDuration;

  public final AppCompatTextView tvUnlock;

  public final AppCompatTextView tvVehicle;

  /**
   * Only bind calls this constructor. Its arguments must follow the field order, since five
   * parameters are AppCompatTextView and swapping two of them would compile but bind the wrong
   * text.
   */
  private LockUnlockSummaryCardItemBinding(ConstraintLayout rootView, CardView cvAnalogCard,
      Guideline guideline, AppCompatImageView ivArrow, ConstraintLayout layVehicle,
      AppCompatTextView tvLock, AppCompatTextView tvLockDuration,
      AppCompatTextView tvUnLockDuration, AppCompatTextView tvUnlock, AppCompatTextView tvVehicle) {
    this.rootView = rootView;
    this.cvAnalogCard = cvAnalogCard;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.layVehicle = layVehicle;
    this.tvLock = tvLock;
    this.tvLockDuration = tvLockDuration;
    this.tvUnLockDuration = tvUnLockDuration;
    this.tvUnlock = tvUnlock;
    this.tvVehicle = tvVehicle;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout rather than the View declared by
   * ViewBinding.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
   * the new root, while attaching is done separately by addView. When attachToParent is true,
   * parent must be non-null, or addView throws a NullPointerException.
   */
  public static LockUnlockSummaryCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_lock_unlock_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds all nine views among rootView's descendants. The root itself is never searched for, and
   * it is cast to ConstraintLayout only at construction.
   */
  public static LockUnlockSummaryCardItemBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break below skips the constructor and jumps to the error path, with id holding the
    // lookup that failed.
    missingId: {
      id = R.id.cvAnalogCard;
      CardView cvAnalogCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAnalogCard == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // layVehicle is a ConstraintLayout nested inside the root and is found by id like the
      // others. It is a separate object from the root.
      id = R.id.layVehicle;
      ConstraintLayout layVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layVehicle == null) {
        break missingId;
      }

      id = R.id.tvLock;
      AppCompatTextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvLockDuration;
      AppCompatTextView tvLockDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDuration == null) {
        break missingId;
      }

      id = R.id.tvUnLockDuration;
      AppCompatTextView tvUnLockDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLockDuration == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      AppCompatTextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned a view. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new LockUnlockSummaryCardItemBinding((ConstraintLayout) rootView, cvAnalogCard,
          guideline, ivArrow, layVehicle, tvLock, tvLockDuration, tvUnLockDuration, tvUnlock,
          tvVehicle);
    }
    // getResourceName gives the failing id's package:type/entry name, which makes the message
    // identify the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
