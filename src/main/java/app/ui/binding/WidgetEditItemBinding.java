/*
 * Binds the lay_widget_edit_item layout: a LinearLayout row with a CustomCheckBox and a divider
 * view. inflate creates the row, and bind resolves both children, throwing a NullPointerException
 * that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import welratec.jalsavo.widget.CustomCheckBox;

public final class WidgetEditItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomCheckBox widgetCheckBox;

  /**
   * Held as a plain View; bind checks only that a view with this id exists, not its type.
   */
  public final View dividerLine;

  private WidgetEditItemBinding(LinearLayout rootView, CustomCheckBox widgetCheckBox,
      View dividerLine) {
    this.rootView = rootView;
    this.widgetCheckBox = widgetCheckBox;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. Attaching happens by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_widget_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEditItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cbWidget;
      CustomCheckBox widgetCheckBox = (CustomCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (widgetCheckBox == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a LinearLayout.
      return new WidgetEditItemBinding((LinearLayout) rootView, widgetCheckBox, dividerLine);
    }
    // id is still the checkbox id if that lookup failed, otherwise the divider id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
