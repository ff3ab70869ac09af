/*
 * Builds or binds a view tree rooted at a ConstraintLayout and exposes each child as a typed
 * field: a nested layout, a card, three image views, a LinearLayout and three text views. inflate
 * creates the tree from lay_lockunlock_details_card_item and passes its root to bind. bind can
 * also be used directly on an existing tree. bind finds each required id in a fixed order and
 * throws on the first one absent, so any instance it returns has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class LockUnlockDetailsCardBinding implements ViewBinding {
  /**
   * Outermost view of the tree. The card cvLockUnlock sits below it, since lookups never match the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvLockUnlock;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Typed as a plain ImageView, unlike the other image fields, so the layout may declare ImageView
   * or any subclass under this id.
   */
  @NonNull
  public final ImageView ivLockRed;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final ConstraintLayout layLockUnlockName;

  /**
   * A LinearLayout found under the id map; the field holds that container view.
   */
  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDatetime;

  @NonNull
  public final AppCompatTextView tvDuration;

  /**
   * Reachable only from bind, which supplies non-null references for all ten children.
   */
  private LockUnlockDetailsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvLockUnlock,
      @NonNull AppCompatImageView ivArrow, @NonNull ImageView ivLockRed,
      @NonNull AppCompatImageView ivMap, @NonNull ConstraintLayout layLockUnlockName,
      @NonNull LinearLayout map, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvDatetime, @NonNull AppCompatTextView tvDuration) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvLockUnlock = cvLockUnlock;
    this.ivArrow = ivArrow;
    this.ivLockRed = ivLockRed;
    this.ivMap = ivMap;
    this.layLockUnlockName = layLockUnlockName;
    this.map = map;
    this.tvAddress = tvAddress;
    this.tvDatetime = tvDatetime;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload here, so callers pass a parent or null explicitly.
   */
  @NonNull
  public static LockUnlockDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters, and attaching happens below. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lay_lockunlock_details_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockUnlockDetailsCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      id = R.id.constraintCard;
      // A miss here or at any later id ends the block and skips the constructor; views already
      // found are dropped.
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvLockUnlock;
      CardView cvLockUnlock = ViewBindings.findChildViewById(rootView, id);
      if (cvLockUnlock == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLockRed;
      ImageView ivLockRed = ViewBindings.findChildViewById(rootView, id);
      if (ivLockRed == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layLockUnlockName;
      ConstraintLayout layLockUnlockName = ViewBindings.findChildViewById(rootView, id);
      if (layLockUnlockName == null) {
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

      id = R.id.tvDatetime;
      AppCompatTextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, for instance if a child
      // view is passed to bind by mistake.
      return new LockUnlockDetailsCardBinding((ConstraintLayout) rootView, constraintCard,
          cvLockUnlock, ivArrow, ivLockRed, ivMap, layLockUnlockName, map, tvAddress, tvDatetime,
          tvDuration);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
