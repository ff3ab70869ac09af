/*
 * Holds typed references to the views of a playback timeline trip card: text fields, images,
 * dividers, a nested list for further alerts and a constraint Group. inflate builds the card
 * layout and passes the view to bind. bind resolves each child by ID in a fixed order and throws
 * on the first absent one, so every field of a returned instance is non-null. The root is a
 * CardView and is held twice: as the private root behind getRoot and as the public rootCard field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class PlaybackTimelineTripItemBinding implements ViewBinding {
  /**
   * The top-level card, reached through getRoot; rootCard refers to the same object.
   */
  private final CardView root;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final AppCompatImageView tripDetailButton;

  /**
   * Same object as root. bind takes it straight from rootView instead of looking it up, which
   * gives callers public access to the card.
   */
  public final CardView rootCard;

  /**
   * A ConstraintLayout Group, which applies visibility changes to all the views it references
   * together.
   */
  public final Group tripAlertsGroup;

  public final AppCompatImageView alertMoreImage;

  public final AppCompatImageView runningImage;

  public final BaseRecyclerView moreAlertList;

  public final AppCompatTextView destinationAddressText;

  public final AppCompatTextView sourceAddressText;

  public final AppCompatTextView tripAlertsText;

  public final AppCompatTextView tripDistanceText;

  public final AppCompatTextView tripDriverNameText;

  public final AppCompatTextView tripDurationText;

  public final AppCompatTextView tripSpeedText;

  public final AppCompatTextView tripTimeText;

  public final View firstDivider;

  public final View secondDivider;

  public final View dashLine;

  public final View moreAlertsView;

  /**
   * Receives the card twice, as root and as rootCard; bind passes the same rootView for both.
   */
  private PlaybackTimelineTripItemBinding(CardView root, AppCompatImageView firstImage,
      AppCompatImageView secondImage, AppCompatImageView tripDetailButton, CardView rootCard,
      Group tripAlertsGroup, AppCompatImageView alertMoreImage, AppCompatImageView runningImage,
      BaseRecyclerView moreAlertList, AppCompatTextView destinationAddressText,
      AppCompatTextView sourceAddressText, AppCompatTextView tripAlertsText,
      AppCompatTextView tripDistanceText, AppCompatTextView tripDriverNameText,
      AppCompatTextView tripDurationText, AppCompatTextView tripSpeedText,
      AppCompatTextView tripTimeText, View firstDivider, View secondDivider, View dashLine,
      View moreAlertsView) {
    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.tripDetailButton = tripDetailButton;
    this.rootCard = rootCard;
    this.tripAlertsGroup = tripAlertsGroup;
    this.alertMoreImage = alertMoreImage;
    this.runningImage = runningImage;
    this.moreAlertList = moreAlertList;
    this.destinationAddressText = destinationAddressText;
    this.sourceAddressText = sourceAddressText;
    this.tripAlertsText = tripAlertsText;
    this.tripDistanceText = tripDistanceText;
    this.tripDriverNameText = tripDriverNameText;
    this.tripDurationText = tripDurationText;
    this.tripSpeedText = tripSpeedText;
    this.tripTimeText = tripTimeText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.dashLine = dashLine;
    this.moreAlertsView = moreAlertsView;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  /**
   * Inflates without attaching so the parent only supplies layout parameters, then adds the view
   * by hand if asked. When attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  public static PlaybackTimelineTripItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.lay_playback_timeline_trip_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * rootView must be a CardView. Each child must exist under its ID with the cast type; a present
   * view of the wrong class throws ClassCastException rather than the missing-view error.
   */
  public static PlaybackTimelineTripItemBinding bind(View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the view that was not found.
    int id;
    // Any break leaves this labeled block for the error path below. Only a run in which every
    // lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }
      id = R.id.appCompatImageView8;
      AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }
      id = R.id.btnTripDetail;
      AppCompatImageView tripDetailButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tripDetailButton == null) {
        break missingId;
      }
      // This cast runs between lookups. If rootView is not a CardView, ClassCastException is
      // thrown here, the remaining lookups never run, and no missing-view message is built.
      CardView rootCard = (CardView) rootView;
      id = R.id.groupTripAlerts;
      // The Group is resolved like any other child, so the layout must give it this ID.
      Group tripAlertsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (tripAlertsGroup == null) {
        break missingId;
      }
      id = R.id.ivAlertMore;
      AppCompatImageView alertMoreImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (alertMoreImage == null) {
        break missingId;
      }
      id = R.id.ivRunning;
      AppCompatImageView runningImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (runningImage == null) {
        break missingId;
      }
      id = R.id.rvMoreAlert;
      BaseRecyclerView moreAlertList = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (moreAlertList == null) {
        break missingId;
      }
      id = R.id.tvDestinationAddress;
      AppCompatTextView destinationAddressText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressText == null) {
        break missingId;
      }
      id = R.id.tvSourceAddress;
      AppCompatTextView sourceAddressText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceAddressText == null) {
        break missingId;
      }
      id = R.id.tvTripAlerts;
      AppCompatTextView tripAlertsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tripAlertsText == null) {
        break missingId;
      }
      id = R.id.tvTripDistance;
      AppCompatTextView tripDistanceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tripDistanceText == null) {
        break missingId;
      }
      id = R.id.tvTripDriverName;
      AppCompatTextView tripDriverNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tripDriverNameText == null) {
        break missingId;
      }
      id = R.id.tvTripDuration;
      AppCompatTextView tripDurationText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tripDurationText == null) {
        break missingId;
      }
      id = R.id.tvTripSpeed;
      AppCompatTextView tripSpeedText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tripSpeedText == null) {
        break missingId;
      }
      id = R.id.tvTripTime;
      AppCompatTextView tripTimeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tripTimeText == null) {
        break missingId;
      }
      id = R.id.view4;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }
      id = R.id.view5;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }
      id = R.id.viewDashLine;
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }
      id = R.id.viewMoreAlerts;
      View moreAlertsView = ViewBindings.findChildViewById(rootView, id);
      if (moreAlertsView == null) {
        break missingId;
      }
      // The same rootView is passed as both root and rootCard.
      return new PlaybackTimelineTripItemBinding((CardView) rootView, firstImage, secondImage,
          tripDetailButton, rootCard, tripAlertsGroup, alertMoreImage, runningImage, moreAlertList, destinationAddressText, sourceAddressText, tripAlertsText, tripDistanceText, tripDriverNameText, tripDurationText, tripSpeedText, tripTimeText, firstDivider, secondDivider, dashLine, moreAlertsView);
    }
    // Only the first absent view in lookup order is named. For example, with both btnTripDetail
    // and tvTripTime missing, the message names btnTripDetail, since its lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
