/*
 * Binds the lay_player_item layout, a ConstraintLayout holding an artwork image, a progress bar, a
 * NodePlayerView and a full-screen view. inflate creates the tree detached, optionally adds it to
 * the parent, then calls bind. bind looks up the four children in order and stops at the first
 * missing one with a NullPointerException naming its id. The binding only holds references; it
 * does not start the player or change any view's state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.nodemedia.NodePlayerView;

import com.gpssolutions.traksolution.R;

/**
 * Binding for the player item layout.
 */
public final class PlayerItemBinding implements ViewBinding {
  /**
   * Root layout item.
   */
  private final ConstraintLayout root;

  /**
   * Artwork image.
   */
  public final ImageView ivArtWork;

  /**
   * Loading indicator.
   */
  public final ProgressBar loadingNodePlayer;

  /**
   * Node player view.
   */
  public final NodePlayerView playerView;

  /**
   * Full screen view.
   */
  public final View viewFullScreen;

  /**
   * Parameter order must match the call in bind; ivArtWork and viewFullScreen are the only
   * plain-View-typed pair that could be confused.
   */
  private PlayerItemBinding(ConstraintLayout root, ImageView ivArtWork,
      ProgressBar loadingNodePlayer, NodePlayerView playerView, View viewFullScreen) {
    this.root = root;
    this.ivArtWork = ivArtWork;
    this.loadingNodePlayer = loadingNodePlayer;
    this.playerView = playerView;
    this.viewFullScreen = viewFullScreen;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static PlayerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the item root is returned even when a parent is given; the
    // explicit addView does the attaching.
    View root = inflater.inflate(R.layout.lay_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlayerItemBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The resource id is ivArtWork1, not ivArtWork, so a failure here names ivArtWork1.
      id = R.id.ivArtWork1;
      ImageView ivArtWork = ViewBindings.findChildViewById(rootView, id);
      if (ivArtWork == null) {
        break missingId;
      }

      id = R.id.loadingNodePlayer;
      ProgressBar loadingNodePlayer = ViewBindings.findChildViewById(rootView, id);
      if (loadingNodePlayer == null) {
        break missingId;
      }

      id = R.id.playerView;
      NodePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.viewFullScreen;
      View viewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewFullScreen == null) {
        break missingId;
      }

      // ClassCastException results if the layout root is not a ConstraintLayout.
      return new PlayerItemBinding((ConstraintLayout) rootView, ivArtWork, loadingNodePlayer,
          playerView, viewFullScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
