/*
 * Holds typed references to the views of the landscape dash-cam playback layout: a player view,
 * back and play buttons, a loading indicator, a channel title, two shadow views and a volume
 * checkbox. Both inflate overloads build the layout and pass its root to bind. bind can also be
 * given a view inflated elsewhere; it finds each child by ID in a fixed order and builds the
 * binding through the private constructor. All fields are final, so a binding stays tied to the
 * root it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.nodemedia.NodePlayerView;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashCamLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnVideoPlay;

  @NonNull
  public final ProgressBar loadingNodePlayer;

  /**
   * bind casts the found view to this type, so a layout declaring another class under this ID
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final NodePlayerView nodePlayerView;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final View viewBottomLeftShadow;

  @NonNull
  public final View viewUpperShadow;

  @NonNull
  public final CheckBox volumeControl;

  private DashCamLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnVideoPlay,
      @NonNull ProgressBar loadingNodePlayer, @NonNull NodePlayerView nodePlayerView,
      @NonNull TextView tvChannelTitle, @NonNull View viewBottomLeftShadow,
      @NonNull View viewUpperShadow, @NonNull CheckBox volumeControl) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVideoPlay = btnVideoPlay;
    this.loadingNodePlayer = loadingNodePlayer;
    this.nodePlayerView = nodePlayerView;
    this.tvChannelTitle = tvChannelTitle;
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
  public static DashCamLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashCamLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done separately, so bind receives the layout root itself rather than the parent that
    // inflating with attachment would return.
    View root = inflater.inflate(R.layout.activity_dash_cam_landscape, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashCamLandscapeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path,
    // with id still holding the ID just looked up.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack =
          (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnVideoPlay;
      AppCompatImageButton btnVideoPlay =
          (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPlay == null) {
        break missingId;
      }

      id = R.id.loadingNodePlayer;
      ProgressBar loadingNodePlayer = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingNodePlayer == null) {
        break missingId;
      }

      id = R.id.nodePlayerView;
      NodePlayerView nodePlayerView = (NodePlayerView) ViewBindings.findChildViewById(rootView, id);
      if (nodePlayerView == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      TextView tvChannelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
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
      CheckBox volumeControl = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      // The root itself is cast; a root that is not a ConstraintLayout throws ClassCastException
      // here even when every child was found.
      return new DashCamLandscapeBinding((ConstraintLayout) rootView, btnBack, btnVideoPlay,
          loadingNodePlayer, nodePlayerView, tvChannelTitle, viewBottomLeftShadow,
          viewUpperShadow, volumeControl);
    }
    // If volumeControl is absent, id is R.id.volumeControl here and the message ends with its full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
