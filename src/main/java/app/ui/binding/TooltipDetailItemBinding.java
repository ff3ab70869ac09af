/*
 * Binds a tooltip detail row made of an arrow image, a line view, a label and a value text, and
 * exposes them as final fields. inflate creates the row from its layout resource without attaching
 * it, adds it to the parent if asked, then calls bind. bind looks up each child by id and either
 * builds the binding or throws, naming the first missing id. No container field is kept, so the
 * root is reachable only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class TooltipDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final TooltipLabelTextView tvWidgetLabel;

  @NonNull
  public final AppCompatTextView tvWidgetValue;

  private TooltipDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull View line,
      @NonNull TooltipLabelTextView tvWidgetLabel, @NonNull AppCompatTextView tvWidgetValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvWidgetLabel = tvWidgetLabel;
    this.tvWidgetValue = tvWidgetValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. The explicit
    // addView below is the only place the row gets attached, and it needs a non-null parent.
    @NonNull
    View root = inflater.inflate(R.layout.lay_tooltip_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      // line is typed as a plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvWidgetLabel;
      TooltipLabelTextView tvWidgetLabel = ViewBindings.findChildViewById(rootView, R.id.tvWidgetLabel);
      if (tvWidgetLabel == null) {
        break missingId;
      }

      id = R.id.tvWidgetValue;
      AppCompatTextView tvWidgetValue = ViewBindings.findChildViewById(rootView, R.id.tvWidgetValue);
      if (tvWidgetValue == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException at this point rather than producing the
      // missing-view message.
      return new TooltipDetailItemBinding((ConstraintLayout) rootView, ivArrow, line, tvWidgetLabel,
          tvWidgetValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
