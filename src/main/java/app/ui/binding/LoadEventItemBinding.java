/*
 * Binds one entry whose root is a CardView and gives typed access to its icons, weight labels and
 * values, address, duration and time texts, and a divider. inflate builds the tree from its layout
 * and delegates to bind. bind resolves fourteen children by ID, aliases the root itself as
 * rootCard, and throws naming the first missing ID. inflate accepts a parent so the entry can get
 * layout params from it without being attached.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class LoadEventItemBinding implements ViewBinding {
  /**
   * root and rootCard hold the same CardView instance, both taken from the view passed to bind.
   */
  private final CardView root;

  public final AppCompatImageView icon;

  public final AppCompatImageView detailButton;

  public final CardView rootCard;

  public final AppCompatImageView loadEventIcon;

  public final AppCompatImageView locationIcon;

  public final AppCompatTextView differenceLabel;

  public final AppCompatTextView differenceValue;

  public final AppCompatTextView endWeightLabel;

  public final AppCompatTextView endWeightValue;

  public final AppCompatTextView loadEventAddress;

  public final AppCompatTextView loadEventDuration;

  public final AppCompatTextView loadEventTime;

  public final AppCompatTextView startWeightLabel;

  public final AppCompatTextView startWeightValue;

  public final View divider;

  private LoadEventItemBinding(CardView root, AppCompatImageView icon,
      AppCompatImageView detailButton, CardView rootCard, AppCompatImageView loadEventIcon,
      AppCompatImageView locationIcon, AppCompatTextView differenceLabel,
      AppCompatTextView differenceValue, AppCompatTextView endWeightLabel,
      AppCompatTextView endWeightValue, AppCompatTextView loadEventAddress,
      AppCompatTextView loadEventDuration, AppCompatTextView loadEventTime,
      AppCompatTextView startWeightLabel, AppCompatTextView startWeightValue, View divider) {
    this.root = root;
    this.icon = icon;
    this.detailButton = detailButton;
    this.rootCard = rootCard;
    this.loadEventIcon = loadEventIcon;
    this.locationIcon = locationIcon;
    this.differenceLabel = differenceLabel;
    this.differenceValue = differenceValue;
    this.endWeightLabel = endWeightLabel;
    this.endWeightValue = endWeightValue;
    this.loadEventAddress = loadEventAddress;
    this.loadEventDuration = loadEventDuration;
    this.loadEventTime = loadEventTime;
    this.startWeightLabel = startWeightLabel;
    this.startWeightValue = startWeightValue;
    this.divider = divider;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  public static LoadEventItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is forced to false in the inflater call and applied below by hand. A true
    // flag with a null parent fails at addView, while a null parent with false simply returns the
    // detached card.
    View root = inflater.inflate(R.layout.lay_playback_timeline_load_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadEventItemBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup breaks out of the block, id names
    // that lookup's view for the error message after it.
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.btnLoadEventDetail;
      AppCompatImageView detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      // Unlike the other children, this one is not looked up; the root is cast directly. Because
      // the cast sits between lookups, a non-CardView root throws ClassCastException before
      // ivLoadEvent and the later IDs are checked, even if some of those are missing.
      CardView rootCard = (CardView) rootView;

      id = R.id.ivLoadEvent;
      AppCompatImageView loadEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadEventIcon == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.tvDifferenceLabel;
      AppCompatTextView differenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (differenceLabel == null) {
        break missingId;
      }

      id = R.id.tvDifferenceValue;
      AppCompatTextView differenceValue = ViewBindings.findChildViewById(rootView, id);
      if (differenceValue == null) {
        break missingId;
      }

      id = R.id.tvEndWeightLabel;
      AppCompatTextView endWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (endWeightLabel == null) {
        break missingId;
      }

      id = R.id.tvEndWeightValue;
      AppCompatTextView endWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (endWeightValue == null) {
        break missingId;
      }

      id = R.id.tvLoadEventAddress;
      AppCompatTextView loadEventAddress = ViewBindings.findChildViewById(rootView, id);
      if (loadEventAddress == null) {
        break missingId;
      }

      id = R.id.tvLoadEventDuration;
      AppCompatTextView loadEventDuration = ViewBindings.findChildViewById(rootView, id);
      if (loadEventDuration == null) {
        break missingId;
      }

      id = R.id.tvLoadEventTime;
      AppCompatTextView loadEventTime = ViewBindings.findChildViewById(rootView, id);
      if (loadEventTime == null) {
        break missingId;
      }

      id = R.id.tvStartWeightLabel;
      AppCompatTextView startWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (startWeightLabel == null) {
        break missingId;
      }

      id = R.id.tvStartWeightValue;
      AppCompatTextView startWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (startWeightValue == null) {
        break missingId;
      }

      // view4 is typed as plain View, so any view type with that ID passes the check.
      id = R.id.view4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView is cast again here. This cannot fail, because the same cast already succeeded
      // when rootCard was assigned.
      return new LoadEventItemBinding((CardView) rootView, icon, detailButton, rootCard,
          loadEventIcon, locationIcon, differenceLabel, differenceValue, endWeightLabel,
          endWeightValue, loadEventAddress, loadEventDuration, loadEventTime, startWeightLabel,
          startWeightValue, divider);
    }
    // For example, if every ID up to tvLoadEventTime resolves but tvStartWeightLabel does not, the
    // NullPointerException message ends with id/tvStartWeightLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
