/*
 * Binds the lay_tire_event_summary_card layout to typed fields: an arrow image, a brand container,
 * a card and seven text views. inflate creates the tree and delegates to bind, which resolves the
 * ten children one at a time, recording each id before its lookup. bind builds the binding only
 * when all ten are present; otherwise it throws a NullPointerException naming the first absent id.
 * The fields are final, and all are public except the root, which getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TireEventSummaryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final ConstraintLayout tireBrandLayout;

  @NonNull
  public final CardView tireCard;

  @NonNull
  public final AppCompatTextView eventDateView;

  @NonNull
  public final AppCompatTextView eventDateValueView;

  @NonNull
  public final AppCompatTextView eventLabelView;

  @NonNull
  public final AppCompatTextView eventsView;

  @NonNull
  public final AppCompatTextView serialNoView;

  @NonNull
  public final AppCompatTextView serialValueView;

  @NonNull
  public final AppCompatTextView tireBrandView;

  /**
   * Takes views already resolved by bind and performs no checks of its own, so the non-null
   * guarantee rests entirely on bind.
   */
  private TireEventSummaryCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView arrowImage, @NonNull ConstraintLayout tireBrandLayout,
      @NonNull CardView tireCard, @NonNull AppCompatTextView eventDateView,
      @NonNull AppCompatTextView eventDateValueView, @NonNull AppCompatTextView eventLabelView,
      @NonNull AppCompatTextView eventsView, @NonNull AppCompatTextView serialNoView,
      @NonNull AppCompatTextView serialValueView, @NonNull AppCompatTextView tireBrandView) {
    this.rootLayout = rootLayout;
    this.arrowImage = arrowImage;
    this.tireBrandLayout = tireBrandLayout;
    this.tireCard = tireCard;
    this.eventDateView = eventDateView;
    this.eventDateValueView = eventDateValueView;
    this.eventLabelView = eventLabelView;
    this.eventsView = eventsView;
    this.serialNoView = serialNoView;
    this.serialValueView = serialValueView;
    this.tireBrandView = tireBrandView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TireEventSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the card layout rather than parent, while
    // parent still supplies layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.lay_tire_event_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TireEventSummaryCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any step below jumps past the return to the throw, leaving id at the failing
    // lookup; views found in earlier steps are simply dropped.
    missingId: {
      id = R.id.ivArrow;
      // The generic lookup's result is cast at this assignment, so a view with this id that is not
      // an AppCompatImageView fails with ClassCastException rather than the missing-view error.
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.layTireBrand;
      ConstraintLayout tireBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (tireBrandLayout == null) {
        break missingId;
      }

      id = R.id.tireCard;
      CardView tireCard = ViewBindings.findChildViewById(rootView, id);
      if (tireCard == null) {
        break missingId;
      }

      id = R.id.tvEventDate;
      AppCompatTextView eventDateView = ViewBindings.findChildViewById(rootView, id);
      if (eventDateView == null) {
        break missingId;
      }

      id = R.id.tvEventDateValue;
      AppCompatTextView eventDateValueView = ViewBindings.findChildViewById(rootView, id);
      if (eventDateValueView == null) {
        break missingId;
      }

      id = R.id.tvEventLabel;
      AppCompatTextView eventLabelView = ViewBindings.findChildViewById(rootView, id);
      if (eventLabelView == null) {
        break missingId;
      }

      id = R.id.tvEvents;
      AppCompatTextView eventsView = ViewBindings.findChildViewById(rootView, id);
      if (eventsView == null) {
        break missingId;
      }

      id = R.id.tvSerialNo;
      AppCompatTextView serialNoView = ViewBindings.findChildViewById(rootView, id);
      if (serialNoView == null) {
        break missingId;
      }

      id = R.id.tvSerialValue;
      AppCompatTextView serialValueView = ViewBindings.findChildViewById(rootView, id);
      if (serialValueView == null) {
        break missingId;
      }

      id = R.id.tvTireBrand;
      AppCompatTextView tireBrandView = ViewBindings.findChildViewById(rootView, id);
      if (tireBrandView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Seven of the arguments
      // share the type AppCompatTextView, so swapping two would still compile but bind the wrong
      // views.
      return new TireEventSummaryCardBinding((ConstraintLayout) rootView, arrowImage,
          tireBrandLayout, tireCard, eventDateView, eventDateValueView, eventLabelView, eventsView,
          serialNoView, serialValueView, tireBrandView);
    }
    // Example: with ivArrow present but layTireBrand absent, the second step breaks, id is
    // R.id.layTireBrand, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
