/*
 * Binds the video player screen's layout: inflate creates the hierarchy and hands its root to
 * bind, which finds seven required children by id and stores them in final fields of a new
 * instance. If any of them is missing, bind throws with the resource name of the first one absent,
 * so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  /**
   * Private root, handed out only by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ProgressBar loadingNodePlayer;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Both shadow fields are plain View, so bind accepts any view class under those two ids.
   */
  @NonNull
  public final View viewBottomLeftShadow;

  @NonNull
  public final View viewUpperShadow;

  @NonNull
  public final CheckBox volumeControl;

  private ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull ProgressBar loadingNodePlayer,
      @NonNull TextView tvChannelTitle, @NonNull VideoView videoPlayer,
      @NonNull View viewBottomLeftShadow, @NonNull View viewUpperShadow,
      @NonNull CheckBox volumeControl) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.loadingNodePlayer = loadingNodePlayer;
    this.tvChannelTitle = tvChannelTitle;
    this.videoPlayer = videoPlayer;
    this.viewBottomLeftShadow = viewBottomLeftShadow;
    this.viewUpperShadow = viewUpperShadow;
    this.volumeControl = volumeControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is created detached and without layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root; a given parent only shapes its layout
    // params. addView below attaches the root on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Leaves this block with id set to the first missing view.
    int id;
    // Lookups follow field order and stop at the first null. For example, if tvChannelTitle is
    // absent, id stays R.id.tvChannelTitle, and videoPlayer, both shadows and volumeControl are
    // never searched.
    missingId: {
      id = R.id.btnBack;
      // Each result is assigned to a typed local, so a view of the wrong class under this id fails
      // with ClassCastException rather than with the missing-view message.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.loadingNodePlayer;
      ProgressBar loadingNodePlayer = ViewBindings.findChildViewById(rootView, id);
      if (loadingNodePlayer == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewBottomLeftShadow;
      View viewBottomLeftShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLeftShadow == null) {
        break missingId;
      }

      id = R.id.viewUpperShadow;
      View viewUpperShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewUpperShadow == null) {
        break missingId;
      }

      id = R.id.volumeControl;
      CheckBox volumeControl = ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      // Only reached when all seven views were found; rootView must itself be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, btnBack, loadingNodePlayer,
          tvChannelTitle, videoPlayer, viewBottomLeftShadow, viewUpperShadow, volumeControl);
    }
    // Converts the failing id to its full resource name, so the message says which view the layout
    // lacks, for example a name ending in id/tvChannelTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
