/*
 * Binds a checkpoint list item layout inside a ConstraintLayout root: a card, a guideline, three
 * image views, three text views and a tooltip label status view. Only the three-argument inflate
 * exists, so callers must supply a non-null parent. It inflates detached, optionally attaches,
 * then calls bind. bind resolves the nine children one at a time in declaration order and returns
 * the holder only when every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class CheckpointListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPointDetail;

  /**
   * A Guideline is only a positioning helper, yet it is still required: bind throws if the layout
   * lacks it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivCheckpointBin;

  @NonNull
  public final AppCompatImageView ivCheckpointLocation;

  @NonNull
  public final AppCompatTextView tvCheckPointLocation;

  @NonNull
  public final AppCompatTextView tvCheckPointName;

  @NonNull
  public final TooltipLabelTextView tvCheckpointStatus;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final AppCompatImageView viewCheckpointBackground;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected every
   * null lookup before calling it.
   */
  private CheckpointListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPointDetail, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivCheckpointBin,
      @NonNull AppCompatImageView ivCheckpointLocation,
      @NonNull AppCompatTextView tvCheckPointLocation, @NonNull AppCompatTextView tvCheckPointName,
      @NonNull TooltipLabelTextView tvCheckpointStatus, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull AppCompatImageView viewCheckpointBackground) {
    this.rootView = rootView;
    this.cvPointDetail = cvPointDetail;
    this.guideline2 = guideline2;
    this.ivCheckpointBin = ivCheckpointBin;
    this.ivCheckpointLocation = ivCheckpointLocation;
    this.tvCheckPointLocation = tvCheckPointLocation;
    this.tvCheckPointName = tvCheckPointName;
    this.tvCheckpointStatus = tvCheckpointStatus;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewCheckpointBackground = viewCheckpointBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckpointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view manually means the returned binding always
    // wraps the item view itself, never the parent.
    View root = inflater.inflate(R.layout.lay_job_checkpoint_list_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckpointListItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // For example, a layout without tvCheckpointStatus passes the first six checks, fails on the
    // seventh, and the message names tvCheckpointStatus.
    missingId: {
      id = R.id.cvPointDetail;
      CardView cvPointDetail = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPointDetail == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivCheckpointBin;
      AppCompatImageView ivCheckpointBin = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckpointBin == null) {
        break missingId;
      }

      id = R.id.ivCheckpointLocation;
      AppCompatImageView ivCheckpointLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckpointLocation == null) {
        break missingId;
      }

      id = R.id.tvCheckPointLocation;
      AppCompatTextView tvCheckPointLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPointLocation == null) {
        break missingId;
      }

      id = R.id.tvCheckPointName;
      AppCompatTextView tvCheckPointName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPointName == null) {
        break missingId;
      }

      id = R.id.tvCheckpointStatus;
      // The cast expects the custom tooltip label type; a plain text view with this id would throw
      // ClassCastException instead of the missing-view error.
      TooltipLabelTextView tvCheckpointStatus = (TooltipLabelTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpointStatus == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.viewCheckpointBackground;
      AppCompatImageView viewCheckpointBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewCheckpointBackground == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several share the type
      // AppCompatTextView or AppCompatImageView, so a swap would compile but bind the wrong views.
      return new CheckpointListItemBinding((ConstraintLayout) rootView, cvPointDetail, guideline2,
          ivCheckpointBin, ivCheckpointLocation, tvCheckPointLocation, tvCheckPointName,
          tvCheckpointStatus, tvVehicleNumber, viewCheckpointBackground);
    }
    // getResourceName turns the integer id into its full package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
