/*
 * Holds direct references to the child views of the address summary card layout, so callers can
 * reach them without repeated lookups. inflate builds the view tree from lay_address_summary_card
 * and passes it to bind. bind finds each required child under the root in a fixed order and only
 * then runs the private constructor. A binding therefore exists only when all ten children were
 * found; otherwise bind throws before any instance is made.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressSummaryCardBinding implements ViewBinding {
  /**
   * The inflated layout's top view, exposed only through getRoot and typed as ConstraintLayout
   * because bind casts the root to that class.
   */
  private final ConstraintLayout rootView;

  public final CardView cvAddress;

  public final AppCompatImageView ivArrow;

  public final ConstraintLayout layVehicleName;

  public final AppCompatTextView tvDriverName;

  public final AppCompatTextView tvLocation;

  public final AppCompatTextView tvOfficeArea;

  public final AppCompatTextView tvTotalVisits;

  public final AppCompatTextView tvVehicleNumber;

  public final AppCompatTextView tvVisitLabel;

  public final View viewBottomDivider;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the public fields is
   * null.
   */
  private AddressSummaryCardBinding(ConstraintLayout rootView, CardView cvAddress,
      AppCompatImageView ivArrow, ConstraintLayout layVehicleName, AppCompatTextView tvDriverName,
      AppCompatTextView tvLocation, AppCompatTextView tvOfficeArea, AppCompatTextView tvTotalVisits,
      AppCompatTextView tvVehicleNumber, AppCompatTextView tvVisitLabel, View viewBottomDivider) {
    this.rootView = rootView;
    this.cvAddress = cvAddress;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.tvDriverName = tvDriverName;
    this.tvLocation = tvLocation;
    this.tvOfficeArea = tvOfficeArea;
    this.tvTotalVisits = tvTotalVisits;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVisitLabel = tvVisitLabel;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachment forced off and calls addView itself, so the root gets layout
   * parameters from parent when one is given. parent must be non-null when attachToParent is true,
   * or addView throws a NullPointerException.
   */
  public static AddressSummaryCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_address_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its root is a ConstraintLayout; any other
   * root class makes the final cast throw ClassCastException.
   */
  public static AddressSummaryCardBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id still holds the one that
      // failed. The order of these steps decides which missing view is reported when several are
      // absent.
      id = R.id.cvAddress;
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOfficeArea;
      AppCompatTextView tvOfficeArea = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeArea == null) {
        break missingId;
      }

      id = R.id.tvTotalVisits;
      AppCompatTextView tvTotalVisits = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVisits == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tvVisitLabel;
      AppCompatTextView tvVisitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitLabel == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new AddressSummaryCardBinding((ConstraintLayout) rootView, cvAddress, ivArrow,
          layVehicleName, tvDriverName, tvLocation, tvOfficeArea, tvTotalVisits, tvVehicleNumber,
          tvVisitLabel, viewBottomDivider);
    }
    // Example: if tvLocation is absent, the break leaves id at R.id.tvLocation and getResourceName
    // turns it into its package:id/tvLocation form, so the message reads "Missing required view
    // with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
