/*
 * Binds the lay_obd_icon layout, whose RelativeLayout root holds a single required image view;
 * inflate builds the tree, and bind finds that view or throws NullPointerException naming its
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayObdIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView obdIcon;

  private LayObdIconBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView obdIcon) {
    this.rootView = rootView;
    this.obdIcon = obdIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayObdIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching to parent happens on the
    // next line when requested.
    View root = inflater.inflate(R.layout.lay_obd_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayObdIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivObd;
      AppCompatImageView obdIcon = ViewBindings.findChildViewById(rootView, id);
      if (obdIcon == null) {
        break missingId;
      }

      // The image view must be a descendant of rootView, not the root, and rootView must be a
      // RelativeLayout or the cast throws.
      return new LayObdIconBinding((RelativeLayout) rootView, obdIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
