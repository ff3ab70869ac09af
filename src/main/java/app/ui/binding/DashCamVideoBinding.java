/*
 * Gives typed access to the views of the dash-cam video screen: an app bar, two image buttons, a
 * progress bar and a NodePlayerView under a ConstraintLayout root. Callers either call inflate,
 * which creates the layout and hands its root to bind, or pass a root they already have straight
 * to bind. bind looks up each view by id among the root's descendants. It builds the holder only
 * when every view is found, and otherwise throws with the resource name of the first id that could
 * not be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.nodemedia.NodePlayerView;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;

public final class DashCamVideoBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnMaxCam;

  @NonNull
  public final ImageButton btnSwitchCam;

  @NonNull
  public final ProgressBar loadingNodePlayer;

  @NonNull
  public final NodePlayerView nodePlayerView;

  private DashCamVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnMaxCam,
      @NonNull ImageButton btnSwitchCam, @NonNull ProgressBar loadingNodePlayer,
      @NonNull NodePlayerView nodePlayerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnMaxCam = btnMaxCam;
    this.btnSwitchCam = btnSwitchCam;
    this.loadingNodePlayer = loadingNodePlayer;
    this.nodePlayerView = nodePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root's layout_ attributes are not resolved against
   * any container.
   */
  @NonNull
  public static DashCamVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashCamVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent without adding the view; the attach step happens below instead.
    View root = inflater.inflate(R.layout.activity_dash_cam_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashCamVideoBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ((AppBarLayout) ViewBindings.findChildViewById(rootView, id));
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnMaxCam;
      ImageButton btnMaxCam = ((ImageButton) ViewBindings.findChildViewById(rootView, id));
      if (btnMaxCam == null) {
        break missingId;
      }

      id = R.id.btnSwitchCam;
      ImageButton btnSwitchCam = ((ImageButton) ViewBindings.findChildViewById(rootView, id));
      if (btnSwitchCam == null) {
        break missingId;
      }

      id = R.id.loadingNodePlayer;
      ProgressBar loadingNodePlayer = ((ProgressBar) ViewBindings.findChildViewById(rootView, id));
      if (loadingNodePlayer == null) {
        break missingId;
      }

      id = R.id.nodePlayerView;
      NodePlayerView nodePlayerView = ((NodePlayerView) ViewBindings.findChildViewById(rootView, id));
      if (nodePlayerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new DashCamVideoBinding((ConstraintLayout) rootView, appBarLayout, btnMaxCam,
          btnSwitchCam, loadingNodePlayer, nodePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
