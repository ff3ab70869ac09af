/*
 * Binds activity_live_image, exposing its app bar and an image view under a ConstraintLayout root.
 * The one-argument inflate delegates with no parent. The three-argument form inflates, optionally
 * attaches, and calls bind, which requires both children and otherwise throws a
 * NullPointerException naming the absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView ivMdvrSnapshot;

  private LiveImageBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView ivMdvrSnapshot) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivMdvrSnapshot = ivMdvrSnapshot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams from the root's layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveImageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // appBarLayout is checked first, so when both children are absent the message names
    // appBarLayout.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivMdvrSnapshot;
      AppCompatImageView ivMdvrSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivMdvrSnapshot == null) {
        break missingId;
      }

      // Reached only after both lookups return views, which cannot happen for a root that is not a
      // ViewGroup, so only a ViewGroup of another class fails at this cast.
      return new LiveImageBinding((ConstraintLayout) rootView, appBarLayout, ivMdvrSnapshot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
