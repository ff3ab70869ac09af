/*
 * Gives typed access to the job checkpoint card: its card, a guideline, two icons, three text
 * views, a tooltip label for the status and a background image. inflate builds the tree from the
 * checkpoint list layout and passes its root to bind. bind checks nine ids in order, throws on the
 * first one that is absent and otherwise builds the binding through the private constructor. Every
 * field is final and set once, so a binding refers to the views present when bind ran.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class JobCheckpointCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView pointDetailCard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView binIcon;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatTextView checkpointLocationText;

  @NonNull
  public final AppCompatTextView checkpointNameText;

  /**
   * Typed as TooltipLabelTextView rather than AppCompatTextView, so the view under
   * tvCheckpointStatus must be that class or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TooltipLabelTextView checkpointStatusText;

  @NonNull
  public final AppCompatTextView vehicleNumberText;

  /**
   * Although found under viewCheckpointBackground, it is bound as an AppCompatImageView, so that
   * id must name an image view in the layout.
   */
  @NonNull
  public final AppCompatImageView checkpointBackground;

  /**
   * Private, so the only path to an instance is bind after all nine lookups returned non-null.
   */
  private JobCheckpointCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView pointDetailCard, @NonNull Guideline guideline,
      @NonNull AppCompatImageView binIcon, @NonNull AppCompatImageView locationIcon,
      @NonNull AppCompatTextView checkpointLocationText,
      @NonNull AppCompatTextView checkpointNameText,
      @NonNull TooltipLabelTextView checkpointStatusText,
      @NonNull AppCompatTextView vehicleNumberText,
      @NonNull AppCompatImageView checkpointBackground) {
    this.rootView = rootView;
    this.pointDetailCard = pointDetailCard;
    this.guideline = guideline;
    this.binIcon = binIcon;
    this.locationIcon = locationIcon;
    this.checkpointLocationText = checkpointLocationText;
    this.checkpointNameText = checkpointNameText;
    this.checkpointStatusText = checkpointStatusText;
    this.vehicleNumberText = vehicleNumberText;
    this.checkpointBackground = checkpointBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobCheckpointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false; attachToParent true adds the
    // root with addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_job_checkpoint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobCheckpointCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    // A failed lookup breaks out with id left at that lookup, so the code after the block names
    // exactly the first missing view. With tvCheckPointName and tvVehicleNumber both absent, only
    // tvCheckPointName is reported, since it is checked first.
    missingId: {
      id = R.id.cvPointDetail;
      CardView pointDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (pointDetailCard == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCheckpointBin;
      AppCompatImageView binIcon = ViewBindings.findChildViewById(rootView, id);
      if (binIcon == null) {
        break missingId;
      }

      id = R.id.ivCheckpointLocation;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.tvCheckPointLocation;
      AppCompatTextView checkpointLocationText = ViewBindings.findChildViewById(rootView, id);
      if (checkpointLocationText == null) {
        break missingId;
      }

      id = R.id.tvCheckPointName;
      AppCompatTextView checkpointNameText = ViewBindings.findChildViewById(rootView, id);
      if (checkpointNameText == null) {
        break missingId;
      }

      id = R.id.tvCheckpointStatus;
      TooltipLabelTextView checkpointStatusText = ViewBindings.findChildViewById(rootView, id);
      if (checkpointStatusText == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView vehicleNumberText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberText == null) {
        break missingId;
      }

      id = R.id.viewCheckpointBackground;
      AppCompatImageView checkpointBackground = ViewBindings.findChildViewById(rootView, id);
      if (checkpointBackground == null) {
        break missingId;
      }

      // The cast runs after all lookups and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new JobCheckpointCardBinding((ConstraintLayout) rootView, pointDetailCard, guideline,
          binIcon, locationIcon, checkpointLocationText, checkpointNameText, checkpointStatusText,
          vehicleNumberText, checkpointBackground);
    }
    // getResourceName turns the kept integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
