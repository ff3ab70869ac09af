/*
 * Binds the map provider list item: a LinearLayout root holding a CustomRadioButton and a plain
 * view. inflate inflates the layout and passes it to bind, which finds both children by id and
 * throws a NullPointerException naming the first missing one.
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
import com.welratec.report.detail.widget.CustomRadioButton;

public final class MapProviderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRadioButton button;

  @NonNull
  public final View view;

  private MapProviderItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRadioButton button, @NonNull View view) {
    this.rootView = rootView;
    this.button = button;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapProviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root layout params for that parent; with
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_map_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapProviderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The radio button is looked up under the id rbName but exposed as the field button.
      id = R.id.rbName;
      CustomRadioButton button = ((CustomRadioButton) ViewBindings.findChildViewById(rootView, id));
      if (button == null) {
        break missingId;
      }

      id = R.id.viewMapType;
      // No cast here, so any view type with this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MapProviderItemBinding((LinearLayout) rootView, button, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
