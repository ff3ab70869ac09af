/*
 * Holds typed references to the views of a camera info tooltip. These cover a camera image with a
 * placeholder and a no-image text, three background images and three label texts, a card with a
 * progress bar for more images, and live, snapshot and history playback panels. It can be inflated
 * with or without a parent. Either way, bind resolves sixteen child views by ID in a fixed order
 * and throws, naming the first one absent. A returned instance therefore has every field non-null,
 * all inside the tree returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TooltipCameraInfoBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final AppCompatImageView backgroundOneImage;

  public final AppCompatImageView backgroundThreeImage;

  public final AppCompatImageView backgroundTwoImage;

  public final AppCompatImageView cameraImage;

  /**
   * Typed as a CardView. bind casts the view found under ivCameraMoreImages to CardView, so the
   * layout must place a CardView there.
   */
  public final CardView cameraMoreImagesCard;

  public final AppCompatImageView placeholderImage;

  public final CardView cameraImageInfoPanel;

  /**
   * Unlike the other panel fields, this one is typed as a ConstraintLayout, not a CardView, and
   * bind casts it that way.
   */
  public final ConstraintLayout cameraOptionInfoLayout;

  public final CardView historyPlaybackPanel;

  public final CardView livePanel;

  public final CardView snapshotPanel;

  /**
   * A ProgressBar inside the tooltip, looked up by its own ID; it is separate from
   * cameraMoreImagesCard.
   */
  public final ProgressBar cameraMoreImagesProgress;

  public final AppCompatTextView labelOneText;

  public final AppCompatTextView labelThreeText;

  public final AppCompatTextView labelTwoText;

  public final AppCompatTextView noImageFoundText;

  private TooltipCameraInfoBinding(ConstraintLayout root, AppCompatImageView backgroundOneImage,
      AppCompatImageView backgroundThreeImage, AppCompatImageView backgroundTwoImage,
      AppCompatImageView cameraImage, CardView cameraMoreImagesCard,
      AppCompatImageView placeholderImage, CardView cameraImageInfoPanel,
      ConstraintLayout cameraOptionInfoLayout, CardView historyPlaybackPanel, CardView livePanel,
      CardView snapshotPanel, ProgressBar cameraMoreImagesProgress, AppCompatTextView labelOneText,
      AppCompatTextView labelThreeText, AppCompatTextView labelTwoText,
      AppCompatTextView noImageFoundText) {
    this.root = root;
    this.backgroundOneImage = backgroundOneImage;
    this.backgroundThreeImage = backgroundThreeImage;
    this.backgroundTwoImage = backgroundTwoImage;
    this.cameraImage = cameraImage;
    this.cameraMoreImagesCard = cameraMoreImagesCard;
    this.placeholderImage = placeholderImage;
    this.cameraImageInfoPanel = cameraImageInfoPanel;
    this.cameraOptionInfoLayout = cameraOptionInfoLayout;
    this.historyPlaybackPanel = historyPlaybackPanel;
    this.livePanel = livePanel;
    this.snapshotPanel = snapshotPanel;
    this.cameraMoreImagesProgress = cameraMoreImagesProgress;
    this.labelOneText = labelOneText;
    this.labelThreeText = labelThreeText;
    this.labelTwoText = labelTwoText;
    this.noImageFoundText = noImageFoundText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent with no attachment, so addView is never reached. With no parent,
   * LayoutInflater does not build layout parameters from the root's layout attributes.
   */
  public static TooltipCameraInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so a given parent only supplies layout parameters, then adds the
   * view by hand if asked. When attachToParent is true, parent must be non-null or addView throws
   * a NullPointerException.
   */
  public static TooltipCameraInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.lay_tooltip_camera_info, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * rootView must be a ConstraintLayout, and each child must have the cast type. A present view of
   * the wrong class throws ClassCastException rather than the missing-view error.
   */
  public static TooltipCameraInfoBinding bind(View rootView) {
    // Set before every lookup, so after a break it holds the ID that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. Only when all sixteen
    // succeed is the constructor reached.
    missingId: {
      id = R.id.ivBackgroundOne;
      AppCompatImageView backgroundOneImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundOneImage == null) {
        break missingId;
      }
      id = R.id.ivBackgroundThree;
      AppCompatImageView backgroundThreeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundThreeImage == null) {
        break missingId;
      }
      id = R.id.ivBackgroundTwo;
      AppCompatImageView backgroundTwoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundTwoImage == null) {
        break missingId;
      }
      id = R.id.ivCameraImage;
      AppCompatImageView cameraImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }
      id = R.id.ivCameraMoreImages;
      CardView cameraMoreImagesCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cameraMoreImagesCard == null) {
        break missingId;
      }
      id = R.id.ivPlaceholder;
      AppCompatImageView placeholderImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }
      id = R.id.panelCameraImageInfo;
      CardView cameraImageInfoPanel = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cameraImageInfoPanel == null) {
        break missingId;
      }
      id = R.id.panelCameraOptionInfo;
      ConstraintLayout cameraOptionInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraOptionInfoLayout == null) {
        break missingId;
      }
      id = R.id.panelHistoryPlayback;
      CardView historyPlaybackPanel = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (historyPlaybackPanel == null) {
        break missingId;
      }
      id = R.id.panelLive;
      CardView livePanel = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (livePanel == null) {
        break missingId;
      }
      id = R.id.panelSnapshot;
      CardView snapshotPanel = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (snapshotPanel == null) {
        break missingId;
      }
      id = R.id.pbCameraMoreImages;
      ProgressBar cameraMoreImagesProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (cameraMoreImagesProgress == null) {
        break missingId;
      }
      id = R.id.tvLabelOne;
      AppCompatTextView labelOneText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOneText == null) {
        break missingId;
      }
      id = R.id.tvLabelThree;
      AppCompatTextView labelThreeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThreeText == null) {
        break missingId;
      }
      id = R.id.tvLabelTwo;
      AppCompatTextView labelTwoText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwoText == null) {
        break missingId;
      }
      id = R.id.tvNoImageFound;
      AppCompatTextView noImageFoundText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noImageFoundText == null) {
        break missingId;
      }
      // rootView itself becomes the root and is not looked up like the children.
      return new TooltipCameraInfoBinding((ConstraintLayout) rootView, backgroundOneImage,
          backgroundThreeImage, backgroundTwoImage, cameraImage, cameraMoreImagesCard, placeholderImage, cameraImageInfoPanel, cameraOptionInfoLayout, historyPlaybackPanel, livePanel, snapshotPanel, cameraMoreImagesProgress, labelOneText, labelThreeText, labelTwoText, noImageFoundText);
    }
    // Only the first absent view in lookup order is named. For example, with both ivPlaceholder
    // and tvNoImageFound missing, the message names ivPlaceholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
