/*
 * Inflates the lay_tooltip_tanker_door_widget layout, or wraps a view built from it, and exposes a
 * panel, a card and four tooltip label views as final fields. bind resolves six ids in a fixed
 * order and throws a NullPointerException naming the first absent one. Otherwise it casts the root
 * to ConstraintLayout, which getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class TankerDoorWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout separate from the root, found under panelElock by a search below the root.
   */
  @NonNull
  public final ConstraintLayout panelElock;

  @NonNull
  public final CardView panelElockCard;

  /**
   * The three numbered door labels and tankerDoorLabel share one type, so bind checks only that
   * each id is present, not which view is which.
   */
  @NonNull
  public final TooltipLabelTextView tankerDoor1;

  @NonNull
  public final TooltipLabelTextView tankerDoor2;

  @NonNull
  public final TooltipLabelTextView tankerDoor3;

  @NonNull
  public final TooltipLabelTextView tankerDoorLabel;

  private TankerDoorWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelElock, @NonNull CardView panelElockCard,
      @NonNull TooltipLabelTextView tankerDoor1, @NonNull TooltipLabelTextView tankerDoor2,
      @NonNull TooltipLabelTextView tankerDoor3,
      @NonNull TooltipLabelTextView tankerDoorLabel) {
    this.rootView = rootView;
    this.panelElock = panelElock;
    this.panelElockCard = panelElockCard;
    this.tankerDoor1 = tankerDoor1;
    this.tankerDoor2 = tankerDoor2;
    this.tankerDoor3 = tankerDoor3;
    this.tankerDoorLabel = tankerDoorLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TankerDoorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TankerDoorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_tooltip_tanker_door_widget, parent, false);
    // The inflater was told not to attach, so this is the only place the root is added. It needs a
    // non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TankerDoorWidgetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run panelElock, panelElockCard, tvTankerDoor1 to tvTankerDoor3, then
    // tvTankerDoorLabel. If tvTankerDoor2 and tvTankerDoorLabel are both absent, the message names
    // tvTankerDoor2.
    missingId: {
      id = R.id.panelElock;
      ConstraintLayout panelElock = ViewBindings.findChildViewById(rootView, id);
      if (panelElock == null) {
        break missingId;
      }

      id = R.id.panelElockCard;
      CardView panelElockCard = ViewBindings.findChildViewById(rootView, id);
      if (panelElockCard == null) {
        break missingId;
      }

      id = R.id.tvTankerDoor1;
      TooltipLabelTextView tankerDoor1 = ViewBindings.findChildViewById(rootView, id);
      if (tankerDoor1 == null) {
        break missingId;
      }

      id = R.id.tvTankerDoor2;
      TooltipLabelTextView tankerDoor2 = ViewBindings.findChildViewById(rootView, id);
      if (tankerDoor2 == null) {
        break missingId;
      }

      id = R.id.tvTankerDoor3;
      TooltipLabelTextView tankerDoor3 = ViewBindings.findChildViewById(rootView, id);
      if (tankerDoor3 == null) {
        break missingId;
      }

      id = R.id.tvTankerDoorLabel;
      TooltipLabelTextView tankerDoorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tankerDoorLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all six lookups, so a wrong root type throws
      // ClassCastException only when every child exists.
      return new TankerDoorWidgetBinding((ConstraintLayout) rootView, panelElock, panelElockCard,
          tankerDoor1, tankerDoor2, tankerDoor3, tankerDoorLabel);
    }
    // Reached only through break; the resource name is resolved from id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
