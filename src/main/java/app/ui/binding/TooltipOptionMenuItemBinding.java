/*
 * Binds the tooltip option menu item layout, a CardView holding an option icon and a label, to
 * typed references. inflate inflates the layout and passes its root to bind. bind resolves
 * ivOption, then tvLabel, and either builds the binding or throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

/**
 * A view binding class for the layout file R.layout.lay_tooltip_option_menu_item
 */
public final class TooltipOptionMenuItemBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final AppCompatImageView optionIcon;

  @NonNull
  public final TooltipLabelTextView label;

  private TooltipOptionMenuItemBinding(@NonNull CardView root,
      @NonNull AppCompatImageView optionIcon, @NonNull TooltipLabelTextView label) {
    this.root = root;
    this.optionIcon = optionIcon;
    this.label = label;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * rootView is cast to CardView only after both lookups succeed; if ivOption and tvLabel are both
   * absent, only ivOption is reported because it is tried first.
   */
  @NonNull
  public static TooltipOptionMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivOption;
      AppCompatImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TooltipLabelTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new TooltipOptionMenuItemBinding((CardView) rootView, optionIcon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; inflating
   * against parent without attaching lets layout_ attributes take parent's LayoutParams type.
   */
  @NonNull
  public static TooltipOptionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_tooltip_option_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TooltipOptionMenuItemBinding.bind(root);
  }
}
