/*
 * Holds typed references to the views of one card built from lay_todays_job_detail_card_item.
 * inflate creates that view and passes it to bind, and bind can also take a view inflated
 * elsewhere. bind looks up 24 required children by id in a fixed order and stops at the first
 * absent one with a NullPointerException naming that id. Only after every lookup succeeds is the
 * root cast to ConstraintLayout and handed, with the children, to the private constructor, which
 * stores them in public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class RaldeViaDetailCardBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot. Unlike constraintCard and layJobDetail, it is
   * not looked up by id.
   */
  private final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout found by id below the root, so it is a different object from rootLayout.
   */
  public final ConstraintLayout constraintCard;

  public final CardView cvJob;

  public final ImageView ivArrival;

  public final ImageView ivHalt;

  public final AppCompatImageView ivMap;

  public final ConstraintLayout layJobDetail;

  /**
   * Typed as LinearLayout. The generic lookup casts to the declared type, so if the layout used
   * another view class under R.id.map, the assignment would throw ClassCastException rather than
   * report a missing view.
   */
  public final LinearLayout map;

  public final TextView tvActualArrival;

  public final TextView tvActualArrivalTime;

  public final TextView tvActualDeparted;

  public final TextView tvActualDepartureTime;

  public final TextView tvActualHalt;

  public final TextView tvActualHaltTime;

  /**
   * tvAddress, tvCheckPointName and tvVehicleNumber are typed AppCompatTextView, while the other
   * text fields are plain TextView. A field's type must stay compatible with the class the layout
   * declares for that id.
   */
  public final AppCompatTextView tvAddress;

  public final AppCompatTextView tvCheckPointName;

  public final TextView tvHaltTime;

  public final TextView tvPlannedArrival;

  public final TextView tvPlannedArrivalTime;

  public final TextView tvPlannedHalt;

  public final TextView tvPlannedHaltTime;

  public final TextView tvStatus;

  public final AppCompatTextView tvVehicleNumber;

  public final View viewBottomDivider;

  public final View viewVerticalDivider;

  /**
   * Private, so every instance comes from bind with all 25 references already found. Values are
   * stored without further checks.
   */
  private RaldeViaDetailCardBinding(ConstraintLayout rootLayout,
      ConstraintLayout constraintCard, CardView cvJob, ImageView ivArrival, ImageView ivHalt,
      AppCompatImageView ivMap, ConstraintLayout layJobDetail, LinearLayout map,
      TextView tvActualArrival, TextView tvActualArrivalTime, TextView tvActualDeparted,
      TextView tvActualDepartureTime, TextView tvActualHalt, TextView tvActualHaltTime,
      AppCompatTextView tvAddress, AppCompatTextView tvCheckPointName, TextView tvHaltTime,
      TextView tvPlannedArrival, TextView tvPlannedArrivalTime, TextView tvPlannedHalt,
      TextView tvPlannedHaltTime, TextView tvStatus, AppCompatTextView tvVehicleNumber,
      View viewBottomDivider, View viewVerticalDivider) {
    this.rootLayout = rootLayout;
    this.constraintCard = constraintCard;
    this.cvJob = cvJob;
    this.ivArrival = ivArrival;
    this.ivHalt = ivHalt;
    this.ivMap = ivMap;
    this.layJobDetail = layJobDetail;
    this.map = map;
    this.tvActualArrival = tvActualArrival;
    this.tvActualArrivalTime = tvActualArrivalTime;
    this.tvActualDeparted = tvActualDeparted;
    this.tvActualDepartureTime = tvActualDepartureTime;
    this.tvActualHalt = tvActualHalt;
    this.tvActualHaltTime = tvActualHaltTime;
    this.tvAddress = tvAddress;
    this.tvCheckPointName = tvCheckPointName;
    this.tvHaltTime = tvHaltTime;
    this.tvPlannedArrival = tvPlannedArrival;
    this.tvPlannedArrivalTime = tvPlannedArrivalTime;
    this.tvPlannedHalt = tvPlannedHalt;
    this.tvPlannedHaltTime = tvPlannedHaltTime;
    this.tvStatus = tvStatus;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  /**
   * Narrows the ViewBinding return type so callers get the ConstraintLayout without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Each lookup starts from rootView, so a child is found at any depth beneath it, whichever
   * nested container such as cvJob or layJobDetail holds it. The order of the lookups decides
   * which id is reported when several are missing.
   */
  public static RaldeViaDetailCardBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Success returns from inside this block. The statements after it run only after a break, with
    // id naming the lookup that failed.
    missingId: {
      // id is set before each lookup so a break leaves it on the failing view. For example, if
      // both tvStatus and tvVehicleNumber are absent, the message names tvStatus, because it is
      // looked up first.
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvJob;
      CardView cvJob = ViewBindings.findChildViewById(rootView, id);
      if (cvJob == null) {
        break missingId;
      }

      id = R.id.ivArrival;
      ImageView ivArrival = ViewBindings.findChildViewById(rootView, id);
      if (ivArrival == null) {
        break missingId;
      }

      id = R.id.ivHalt;
      ImageView ivHalt = ViewBindings.findChildViewById(rootView, id);
      if (ivHalt == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layJobDetail;
      ConstraintLayout layJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (layJobDetail == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvActualArrival;
      TextView tvActualArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvActualArrival == null) {
        break missingId;
      }

      id = R.id.tvActualArrivalTime;
      TextView tvActualArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvActualDeparted;
      TextView tvActualDeparted = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDeparted == null) {
        break missingId;
      }

      id = R.id.tvActualDepartureTime;
      TextView tvActualDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvActualHalt;
      TextView tvActualHalt = ViewBindings.findChildViewById(rootView, id);
      if (tvActualHalt == null) {
        break missingId;
      }

      id = R.id.tvActualHaltTime;
      TextView tvActualHaltTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualHaltTime == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCheckPointName;
      AppCompatTextView tvCheckPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPointName == null) {
        break missingId;
      }

      id = R.id.tvHaltTime;
      TextView tvHaltTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHaltTime == null) {
        break missingId;
      }

      id = R.id.tvPlannedArrival;
      TextView tvPlannedArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedArrival == null) {
        break missingId;
      }

      id = R.id.tvPlannedArrivalTime;
      TextView tvPlannedArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvPlannedHalt;
      TextView tvPlannedHalt = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedHalt == null) {
        break missingId;
      }

      id = R.id.tvPlannedHaltTime;
      TextView tvPlannedHaltTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedHaltTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewVerticalDivider;
      View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      // The root is cast only here, after all 24 lookups. A missing child is therefore reported
      // before a wrong root type, and a non-ConstraintLayout root then throws ClassCastException.
      // Most arguments are TextView, so a swapped pair would still compile; keep the exact
      // constructor order.
      return new RaldeViaDetailCardBinding((ConstraintLayout) rootView, constraintCard, cvJob,
          ivArrival, ivHalt, ivMap, layJobDetail, map, tvActualArrival, tvActualArrivalTime,
          tvActualDeparted, tvActualDepartureTime, tvActualHalt, tvActualHaltTime, tvAddress,
          tvCheckPointName, tvHaltTime, tvPlannedArrival, tvPlannedArrivalTime, tvPlannedHalt,
          tvPlannedHaltTime, tvStatus, tvVehicleNumber, viewBottomDivider, viewVerticalDivider);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message shows the
    // id's layout name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RaldeViaDetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so that bind receives the card's own root; with attach set,
    // inflate would return parent. parent still supplies layout params, and it must be non-null
    // when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.lay_todays_job_detail_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
