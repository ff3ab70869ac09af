/*
 * Binds the beacon live-data card, whose root is itself a CardView, to its nine children. These
 * are label and value text views for major, minor and UUID, plus tvBeaconName, tvSignal and
 * viewDivider. inflate builds R.layout.lay_eye_beacon_live_data_item, and bind resolves the
 * children in order, throwing with the first missing id. The root serves as both rootView and the
 * public cardView field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class EyeBeaconLiveDataItemBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Same object as rootView, because bind passes the root for both, so changes through either
   * reference affect the one card.
   */
  public final CardView cardView;

  public final AppCompatTextView lblMajor;

  public final AppCompatTextView lblMinor;

  public final AppCompatTextView lblUUId;

  public final AppCompatTextView tvBeaconName;

  public final AppCompatTextView tvMajor;

  public final AppCompatTextView tvMinor;

  public final AppCompatTextView tvSignal;

  public final AppCompatTextView tvlUUId;

  public final View viewDivider;

  private EyeBeaconLiveDataItemBinding(CardView rootView, CardView cardView,
      AppCompatTextView lblMajor, AppCompatTextView lblMinor, AppCompatTextView lblUUId,
      AppCompatTextView tvBeaconName, AppCompatTextView tvMajor, AppCompatTextView tvMinor,
      AppCompatTextView tvSignal, AppCompatTextView tvlUUId, View viewDivider) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lblMajor = lblMajor;
    this.lblMinor = lblMinor;
    this.lblUUId = lblUUId;
    this.tvBeaconName = tvBeaconName;
    this.tvMajor = tvMajor;
    this.tvMinor = tvMinor;
    this.tvSignal = tvSignal;
    this.tvlUUId = tvlUUId;
    this.viewDivider = viewDivider;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached so the parent only supplies layout params, then adds the view when asked;
   * a null parent with attachToParent true fails at addView.
   */
  public static EyeBeaconLiveDataItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_eye_beacon_live_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EyeBeaconLiveDataItemBinding bind(View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a CardView throws
      // ClassCastException at once and never reaches the missing-id message. id is also not yet
      // assigned at this point, which is safe only because a failed cast leaves the method by
      // exception.
      CardView cardView = (CardView) rootView;

      id = R.id.lblMajor;
      AppCompatTextView lblMajor = ViewBindings.findChildViewById(rootView, R.id.lblMajor);
      if (lblMajor == null) {
        break missingId;
      }

      id = R.id.lblMinor;
      AppCompatTextView lblMinor = ViewBindings.findChildViewById(rootView, R.id.lblMinor);
      if (lblMinor == null) {
        break missingId;
      }

      id = R.id.lblUUId;
      AppCompatTextView lblUUId = ViewBindings.findChildViewById(rootView, R.id.lblUUId);
      if (lblUUId == null) {
        break missingId;
      }

      id = R.id.tvBeaconName;
      AppCompatTextView tvBeaconName = ViewBindings.findChildViewById(rootView, R.id.tvBeaconName);
      if (tvBeaconName == null) {
        break missingId;
      }

      id = R.id.tvMajor;
      AppCompatTextView tvMajor = ViewBindings.findChildViewById(rootView, R.id.tvMajor);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tvMinor;
      AppCompatTextView tvMinor = ViewBindings.findChildViewById(rootView, R.id.tvMinor);
      if (tvMinor == null) {
        break missingId;
      }

      id = R.id.tvSignal;
      AppCompatTextView tvSignal = ViewBindings.findChildViewById(rootView, R.id.tvSignal);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tvlUUId;
      AppCompatTextView tvlUUId = ViewBindings.findChildViewById(rootView, R.id.tvlUUId);
      if (tvlUUId == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.viewDivider);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView and cardView are the same reference here, both cast from the single view passed
      // in.
      return new EyeBeaconLiveDataItemBinding((CardView) rootView, cardView, lblMajor, lblMinor,
          lblUUId, tvBeaconName, tvMajor, tvMinor, tvSignal, tvlUUId, viewDivider);
    }
    // Resolves the numeric id to its resource name so the exception states which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
