/*
 * Binds the item_app_selection layout: a LinearLayout root, a custom radio button and a plain
 * view. Only the three-argument inflate is offered. bind reuses the root as layoutMain and finds
 * the other two views by id, throwing with the name of the first one missing.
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

public final class ItemAppSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final CustomRadioButton rbAppName;

  @NonNull
  public final View viewApp;

  private ItemAppSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMain, @NonNull CustomRadioButton rbAppName,
      @NonNull View viewApp) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.rbAppName = rbAppName;
    this.viewApp = viewApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before id is first assigned. That is allowed because this step has no failure path,
      // and every break comes after id is set.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.rbAppName;
      CustomRadioButton rbAppName = ViewBindings.findChildViewById(rootView, id);
      if (rbAppName == null) {
        break missingId;
      }

      id = R.id.viewApp;
      View viewApp = ViewBindings.findChildViewById(rootView, id);
      if (viewApp == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, once for each argument; both casts give the same
      // object, stored in rootView and layoutMain.
      return new ItemAppSelectionBinding((LinearLayout) rootView, layoutMain, rbAppName, viewApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
