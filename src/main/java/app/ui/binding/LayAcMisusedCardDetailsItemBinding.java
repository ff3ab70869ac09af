/*
 * Gives typed references to the views of a card item layout with a ConstraintLayout root. It
 * covers a card, two inner constraint layouts, two image views, a LinearLayout under the id map,
 * and six text views. inflate builds the tree from the layout resource and passes the root to
 * bind. bind checks all twelve required children in a fixed order and throws naming the first
 * absent id. Only the three-argument inflate is provided, so callers always state the parent and
 * whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayAcMisusedCardDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, and distinct from the root ConstraintLayout returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvAcDetails;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvAcEndTime;

  @NonNull
  public final AppCompatTextView tvAcStartTime;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvHrsLabel;

  @NonNull
  public final AppCompatTextView tvNo;

  private LayAcMisusedCardDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvAcDetails,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivMap,
      @NonNull ConstraintLayout layVehicleName, @NonNull LinearLayout map,
      @NonNull AppCompatTextView tvAcEndTime, @NonNull AppCompatTextView tvAcStartTime,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvHrsLabel, @NonNull AppCompatTextView tvNo) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvAcDetails = cvAcDetails;
    this.ivArrow = ivArrow;
    this.ivMap = ivMap;
    this.layVehicleName = layVehicleName;
    this.map = map;
    this.tvAcEndTime = tvAcEndTime;
    this.tvAcStartTime = tvAcStartTime;
    this.tvAddress = tvAddress;
    this.tvDuration = tvDuration;
    this.tvHrsLabel = tvHrsLabel;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params from that parent
   * without adding it. Passing true also adds it immediately.
   */
  @NonNull
  public static LayAcMisusedCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the item root that bind needs.
    View root = inflater.inflate(R.layout.lay_ac_misused_card_details_item, parent, false);
    // parent must be non-null in this branch, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAcMisusedCardDetailsItemBinding bind(@NonNull View rootView) {
    // A required view missing from the layout breaks out to the error below.
    int id;
    // id is set before each of the twelve lookups. For instance, if tvHrsLabel, the eleventh, is
    // absent, the ten before it pass, the message names R.id.tvHrsLabel, and tvNo is never
    // checked.
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvAcDetails;
      CardView cvAcDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvAcDetails == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvAcEndTime;
      AppCompatTextView tvAcEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcEndTime == null) {
        break missingId;
      }

      id = R.id.tvAcStartTime;
      AppCompatTextView tvAcStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcStartTime == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvHrsLabel;
      AppCompatTextView tvHrsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHrsLabel == null) {
        break missingId;
      }

      id = R.id.tvNo;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups pass. A root of another type
      // throws ClassCastException instead of the missing-view error.
      return new LayAcMisusedCardDetailsItemBinding((ConstraintLayout) rootView, constraintCard,
          cvAcDetails, ivArrow, ivMap, layVehicleName, map, tvAcEndTime, tvAcStartTime, tvAddress,
          tvDuration, tvHrsLabel, tvNo);
    }
    // Converts the failing numeric id into its resource name, so the exception identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
