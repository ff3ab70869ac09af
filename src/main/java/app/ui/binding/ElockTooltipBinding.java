/*
 * Holds typed references to the views of the lay_tooltip_elock_detail layout, so callers can reach
 * them without doing their own lookups. inflate builds the layout and hands its root to bind. bind
 * finds each required child by id in a fixed order and builds the instance only when all thirteen
 * are present. The first absent view stops the search and becomes a NullPointerException that
 * names that view's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class ElockTooltipBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; it is the view handed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references, so
   * several views can be shown or hidden at once.
   */
  public final Group elockGroup;

  public final AppCompatImageView arrowIcon;

  public final AppCompatImageView batteryIcon;

  public final AppCompatImageView elockStatusIcon;

  public final ConstraintLayout elockPanel;

  public final CardView elockCard;

  public final TooltipLabelTextView elockBatteryText;

  public final TooltipLabelTextView elockLabelText;

  public final TooltipLabelTextView elockNoDataText;

  public final TooltipLabelTextView elockStatusText;

  public final TooltipLabelTextView elockUnlockText;

  public final TooltipLabelTextView elockViolationText;

  public final TooltipLabelTextView lastUpdatedText;

  /**
   * Private so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private ElockTooltipBinding(ConstraintLayout rootView, Group elockGroup,
      AppCompatImageView arrowIcon, AppCompatImageView batteryIcon,
      AppCompatImageView elockStatusIcon, ConstraintLayout elockPanel, CardView elockCard,
      TooltipLabelTextView elockBatteryText, TooltipLabelTextView elockLabelText,
      TooltipLabelTextView elockNoDataText, TooltipLabelTextView elockStatusText,
      TooltipLabelTextView elockUnlockText, TooltipLabelTextView elockViolationText,
      TooltipLabelTextView lastUpdatedText) {
    this.rootView = rootView;
    this.elockGroup = elockGroup;
    this.arrowIcon = arrowIcon;
    this.batteryIcon = batteryIcon;
    this.elockStatusIcon = elockStatusIcon;
    this.elockPanel = elockPanel;
    this.elockCard = elockCard;
    this.elockBatteryText = elockBatteryText;
    this.elockLabelText = elockLabelText;
    this.elockNoDataText = elockNoDataText;
    this.elockStatusText = elockStatusText;
    this.elockUnlockText = elockUnlockText;
    this.elockViolationText = elockViolationText;
    this.lastUpdatedText = lastUpdatedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElockTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere; the caller must add it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElockTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is only used to build layout params for the
    // root. Attaching is done below by hand, so the returned root stays the inflated layout rather
    // than the parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.lay_tooltip_elock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElockTooltipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the id that failed; reaching the return inside means every view was found.
    // Example: if groupElock exists but ivArrow does not, id equals R.id.ivArrow at the break, and
    // no later lookup runs.
    missingId: {
      id = R.id.groupElock;
      Group elockGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (elockGroup == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ivBatteryStatus;
      AppCompatImageView batteryIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.ivElockStatus;
      AppCompatImageView elockStatusIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (elockStatusIcon == null) {
        break missingId;
      }

      id = R.id.panelElock;
      ConstraintLayout elockPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (elockPanel == null) {
        break missingId;
      }

      id = R.id.panelElockCard;
      CardView elockCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (elockCard == null) {
        break missingId;
      }

      id = R.id.tvElockBatteryStatus;
      TooltipLabelTextView elockBatteryText = (TooltipLabelTextView) ViewBindings.findChildViewById(rootView, id);
      if (elockBatteryText == null) {
        break missingId;
      }

      id = R.id.tvElockLabel;
      TooltipLabelTextView elockLabelText = (TooltipLabelTextView) ViewBindings.findChildViewById(rootView, id);
      if (elockLabelText == null) {
        break missingId;
      }

      id = R.id.tvElockNoData;
      TooltipLabelTextView elockNoDataText = (TooltipLabelTextView) ViewBindings.findChildViewById(rootView, id);
      if (elockNoDataText == null) {
        break missingId;
      }

      id = R.id.tvElockStatus;
      TooltipLabelTextView elockStatusText = (TooltipLabelTextView) ViewBindings.findChildViewById(rootView, id);
      if (elockStatusText == null) {
        break missingId;
      }

      id = R.id.tvElockUnLock;
      TooltipLabelTextView elockUnlockText = (TooltipLabelTextView) ViewBindings.findChildViewById(rootView, id);
      if (elockUnlockText == null) {
        break missingId;
      }

      id = R.id.tvElockViolationValue;
      TooltipLabelTextView elockViolationText = (TooltipLabelTextView) ViewBindings.findChildViewById(rootView, id);
      if (elockViolationText == null) {
        break missingId;
      }

      id = R.id.tvLastUpdatedStatus;
      TooltipLabelTextView lastUpdatedText = (TooltipLabelTextView) ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ElockTooltipBinding((ConstraintLayout) rootView, elockGroup, arrowIcon,
          batteryIcon, elockStatusIcon, elockPanel, elockCard, elockBatteryText, elockLabelText,
          elockNoDataText, elockStatusText, elockUnlockText, elockViolationText, lastUpdatedText);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // points at the exact view entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
