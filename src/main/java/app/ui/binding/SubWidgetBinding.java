/*
 * Binds a layout whose only required child is the RecyclerView rvSubWidget. inflate inflates
 * lay_widget_subwidget and passes its root to bind. bind either returns a binding that holds that
 * list or throws, naming the id, when the list is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSubWidget;

  private SubWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSubWidget) {
    this.rootView = rootView;
    this.rvSubWidget = rvSubWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.lay_widget_subwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubWidgetBinding bind(@NonNull View rootView) {
    // Leaves this block with id set to the first missing view.
    int id;
    // With a single lookup, reaching the code after this block always means id is
    // R.id.rvSubWidget.
    missingId: {
      id = R.id.rvSubWidget;
      RecyclerView rvSubWidget = ViewBindings.findChildViewById(rootView, id);
      if (rvSubWidget == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SubWidgetBinding((ConstraintLayout) rootView, rvSubWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
