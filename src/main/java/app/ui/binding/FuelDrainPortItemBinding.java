/*
 * Binds item_fuel_drain_port, whose root is cast to AppCompatTextView and stored twice, as
 * rootView and as text. inflate builds the view, attaching it only when asked, and passes it to
 * bind, which casts instead of searching by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;

public final class FuelDrainPortItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text;

  private FuelDrainPortItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelDrainPortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fuel_drain_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelDrainPortItemBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this guard is the only null check; a non-null root of another
    // class fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView text = (AppCompatTextView) rootView;

    return new FuelDrainPortItemBinding((AppCompatTextView) rootView, text);
  }
}
