/*
 * Binds an already inflated video player layout with a ConstraintLayout root. bind finds a play
 * image button, a NodePlayerView and a progress bar inside the root and returns them as typed
 * fields. There is no inflate method, so callers must pass in a root built elsewhere. A missing id
 * ends bind with a NullPointerException naming the first absent view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.nodemedia.NodePlayerView;

import com.gpssolutions.traksolution.R;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton playButton;

  @NonNull
  public final NodePlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  private VideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton playButton, @NonNull NodePlayerView playerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order btnVideoPlay, nodePlayerView, progressBar. When more than one view
    // is missing, the earliest of these is the one named in the error.
    missingId: {
      id = R.id.btnVideoPlay;
      AppCompatImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.nodePlayerView;
      NodePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all three
      // lookups have passed.
      return new VideoPlayerBinding((ConstraintLayout) rootView, playButton, playerView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
