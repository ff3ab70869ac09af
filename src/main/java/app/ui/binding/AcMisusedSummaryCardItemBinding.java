/*
 * Gives typed access to the views of the lay_ac_misused_summary_card_item layout, so callers do
 * not look up each child themselves. inflate builds the view tree and passes its root to bind.
 * bind finds all twelve required children by id and hands them, with the root, to the private
 * constructor, which is the only way an instance is made. Every reference is final and set once at
 * bind time, so each binding stays tied to the one view tree it was made from. If any required
 * child is absent, bind throws before any object exists.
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

public final class AcMisusedSummaryCardItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers cannot swap the root after binding.
   */
  private final ConstraintLayout rootView;

  public final CardView cvAcCard;

  public final AppCompatImageView ivArrow;

  public final ConstraintLayout layVehicleName;

  public final AppCompatTextView tvAvgLabel;

  public final AppCompatTextView tvAvgValue;

  public final AppCompatTextView tvCountLabel;

  public final AppCompatTextView tvDriverName;

  public final AppCompatTextView tvMaxLabel;

  public final AppCompatTextView tvMaxValue;

  public final AppCompatTextView tvTotal;

  public final AppCompatTextView tvVehicleNumber;

  public final View viewBottomDivider;

  /**
   * Stores only what bind has already found to be non-null; it checks nothing itself.
   */
  private AcMisusedSummaryCardItemBinding(ConstraintLayout rootView,
      CardView cvAcCard, AppCompatImageView ivArrow,
      ConstraintLayout layVehicleName, AppCompatTextView tvAvgLabel,
      AppCompatTextView tvAvgValue, AppCompatTextView tvCountLabel,
      AppCompatTextView tvDriverName, AppCompatTextView tvMaxLabel,
      AppCompatTextView tvMaxValue, AppCompatTextView tvTotal,
      AppCompatTextView tvVehicleNumber, View viewBottomDivider) {
    this.rootView = rootView;
    this.cvAcCard = cvAcCard;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.tvAvgLabel = tvAvgLabel;
    this.tvAvgValue = tvAvgValue;
    this.tvCountLabel = tvCountLabel;
    this.tvDriverName = tvDriverName;
    this.tvMaxLabel = tvMaxLabel;
    this.tvMaxValue = tvMaxValue;
    this.tvTotal = tvTotal;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * The return type is ConstraintLayout rather than plain View, so callers can use the root's
   * layout API without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false, so parent only supplies layout params, and then adds the
   * root by hand when asked. When attachToParent is true, parent must be non-null or the addView
   * call fails. The new tree always goes through bind, so a layout that lacks a required child
   * throws from here as well.
   */
  public static AcMisusedSummaryCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_ac_misused_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcMisusedSummaryCardItemBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // id is set before each lookup, so a break leaves the block with id still naming the view that
    // was not found. For example, if tvAvgLabel and tvTotal are both absent, the tvAvgLabel lookup
    // breaks first and tvTotal is never tried.
    missingId: {
      id = R.id.cvAcCard;
      CardView cvAcCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAcCard == null) {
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

      id = R.id.tvAvgLabel;
      AppCompatTextView tvAvgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgLabel == null) {
        break missingId;
      }

      id = R.id.tvAvgValue;
      AppCompatTextView tvAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgValue == null) {
        break missingId;
      }

      id = R.id.tvCountLabel;
      AppCompatTextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvMaxLabel;
      AppCompatTextView tvMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxValue;
      AppCompatTextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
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

      // Reached only when all twelve lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new AcMisusedSummaryCardItemBinding((ConstraintLayout) rootView, cvAcCard, ivArrow,
          layVehicleName, tvAvgLabel, tvAvgValue, tvCountLabel, tvDriverName, tvMaxLabel, tvMaxValue,
          tvTotal, tvVehicleNumber, viewBottomDivider);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, which
    // makes the message readable. It throws Resources.NotFoundException if the id is not known to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
