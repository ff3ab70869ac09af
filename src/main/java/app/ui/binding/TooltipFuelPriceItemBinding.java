/*
 * Holds the views of one fuel price tooltip item: an image, a company name label, and a label,
 * price and difference text for diesel and for petrol, plus a plain View with id view. inflate
 * builds R.layout.lay_tooltip_fuel_price_item and passes the root to bind. bind looks up each
 * child in alphabetical order of id names and throws at the first missing one. The binding is
 * constructed only when all nine are found.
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

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TooltipFuelPriceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dieselDifference;

  @NonNull
  public final TooltipLabelTextView dieselLabel;

  @NonNull
  public final AppCompatTextView dieselPrice;

  /**
   * Declared fourth, but the constructor takes it second, matching bind's lookup order.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TooltipLabelTextView fuelCompanyName;

  @NonNull
  public final AppCompatTextView petrolDifference;

  @NonNull
  public final TooltipLabelTextView petrolLabel;

  @NonNull
  public final AppCompatTextView petrolPrice;

  /**
   * Found only as a plain View, so any view class under id view is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are matched by position. dieselDifference, dieselPrice, petrolDifference and
   * petrolPrice share one type, so swapping two in bind's call still compiles but binds the wrong
   * views.
   */
  private TooltipFuelPriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView dieselDifference,
      @NonNull TooltipLabelTextView dieselLabel, @NonNull AppCompatTextView dieselPrice,
      @NonNull TooltipLabelTextView fuelCompanyName, @NonNull AppCompatTextView petrolDifference,
      @NonNull TooltipLabelTextView petrolLabel, @NonNull AppCompatTextView petrolPrice,
      @NonNull View view) {
    this.rootView = rootView;
    this.dieselDifference = dieselDifference;
    this.dieselLabel = dieselLabel;
    this.dieselPrice = dieselPrice;
    this.imageView = imageView;
    this.fuelCompanyName = fuelCompanyName;
    this.petrolDifference = petrolDifference;
    this.petrolLabel = petrolLabel;
    this.petrolPrice = petrolPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipFuelPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. parent only supplies layout params.
    View root = inflater.inflate(R.layout.lay_tooltip_fuel_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipFuelPriceItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id tried last. With both tvDieselPrice and view missing, the message
    // names tvDieselPrice, because imageView and the tv ids sort before view.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvDieselDifference;
      AppCompatTextView dieselDifference = ViewBindings.findChildViewById(rootView, id);
      if (dieselDifference == null) {
        break missingId;
      }

      id = R.id.tvDieselLabel;
      TooltipLabelTextView dieselLabel = ViewBindings.findChildViewById(rootView, id);
      if (dieselLabel == null) {
        break missingId;
      }

      id = R.id.tvDieselPrice;
      AppCompatTextView dieselPrice = ViewBindings.findChildViewById(rootView, id);
      if (dieselPrice == null) {
        break missingId;
      }

      id = R.id.tvFuelCompanyName;
      TooltipLabelTextView fuelCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (fuelCompanyName == null) {
        break missingId;
      }

      id = R.id.tvPetrolDifference;
      AppCompatTextView petrolDifference = ViewBindings.findChildViewById(rootView, id);
      if (petrolDifference == null) {
        break missingId;
      }

      id = R.id.tvPetrolLabel;
      TooltipLabelTextView petrolLabel = ViewBindings.findChildViewById(rootView, id);
      if (petrolLabel == null) {
        break missingId;
      }

      id = R.id.tvPetrolPrice;
      AppCompatTextView petrolPrice = ViewBindings.findChildViewById(rootView, id);
      if (petrolPrice == null) {
        break missingId;
      }

      // The search is limited to views under rootView, so only this layout's view with this id is
      // found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new TooltipFuelPriceItemBinding((ConstraintLayout) rootView, imageView,
          dieselDifference, dieselLabel, dieselPrice, fuelCompanyName, petrolDifference,
          petrolLabel, petrolPrice, view);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
