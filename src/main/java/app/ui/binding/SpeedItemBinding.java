/*
 * Binds the speed-option item layout and holds its selected-speed indicator image and its title
 * text as typed fields. inflate builds the tree from its layout resource and hands it to bind.
 * bind resolves each child by id and throws if one is absent, and it calls the private constructor
 * only once all children are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class SpeedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectedSpeed;

  /**
   * This is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvSpeedTitle;

  private SpeedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelectedSpeed, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView tvSpeedTitle) {
    this.rootView = rootView;
    this.ivSelectedSpeed = ivSelectedSpeed;
    this.container = container;
    this.tvSpeedTitle = tvSpeedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.lay_speed, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if the layout has ivSelectedSpeed but no tvSpeedTitle, id holds R.id.tvSpeedTitle
    // when the break happens, so the exception names tvSpeedTitle and the already-found image is
    // discarded.
    missingId: {
      id = R.id.ivSelectedSpeed;
      AppCompatImageView ivSelectedSpeed = ViewBindings.findChildViewById(rootView, R.id.ivSelectedSpeed);
      if (ivSelectedSpeed == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvSpeedTitle;
      AppCompatTextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, R.id.tvSpeedTitle);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      return new SpeedItemBinding((ConstraintLayout) rootView, ivSelectedSpeed, container,
          tvSpeedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
