/*
 * Binds the multi-line tooltip layout: an image plus a label and value pair inside a
 * ConstraintLayout root. inflate creates the layout, and bind looks up three ids in order,
 * returning the holder or throwing with the name of the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TooltipMultiLineBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final AppCompatImageView ivImage;

  /**
   * Looked up as R.id.tvNearByLabel, so errors name tvNearByLabel; nearByValue likewise uses
   * tvNearByValue.
   */
  public final TooltipLabelTextView nearByLabel;

  public final AppCompatTextView nearByValue;

  private TooltipMultiLineBinding(ConstraintLayout root, AppCompatImageView ivImage,
      TooltipLabelTextView nearByLabel, AppCompatTextView nearByValue) {
    this.root = root;
    this.ivImage = ivImage;
    this.nearByLabel = nearByLabel;
    this.nearByValue = nearByValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters from a parent. A
   * caller that needs them must use the three-argument form.
   */
  public static TooltipMultiLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TooltipMultiLineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_tooltip_multi_line_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TooltipMultiLineBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvNearByLabel;
      TooltipLabelTextView nearByLabel = ViewBindings.findChildViewById(rootView, id);
      if (nearByLabel == null) {
        break missingId;
      }

      id = R.id.tvNearByValue;
      AppCompatTextView nearByValue = ViewBindings.findChildViewById(rootView, id);
      if (nearByValue == null) {
        break missingId;
      }

      return new TooltipMultiLineBinding((ConstraintLayout) rootView, ivImage, nearByLabel,
          nearByValue);
    }
    // Only the first missing id is reported. With ivImage present and both text views gone, the
    // message names tvNearByLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
