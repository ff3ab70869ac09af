/*
 * Binds a driver-rating violation card item under a ConstraintLayout root: a CardView, a
 * guideline, an inner ConstraintLayout and eight AppCompatTextView labels and values. inflate
 * builds the card from its layout resource, may attach it to the non-null parent, and calls bind.
 * bind resolves all eleven children in sequence. It either returns a holder whose fields are set
 * once, or throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViolationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAnalogCard;

  @NonNull
  public final Guideline guideline;

  /**
   * Unlike the root, layViolation is a nested container found by id, so it can be missing and is
   * checked like any other child.
   */
  @NonNull
  public final ConstraintLayout layViolation;

  @NonNull
  public final AppCompatTextView tvAvgPenalty;

  @NonNull
  public final AppCompatTextView tvAvgPenaltyValue;

  @NonNull
  public final AppCompatTextView tvTotalLabel;

  @NonNull
  public final AppCompatTextView tvTotalPenalty;

  @NonNull
  public final AppCompatTextView tvTotalPenaltyValue;

  @NonNull
  public final AppCompatTextView tvViolation;

  @NonNull
  public final AppCompatTextView tvViolationName;

  @NonNull
  public final AppCompatTextView tvViolationValue;

  /**
   * The constructor is private, so every instance comes from bind, which guarantees that each
   * argument is non-null.
   */
  private ViolationCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAnalogCard,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layViolation,
      @NonNull AppCompatTextView tvAvgPenalty, @NonNull AppCompatTextView tvAvgPenaltyValue,
      @NonNull AppCompatTextView tvTotalLabel, @NonNull AppCompatTextView tvTotalPenalty,
      @NonNull AppCompatTextView tvTotalPenaltyValue, @NonNull AppCompatTextView tvViolation,
      @NonNull AppCompatTextView tvViolationName, @NonNull AppCompatTextView tvViolationValue) {
    this.rootView = rootView;
    this.cvAnalogCard = cvAnalogCard;
    this.guideline = guideline;
    this.layViolation = layViolation;
    this.tvAvgPenalty = tvAvgPenalty;
    this.tvAvgPenaltyValue = tvAvgPenaltyValue;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPenalty = tvTotalPenalty;
    this.tvTotalPenaltyValue = tvTotalPenaltyValue;
    this.tvViolation = tvViolation;
    this.tvViolationName = tvViolationName;
    this.tvViolationValue = tvViolationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViolationCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added manually, so the returned binding always wraps
    // the card itself. When attachToParent is false, the caller is responsible for adding it to a
    // hierarchy.
    View root = inflater.inflate(R.layout.lay_driver_rating_violation_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViolationCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // For example, if only tvTotalPenalty is absent, the first six lookups pass, the seventh
    // fails, and its name is reported.
    missingId: {
      id = R.id.cvAnalogCard;
      CardView cvAnalogCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAnalogCard == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A guideline has no visible content but is still mandatory here; removing it from the
      // layout makes bind throw.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layViolation;
      // The cast to ConstraintLayout throws ClassCastException, not the missing-view error, if the
      // inner container is declared as another type.
      ConstraintLayout layViolation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layViolation == null) {
        break missingId;
      }

      id = R.id.tvAvgPenalty;
      AppCompatTextView tvAvgPenalty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPenalty == null) {
        break missingId;
      }

      id = R.id.tvAvgPenaltyValue;
      AppCompatTextView tvAvgPenaltyValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPenaltyValue == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      AppCompatTextView tvTotalLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPenalty;
      AppCompatTextView tvTotalPenalty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPenalty == null) {
        break missingId;
      }

      id = R.id.tvTotalPenaltyValue;
      AppCompatTextView tvTotalPenaltyValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPenaltyValue == null) {
        break missingId;
      }

      id = R.id.tvViolation;
      AppCompatTextView tvViolation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViolation == null) {
        break missingId;
      }

      id = R.id.tvViolationName;
      AppCompatTextView tvViolationName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViolationName == null) {
        break missingId;
      }

      id = R.id.tvViolationValue;
      AppCompatTextView tvViolationValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViolationValue == null) {
        break missingId;
      }

      // All eleven children plus the root go to the constructor by position. Eight of them are
      // AppCompatTextView, so their order must match the constructor exactly or values land in the
      // wrong fields.
      return new ViolationCardBinding((ConstraintLayout) rootView, cvAnalogCard, guideline,
          layViolation, tvAvgPenalty, tvAvgPenaltyValue, tvTotalLabel, tvTotalPenalty,
          tvTotalPenaltyValue, tvViolation, tvViolationName, tvViolationValue);
    }
    // Only a break reaches this point; getResourceName turns the failing integer id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
