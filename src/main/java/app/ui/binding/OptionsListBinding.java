/*
 * Binds a view whose root is a LinearLayout holding one required RecyclerView. The root is exposed
 * twice: through getRoot and as contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class OptionsListBinding implements ViewBinding {
  private final LinearLayout root;

  public final LinearLayout contentLayout;

  public final RecyclerView optionsList;

  private OptionsListBinding(LinearLayout root, LinearLayout contentLayout,
      RecyclerView optionsList) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.optionsList = optionsList;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static OptionsListBinding bind(View rootView) {
    // The cast runs before the lookup, so a wrong root type throws ClassCastException even when
    // rvOptions is present.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id = R.id.rvOptions;
    // With a single required child, no label block is needed; the failure is reported right here.
    RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
    if (optionsList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Passes contentLayout for both root and contentLayout, so the two fields always refer to the
    // same object.
    return new OptionsListBinding(contentLayout, contentLayout, optionsList);
  }
}
