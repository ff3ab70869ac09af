/*
 * Gives typed access to the full screen image layout: an app bar, the image, a loading progress
 * bar, and text views for a channel title and date-time. inflate creates the layout and passes its
 * root to bind. bind finds each of the five children by id and builds the binding only if all are
 * present; otherwise it throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FullScreenImageBinding2 implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the layout root to it. A root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView fullScreenIcon;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatTextView channelDateTime;

  @NonNull
  public final AppCompatTextView channelTitle;

  private FullScreenImageBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageView fullScreenIcon,
      @NonNull ProgressBar loadingProgress, @NonNull AppCompatTextView channelDateTime,
      @NonNull AppCompatTextView channelTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fullScreenIcon = fullScreenIcon;
    this.loadingProgress = loadingProgress;
    this.channelDateTime = channelDateTime;
    this.channelTitle = channelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenImageBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params fit it. attachToRoot false keeps the result as the
    // layout root, not parent.
    View root = inflater.inflate(R.layout.activity_live2g4g_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenImageBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in alphabetical order of id names. If both ivFullScreen and loadingImage are
    // missing, the error names ivFullScreen.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView fullScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIcon == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvChannelDateTime;
      AppCompatTextView channelDateTime = ViewBindings.findChildViewById(rootView, id);
      if (channelDateTime == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      AppCompatTextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      // The cast runs only after all five lookups have succeeded.
      return new FullScreenImageBinding2((ConstraintLayout) rootView, appBar, fullScreenIcon,
          loadingProgress, channelDateTime, channelTitle);
    }
    // id still holds the id tried last, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
