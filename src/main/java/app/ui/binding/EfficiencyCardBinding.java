/*
 * Holds typed references to the views of the efficiency detail card,
 * R.layout.lay_object_efficiency_detail_card_item. inflate builds the tree and hands its root to
 * bind. bind finds eight required children by ID in a fixed order, then calls the private
 * constructor. The first child not found ends binding with a NullPointerException naming its
 * resource, so every field of a built instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class EfficiencyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the ID cvAnalogCard. Field names drop the type prefix of their IDs; for example,
   * running comes from tvRunning.
   */
  @NonNull
  public final CardView analogCard;

  /**
   * Found under the ID layStartDateTime, an inner ConstraintLayout that is separate from the root
   * in rootView.
   */
  @NonNull
  public final ConstraintLayout startDateTimeLayout;

  @NonNull
  public final AppCompatTextView efficiency;

  @NonNull
  public final AppCompatTextView idle;

  @NonNull
  public final AppCompatTextView running;

  @NonNull
  public final AppCompatTextView startDate;

  @NonNull
  public final AppCompatTextView stop;

  @NonNull
  public final AppCompatTextView timeDuration;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private EfficiencyCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView analogCard,
      @NonNull ConstraintLayout startDateTimeLayout, @NonNull AppCompatTextView efficiency,
      @NonNull AppCompatTextView idle, @NonNull AppCompatTextView running,
      @NonNull AppCompatTextView startDate, @NonNull AppCompatTextView stop,
      @NonNull AppCompatTextView timeDuration) {
    this.rootView = rootView;
    this.analogCard = analogCard;
    this.startDateTimeLayout = startDateTimeLayout;
    this.efficiency = efficiency;
    this.idle = idle;
    this.running = running;
    this.startDate = startDate;
    this.stop = stop;
    this.timeDuration = timeDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EfficiencyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters for the
    // root. Attaching is done by the next step.
    View root = inflater.inflate(R.layout.lay_object_efficiency_detail_card_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    // The root is attached before bind, so a missing view throws after the root is already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfficiencyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Lookups run in this order, so when several views are missing, the earliest here is the one
    // reported; for example, cvAnalogCard is reported before tvTimeDuration.
    missingId: {
      id = R.id.cvAnalogCard;
      CardView analogCard = ViewBindings.findChildViewById(rootView, id);
      if (analogCard == null) {
        break missingId;
      }

      id = R.id.layStartDateTime;
      ConstraintLayout startDateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeLayout == null) {
        break missingId;
      }

      id = R.id.tvEfficiency;
      AppCompatTextView efficiency = ViewBindings.findChildViewById(rootView, id);
      if (efficiency == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      AppCompatTextView idle = ViewBindings.findChildViewById(rootView, id);
      if (idle == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView running = ViewBindings.findChildViewById(rootView, id);
      if (running == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      AppCompatTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.tvTimeDuration;
      AppCompatTextView timeDuration = ViewBindings.findChildViewById(rootView, id);
      if (timeDuration == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass. A root that is not a ConstraintLayout
      // throws a ClassCastException instead of the missing-view message.
      return new EfficiencyCardBinding((ConstraintLayout) rootView, analogCard, startDateTimeLayout,
          efficiency, idle, running, startDate, stop, timeDuration);
    }
    // getResourceName turns the failed ID into its package:type/entry form; for example, the name
    // ends in id/tvStop when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
