/*
 * Binds the lay_tooltip_digital_port_item_one layout: a ConstraintLayout root with one required
 * image view, ivPort. Only the three-argument inflate is offered. bind throws a
 * NullPointerException naming ivPort's id if that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class DigitalPortItemBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final AppCompatImageView ivPort;

  private DigitalPortItemBinding(ConstraintLayout root, AppCompatImageView ivPort) {
    this.root = root;
    this.ivPort = ivPort;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static DigitalPortItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches only on request, so the returned root is the item itself;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lay_tooltip_digital_port_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DigitalPortItemBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPort;
      AppCompatImageView ivPort = ViewBindings.findChildViewById(rootView, id);
      if (ivPort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DigitalPortItemBinding((ConstraintLayout) rootView, ivPort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
