/*
 * Gives typed access to the views of lay_tooltip_fuel_price_widget: an image, a list and a
 * relative-layout panel. inflate creates the tree, and bind finds each of the three children by
 * id, throwing with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class FuelPriceTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Filled from the id panelFuelNoData, which does not match the field name. Renaming either side
   * must keep this pairing in bind.
   */
  @NonNull
  public final RelativeLayout noDataPanel;

  @NonNull
  public final RecyclerView rvFuelPrice;

  private FuelPriceTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull RelativeLayout noDataPanel,
      @NonNull RecyclerView rvFuelPrice) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.noDataPanel = noDataPanel;
    this.rvFuelPrice = rvFuelPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelPriceTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added with parent.addView, so parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static FuelPriceTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_tooltip_fuel_price_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelPriceTooltipBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in the order imageView, panelFuelNoData, rvFuelPrice. The first one that
    // returns null sets the id named in the message.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.panelFuelNoData;
      RelativeLayout noDataPanel = ViewBindings.findChildViewById(rootView, id);
      if (noDataPanel == null) {
        break missingId;
      }

      id = R.id.rvFuelPrice;
      RecyclerView rvFuelPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvFuelPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout with no check, so binding a view with another root
      // type throws ClassCastException, not the missing-view error.
      return new FuelPriceTooltipBinding((ConstraintLayout) rootView, imageView, noDataPanel,
          rvFuelPrice);
    }
    // getResourceName gives the readable name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
