/*
 * Binds one lay_playback_timeline_idle_item entry, a card with text views for idle time, duration,
 * driver name, address and alerts. The card also has several icons, three dividers, a nested
 * BaseRecyclerView and a constraint Group. inflate creates the card and hands its root to bind,
 * which looks up fifteen children by id. bind throws a NullPointerException naming the first child
 * it cannot find. The card root is exposed twice, through getRoot and through the public cardView
 * field, and both hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaybackIdleItemBinding implements ViewBinding {
  private final CardView rootView;

  public final AppCompatImageView alertMoreIcon;

  /**
   * Same object as rootView, because bind casts the root and passes it for both.
   */
  public final CardView cardView;

  /**
   * A ConstraintLayout Group, which refers to other views by id. bind requires it to be present
   * under R.id.groupIdleAlerts.
   */
  public final Group idleAlertsGroup;

  public final AppCompatTextView idleAddressText;

  public final AppCompatImageView idleDetailButton;

  public final AppCompatTextView idleAlertsText;

  public final AppCompatTextView idleDriverNameText;

  public final AppCompatTextView idleDurationText;

  public final AppCompatTextView idleTimeText;

  public final AppCompatImageView idleIcon;

  /**
   * Found under R.id.appCompatImageView6.
   */
  public final AppCompatImageView leadingIcon;

  public final AppCompatImageView locationIcon;

  public final BaseRecyclerView moreAlertList;

  /**
   * Found under R.id.view4. secondDivider is found under R.id.view5 and moreAlertsDivider under
   * R.id.viewMoreAlerts, and all three are typed as a plain View.
   */
  public final View firstDivider;

  public final View secondDivider;

  public final View moreAlertsDivider;

  /**
   * The parameter order differs from the lookup order in bind. The call at the end of bind matches
   * each local to its slot by position, so reordering the parameters here means reordering that
   * call too.
   */
  private PlaybackIdleItemBinding(CardView rootView,
      AppCompatImageView alertMoreIcon, CardView cardView,
      Group idleAlertsGroup, AppCompatTextView idleAddressText,
      AppCompatImageView idleDetailButton,
      AppCompatTextView idleAlertsText,
      AppCompatTextView idleDriverNameText,
      AppCompatTextView idleDurationText, AppCompatTextView idleTimeText,
      AppCompatImageView idleIcon, AppCompatImageView leadingIcon,
      AppCompatImageView locationIcon, BaseRecyclerView moreAlertList,
      View firstDivider, View secondDivider,
      View moreAlertsDivider) {
    this.rootView = rootView;
    this.alertMoreIcon = alertMoreIcon;
    this.cardView = cardView;
    this.idleAlertsGroup = idleAlertsGroup;
    this.idleAddressText = idleAddressText;
    this.idleDetailButton = idleDetailButton;
    this.idleAlertsText = idleAlertsText;
    this.idleDriverNameText = idleDriverNameText;
    this.idleDurationText = idleDurationText;
    this.idleTimeText = idleTimeText;
    this.idleIcon = idleIcon;
    this.leadingIcon = leadingIcon;
    this.locationIcon = locationIcon;
    this.moreAlertList = moreAlertList;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.moreAlertsDivider = moreAlertsDivider;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static PlaybackIdleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the card rather than parent. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.lay_playback_timeline_idle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlaybackIdleItemBinding bind(View rootView) {
    // Holds the id currently being looked up, so the throw can name it.
    int id;
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.btnIdleDetail;
      AppCompatImageView idleDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (idleDetailButton == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a CardView throws ClassCastException
      // here, after leadingIcon and idleDetailButton have been found but before the remaining
      // thirteen children are checked.
      CardView cardView = (CardView) rootView;

      id = R.id.groupIdleAlerts;
      Group idleAlertsGroup = ViewBindings.findChildViewById(rootView, id);
      if (idleAlertsGroup == null) {
        break missingId;
      }

      id = R.id.ivAlertMore;
      AppCompatImageView alertMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertMoreIcon == null) {
        break missingId;
      }

      id = R.id.ivIdle;
      AppCompatImageView idleIcon = ViewBindings.findChildViewById(rootView, id);
      if (idleIcon == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.rvMoreAlert;
      BaseRecyclerView moreAlertList = ViewBindings.findChildViewById(rootView, id);
      if (moreAlertList == null) {
        break missingId;
      }

      id = R.id.tvIdleAddress;
      AppCompatTextView idleAddressText = ViewBindings.findChildViewById(rootView, id);
      if (idleAddressText == null) {
        break missingId;
      }

      id = R.id.tvIdleAlerts;
      AppCompatTextView idleAlertsText = ViewBindings.findChildViewById(rootView, id);
      if (idleAlertsText == null) {
        break missingId;
      }

      id = R.id.tvIdleDriverName;
      AppCompatTextView idleDriverNameText = ViewBindings.findChildViewById(rootView, id);
      if (idleDriverNameText == null) {
        break missingId;
      }

      id = R.id.tvIdleDuration;
      AppCompatTextView idleDurationText = ViewBindings.findChildViewById(rootView, id);
      if (idleDurationText == null) {
        break missingId;
      }

      id = R.id.tvIdleTime;
      AppCompatTextView idleTimeText = ViewBindings.findChildViewById(rootView, id);
      if (idleTimeText == null) {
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

      id = R.id.viewMoreAlerts;
      View moreAlertsDivider = ViewBindings.findChildViewById(rootView, id);
      if (moreAlertsDivider == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView argument, which gives the same object as
      // cardView.
      return new PlaybackIdleItemBinding((CardView) rootView, alertMoreIcon, cardView,
          idleAlertsGroup, idleAddressText, idleDetailButton, idleAlertsText, idleDriverNameText,
          idleDurationText, idleTimeText, idleIcon, leadingIcon, locationIcon, moreAlertList,
          firstDivider, secondDivider, moreAlertsDivider);
    }
    // For example, a card without rvMoreAlert breaks at that check and reports a name ending in
    // id/rvMoreAlert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
