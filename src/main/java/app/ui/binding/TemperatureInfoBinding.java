/*
 * Resolves the five child views of lay_tooltip_temperature_info, under a ConstraintLayout root,
 * into public final fields: a temperature icon, a RecyclerView, and a no-data icon, label and
 * Group. Callers inflate through either inflate overload, both of which end in bind, or call bind
 * on an existing tree. A missing child ends in a NullPointerException that names its ID.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TemperatureInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, found like any other view; setting its visibility changes the
   * visibility of the views it references in the layout.
   */
  @NonNull
  public final Group noDataGroup;

  @NonNull
  public final AppCompatImageView noDataIcon;

  @NonNull
  public final AppCompatImageView temperatureIcon;

  /**
   * Only the reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView temperatureList;

  @NonNull
  public final AppCompatTextView noDataLabel;

  private TemperatureInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group noDataGroup,
      @NonNull AppCompatImageView noDataIcon, @NonNull AppCompatImageView temperatureIcon,
      @NonNull RecyclerView temperatureList, @NonNull AppCompatTextView noDataLabel) {
    this.rootView = rootView;
    this.noDataGroup = noDataGroup;
    this.noDataIcon = noDataIcon;
    this.temperatureIcon = temperatureIcon;
    this.temperatureList = temperatureList;
    this.noDataLabel = noDataLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so its
    // getLayoutParams() stays null until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperatureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_tooltip_temperature_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperatureInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // Field names differ from the IDs: noDataGroup comes from groupNoDataTemperature,
      // temperatureList from rvTemperature and noDataLabel from tvNoDataTemperatureLabel.
      id = R.id.groupNoDataTemperature;
      Group noDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (noDataGroup == null) {
        break missingId;
      }

      id = R.id.ivNoDataTemperature;
      AppCompatImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.ivTemperature;
      AppCompatImageView temperatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIcon == null) {
        break missingId;
      }

      id = R.id.rvTemperature;
      RecyclerView temperatureList = ViewBindings.findChildViewById(rootView, id);
      if (temperatureList == null) {
        break missingId;
      }

      id = R.id.tvNoDataTemperatureLabel;
      AppCompatTextView noDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (noDataLabel == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a root of another type throws
      // ClassCastException here rather than the missing-view message.
      return new TemperatureInfoBinding((ConstraintLayout) rootView, noDataGroup, noDataIcon,
          temperatureIcon, temperatureList, noDataLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
