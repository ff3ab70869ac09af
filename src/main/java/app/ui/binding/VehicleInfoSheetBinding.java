/*
 * Binds the bottom_sheet_vehicle_info layout: a close icon, a list, a title text and an inner
 * ConstraintLayout panel under a ConstraintLayout root. Both inflate overloads end in bind, which
 * finds the four children in order and constructs the binding only if none is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class VehicleInfoSheetBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView vehicleInfoRecycler;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout vehicleInfoPanel;

  private VehicleInfoSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull RecyclerView vehicleInfoRecycler,
      @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout vehicleInfoPanel) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.vehicleInfoRecycler = vehicleInfoRecycler;
    this.titleText = titleText;
    this.vehicleInfoPanel = vehicleInfoPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleInfoSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not built for any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleInfoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the sheet's own root, not the parent, for
    // bind to use.
    View root = inflater.inflate(R.layout.bottom_sheet_vehicle_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleInfoSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. If, say, tvTitle is absent, the block exits with id holding
    // tvTitle, vehicleInfo is never searched, and the message names tvTitle.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rvVehicleInfo;
      RecyclerView vehicleInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoRecycler == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vehicleInfo;
      ConstraintLayout vehicleInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoPanel == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new VehicleInfoSheetBinding((ConstraintLayout) rootView, closeIcon,
          vehicleInfoRecycler, titleText, vehicleInfoPanel);
    }
    // Only a break reaches this line; getResourceName converts the absent id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
