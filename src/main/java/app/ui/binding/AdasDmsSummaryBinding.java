/*
 * Wraps one inflated summary row and exposes its nine child views as typed final fields. inflate
 * builds R.layout.lay_object_adas_dms_summary_item without attaching it and passes the root to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is absent.
 * In that case it throws with that id's resource name; only when every lookup succeeds does it
 * call the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * Every field is assigned once in the constructor and is non-null once bind has returned, so a
 * caller can keep the binding and read the views at any time afterwards.
 */
public final class AdasDmsSummaryBinding implements ViewBinding {
  /**
   * The same view getRoot returns; it is private, unlike the child fields, so callers reach it
   * only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adasEventCountText;

  /**
   * Found under the id ivAdas; the layout must hold a text view there, because bind assigns the
   * lookup result to an AppCompatTextView and any other view type fails that assignment with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView adasLabel;

  /**
   * Looked up under the id cvGeofenceCard, so the field name and the layout id differ; search the
   * layout by id, not by this name, when editing it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView dmsEventCountText;

  @NonNull
  public final AppCompatTextView dmsLabel;

  @NonNull
  public final Guideline guideline;

  /**
   * Found under the id ivArrow.
   */
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ConstraintLayout startDateTimeLayout;

  @NonNull
  public final AppCompatTextView vehicleNameText;

  /**
   * Called only from bind, after all nine lookups have succeeded, so none of the arguments is null
   * here.
   */
  private AdasDmsSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adasEventCountText, @NonNull AppCompatTextView adasLabel,
      @NonNull CardView cardView, @NonNull AppCompatTextView dmsEventCountText,
      @NonNull AppCompatTextView dmsLabel, @NonNull Guideline guideline,
      @NonNull AppCompatImageView arrowIcon, @NonNull ConstraintLayout startDateTimeLayout,
      @NonNull AppCompatTextView vehicleNameText) {
    this.rootView = rootView;
    this.adasEventCountText = adasEventCountText;
    this.adasLabel = adasLabel;
    this.cardView = cardView;
    this.dmsEventCountText = dmsEventCountText;
    this.dmsLabel = dmsLabel;
    this.guideline = guideline;
    this.arrowIcon = arrowIcon;
    this.startDateTimeLayout = startDateTimeLayout;
    this.vehicleNameText = vehicleNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdasDmsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the inflater returns the layout's own root rather than parent, while
    // parent is still used to build the root's layout params; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.lay_object_adas_dms_summary_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdasDmsSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the throw below with id still set to the
    // failing id; reaching the return means every view was found. Example: if the guideline is
    // absent, cardView is found, id becomes R.id.guideline, the break skips the seven later
    // lookups, and the message names guideline's resource.
    missingId: {
      id = R.id.cvGeofenceCard;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAdas;
      AppCompatTextView adasLabel = ViewBindings.findChildViewById(rootView, id);
      if (adasLabel == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ivDms;
      AppCompatTextView dmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (dmsLabel == null) {
        break missingId;
      }

      id = R.id.layStartDateTime;
      ConstraintLayout startDateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeLayout == null) {
        break missingId;
      }

      id = R.id.tvAdasEventCount;
      AppCompatTextView adasEventCountText = ViewBindings.findChildViewById(rootView, id);
      if (adasEventCountText == null) {
        break missingId;
      }

      id = R.id.tvDmsEventCount;
      AppCompatTextView dmsEventCountText = ViewBindings.findChildViewById(rootView, id);
      if (dmsEventCountText == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView vehicleNameText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Arguments follow the
      // constructor's parameter order, not the order of the lookups above.
      return new AdasDmsSummaryBinding((ConstraintLayout) rootView, adasEventCountText, adasLabel,
          cardView, dmsEventCountText, dmsLabel, guideline, arrowIcon, startDateTimeLayout,
          vehicleNameText);
    }
    // Reached only through a break. getResourceName turns the int id into its readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
