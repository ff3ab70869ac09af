/*
 * Binds the available-vehicle screen: a place-order button and a table panel that is wrapped by
 * FixTableLayoutBinding. inflate creates the tree detached, optionally attaches it to the parent,
 * and then calls bind. bind finds both children, lets the nested binding check the table panel's
 * own views, and throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class VorAvailableVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton placeOrderButton;

  @NonNull
  public final FixTableLayoutBinding tableView;

  private VorAvailableVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton placeOrderButton, @NonNull FixTableLayoutBinding tableView) {
    this.rootView = rootView;
    this.placeOrderButton = placeOrderButton;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VorAvailableVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind always receives the inflated root; attaching
    // to a non-null parent is done below.
    View root = inflater.inflate(R.layout.fragment_vor_available_vehicle, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VorAvailableVehicleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPlaceOrder;
      AppCompatButton placeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButton == null) {
        break missingId;
      }

      // The table panel is fetched as a plain View because it is handed to FixTableLayoutBinding
      // rather than stored directly.
      id = R.id.panelTableView;
      View panelTableView = ViewBindings.findChildViewById(rootView, id);
      if (panelTableView == null) {
        break missingId;
      }
      // The nested bind validates the panel's own children and throws its own exception if one is
      // missing.
      FixTableLayoutBinding tableView = FixTableLayoutBinding.bind(panelTableView);

      return new VorAvailableVehicleBinding((ConstraintLayout) rootView, placeOrderButton,
          tableView);
    }
    // Only reached after a break, with id set to btnPlaceOrder or panelTableView, whichever failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
