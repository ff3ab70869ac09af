/*
 * Binds the lay_tooltip_multiple_info_item layout, whose root is a CardView, to two images and
 * three text views, one of them a TooltipLabelTextView. inflate produces the tree and bind
 * resolves the five children in order. The binding is constructed only when none of them is
 * absent; otherwise bind throws with the first absent id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class TooltipMultipleInfoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final TooltipLabelTextView labelView;

  @NonNull
  public final AppCompatTextView valueView;

  private TooltipMultipleInfoItemBinding(@NonNull CardView rootCard,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView descriptionView, @NonNull TooltipLabelTextView labelView,
      @NonNull AppCompatTextView valueView) {
    this.rootCard = rootCard;
    this.arrowImage = arrowImage;
    this.image = image;
    this.descriptionView = descriptionView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static TooltipMultipleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Adding the view to parent is a
    // separate step, so the card root is what gets bound.
    View root = inflater.inflate(R.layout.lay_tooltip_multiple_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipMultipleInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      // The lookup is typed by this assignment, so a view with this id that is not a
      // TooltipLabelTextView fails with ClassCastException rather than the missing-view error.
      TooltipLabelTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The cast matches getRoot's CardView return type and requires the layout root to be a
      // CardView.
      return new TooltipMultipleInfoItemBinding((CardView) rootView, arrowImage, image,
          descriptionView, labelView, valueView);
    }
    // Reached only when one of the five lookups returned null, and id names that lookup; for
    // example, it is R.id.tvLabel when only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
