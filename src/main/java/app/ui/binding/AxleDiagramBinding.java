/*
 * Wraps an already inflated layout whose root is a ConstraintLayout and exposes six image views
 * found below it as final fields. Only bind creates an instance. It looks up each id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names that
 * id's resource. If every id is found, it casts the root and calls the private constructor. There
 * is no inflate method, so callers must pass a view built from the matching layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * Instances are immutable: every field is set once in the constructor, and none is null after a
 * successful bind.
 */
public final class AxleDiagramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView axleImage2;

  @NonNull
  public final AppCompatImageView bottomTierFirst;

  @NonNull
  public final AppCompatImageView bottomTierSecond;

  @NonNull
  public final AppCompatImageView mainAxleLine;

  @NonNull
  public final AppCompatImageView topTierFirst;

  @NonNull
  public final AppCompatImageView topTierSecond;

  private AxleDiagramBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView axleImage2, @NonNull AppCompatImageView bottomTierFirst,
      @NonNull AppCompatImageView bottomTierSecond, @NonNull AppCompatImageView mainAxleLine,
      @NonNull AppCompatImageView topTierFirst, @NonNull AppCompatImageView topTierSecond) {
    this.rootView = rootView;
    this.axleImage2 = axleImage2;
    this.bottomTierFirst = bottomTierFirst;
    this.bottomTierSecond = bottomTierSecond;
    this.mainAxleLine = mainAxleLine;
    this.topTierFirst = topTierFirst;
    this.topTierSecond = topTierSecond;
  }

  /**
   * Returns the same view that was passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxleDiagramBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are checked in declaration order, so if two views are missing the error names the
    // earlier one; for example, ivBottomTierFirst is reported before ivTopTierSecond.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView axleImage2 = ViewBindings.findChildViewById(rootView, id);
      if (axleImage2 == null) {
        break missingId;
      }

      id = R.id.ivBottomTierFirst;
      AppCompatImageView bottomTierFirst = ViewBindings.findChildViewById(rootView, id);
      if (bottomTierFirst == null) {
        break missingId;
      }

      id = R.id.ivBottomTierSecond;
      AppCompatImageView bottomTierSecond = ViewBindings.findChildViewById(rootView, id);
      if (bottomTierSecond == null) {
        break missingId;
      }

      id = R.id.ivMainAxleLine;
      AppCompatImageView mainAxleLine = ViewBindings.findChildViewById(rootView, id);
      if (mainAxleLine == null) {
        break missingId;
      }

      id = R.id.ivTopTierFirst;
      AppCompatImageView topTierFirst = ViewBindings.findChildViewById(rootView, id);
      if (topTierFirst == null) {
        break missingId;
      }

      id = R.id.ivTopTierSecond;
      AppCompatImageView topTierSecond = ViewBindings.findChildViewById(rootView, id);
      if (topTierSecond == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new AxleDiagramBinding((ConstraintLayout) rootView, axleImage2, bottomTierFirst,
          bottomTierSecond, mainAxleLine, topTierFirst, topTierSecond);
    }
    // Reached only through break, when id still holds the resource id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
