/*
 * Binds the lay_playback_timeline_stoppage_item layout, whose root is a CardView, to typed fields
 * for its icons, detail button and three stoppage text views. inflate builds the tree and passes
 * the root to bind, which resolves each child by id in order and throws on the first one missing.
 * Unlike the children, cardView is taken from the root itself, so it needs no lookup and can never
 * be missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class StoppageTimelineItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatImageView detailButton;

  /**
   * Refers to the same object as rootView; it gives public access to the root card under a field
   * name.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatImageView stoppageIcon;

  @NonNull
  public final AppCompatTextView stoppageAddress;

  @NonNull
  public final AppCompatTextView stoppageDuration;

  @NonNull
  public final AppCompatTextView stoppageTime;

  /**
   * Private; bind is the only caller, and it calls this only after every child lookup has
   * succeeded.
   */
  private StoppageTimelineItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView leadingIcon, @NonNull AppCompatImageView detailButton,
      @NonNull CardView cardView, @NonNull AppCompatImageView locationIcon,
      @NonNull AppCompatImageView stoppageIcon, @NonNull AppCompatTextView stoppageAddress,
      @NonNull AppCompatTextView stoppageDuration, @NonNull AppCompatTextView stoppageTime) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.detailButton = detailButton;
    this.cardView = cardView;
    this.locationIcon = locationIcon;
    this.stoppageIcon = stoppageIcon;
    this.stoppageAddress = stoppageAddress;
    this.stoppageDuration = stoppageDuration;
    this.stoppageTime = stoppageTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoppageTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachment happens separately below.
    View root = inflater.inflate(R.layout.lay_playback_timeline_stoppage_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoppageTimelineItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the child that was not found.
    int id;
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.btnStoppageDetail;
      AppCompatImageView detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root card is obtained by casting
      // rather than by a lookup; this step sets no id and has no null check.
      CardView cardView = (CardView) rootView;

      id = R.id.ivLocation;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.ivStoppage;
      AppCompatImageView stoppageIcon = ViewBindings.findChildViewById(rootView, id);
      if (stoppageIcon == null) {
        // Example: if ivStoppage is absent while the earlier lookups succeed, id is
        // R.id.ivStoppage when the block is left, and the three text-view lookups never run.
        break missingId;
      }

      id = R.id.tvStoppageAddress;
      AppCompatTextView stoppageAddress = ViewBindings.findChildViewById(rootView, id);
      if (stoppageAddress == null) {
        break missingId;
      }

      id = R.id.tvStoppageDuration;
      AppCompatTextView stoppageDuration = ViewBindings.findChildViewById(rootView, id);
      if (stoppageDuration == null) {
        break missingId;
      }

      id = R.id.tvStoppageTime;
      AppCompatTextView stoppageTime = ViewBindings.findChildViewById(rootView, id);
      if (stoppageTime == null) {
        break missingId;
      }

      // rootView is cast to CardView a second time for the private root field, so both root fields
      // hold the same instance.
      return new StoppageTimelineItemBinding((CardView) rootView, leadingIcon, detailButton,
          cardView, locationIcon, stoppageIcon, stoppageAddress, stoppageDuration, stoppageTime);
    }
    // Reached only after a break; the missing id is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
