/*
 * Binds a stoppage list item. inflate builds the item from its layout resource, and bind finds an
 * image view and a title text view by id. The root is also stored as container, and all of these
 * go through a private constructor into final public fields. A missing id stops binding with a
 * NullPointerException naming it.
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

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoppageItemBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectedStoppageIcon;

  /**
   * bind does not look this up. It is the root view cast to ConstraintLayout, so container and
   * getRoot always refer to one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView stoppageTitle;

  private StoppageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectedStoppageIcon, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView stoppageTitle) {
    this.rootView = rootView;
    this.selectedStoppageIcon = selectedStoppageIcon;
    this.container = container;
    this.stoppageTitle = stoppageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoppageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The add is left to attachToParent.
    View root = inflater.inflate(R.layout.lay_stoppage, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoppageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id holds the id being looked up. The container step between the two lookups is a cast, not a
    // search, so it never breaks out and never changes id.
    missingId: {
      id = R.id.ivSelectedStoppage;
      AppCompatImageView selectedStoppageIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedStoppageIcon == null) {
        break missingId;
      }

      // This cast throws ClassCastException rather than a missing-view error if the root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvStoppageTitle;
      AppCompatTextView stoppageTitle = ViewBindings.findChildViewById(rootView, id);
      if (stoppageTitle == null) {
        break missingId;
      }

      return new StoppageItemBinding((ConstraintLayout) rootView, selectedStoppageIcon, container,
          stoppageTitle);
    }
    // The numeric id is converted to its resource name to say which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
