/*
 * Holds typed references to the four required child views of a card item layout. inflate creates
 * the tree, and bind resolves each child by id beneath the root or throws, naming the first
 * missing id. The private constructor only stores the results, so every instance has non-null
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class FuelFillDrainCardDetailsItemBinding implements ViewBinding {
  /**
   * Returned through getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  private final ConstraintLayout rootView;

  public final CardView cvAcDetails;

  public final LinearLayout layContainer;

  public final ConstraintLayout layDate;

  public final AppCompatTextView tvDate;

  private FuelFillDrainCardDetailsItemBinding(ConstraintLayout rootView, CardView cvAcDetails,
      LinearLayout layContainer, ConstraintLayout layDate, AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.cvAcDetails = cvAcDetails;
    this.layContainer = layContainer;
    this.layDate = layDate;
    this.tvDate = tvDate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists, so callers must pass a parent, or null together with
   * false. The parent only shapes the root's LayoutParams, and any requested attachment is done by
   * addView below.
   */
  public static FuelFillDrainCardDetailsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_fuel_fill_drain_card_details_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order cvAcDetails, layContainer, layDate, tvDate, which decides the id
   * named in the error when more than one is missing.
   */
  public static FuelFillDrainCardDetailsItemBinding bind(View rootView) {
    // The first missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.cvAcDetails;
      CardView cvAcDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvAcDetails == null) {
        break missingId;
      }

      id = R.id.layContainer;
      LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.layDate;
      ConstraintLayout layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FuelFillDrainCardDetailsItemBinding((ConstraintLayout) rootView, cvAcDetails,
          layContainer, layDate, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
