/*
 * Gives typed access to the views of the lay_widget_fuel_price_daily_item layout, whose ids come
 * in a first and a second set, each holding a state name plus diesel and petrol panels, labels,
 * prices and price differences. inflate creates the layout and passes its root to bind, and bind
 * can also be called on a root that already exists. bind checks twenty ids in the order of the
 * fields and returns a built object only when all are present, so every public field is non-null.
 * The first missing id ends the checks and is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class FuelPriceDailyItemBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; the root must be a ConstraintLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound like every other id, so removing the guideline from the layout makes bind fail even
   * though it displays nothing.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The four panels are separate ConstraintLayouts, one per fuel name and set, each found beneath
   * the root.
   */
  @NonNull
  public final ConstraintLayout panelDieselFirst;

  @NonNull
  public final ConstraintLayout panelDieselSecond;

  @NonNull
  public final ConstraintLayout panelPetrolFirst;

  @NonNull
  public final ConstraintLayout panelPetrolSecond;

  /**
   * Label fields use DashboardLabelTextView while price fields use AppCompatTextView; a layout
   * that changes either view's type must keep these declared types or bind fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final DashboardLabelTextView tvFirstDieselLabel;

  /**
   * Bound as plain AppCompatTextView; this class sets no text on them.
   */
  @NonNull
  public final AppCompatTextView tvFirstDieselPrice;

  @NonNull
  public final AppCompatTextView tvFirstDieselPriceDifference;

  @NonNull
  public final DashboardLabelTextView tvFirstPetrolLabel;

  @NonNull
  public final AppCompatTextView tvFirstPetrolPrice;

  @NonNull
  public final AppCompatTextView tvFirstPetrolPriceDifference;

  /**
   * State name of the first set; its counterpart for the second set is tvSecondStateName.
   */
  @NonNull
  public final DashboardLabelTextView tvFirstStateName;

  /**
   * The second-set fields mirror the first set one for one, with Second in place of First in each
   * id.
   */
  @NonNull
  public final DashboardLabelTextView tvSecondDieselLabel;

  @NonNull
  public final AppCompatTextView tvSecondDieselPrice;

  @NonNull
  public final AppCompatTextView tvSecondDieselPriceDifference;

  @NonNull
  public final DashboardLabelTextView tvSecondPetrolLabel;

  @NonNull
  public final AppCompatTextView tvSecondPetrolPrice;

  @NonNull
  public final AppCompatTextView tvSecondPetrolPriceDifference;

  @NonNull
  public final DashboardLabelTextView tvSecondStateName;

  /**
   * Bound under the plain id view and typed only as View.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor, after all twenty lookups succeed, and the arguments follow
   * the field order.
   */
  private FuelPriceDailyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout panelDieselFirst,
      @NonNull ConstraintLayout panelDieselSecond, @NonNull ConstraintLayout panelPetrolFirst,
      @NonNull ConstraintLayout panelPetrolSecond,
      @NonNull DashboardLabelTextView tvFirstDieselLabel,
      @NonNull AppCompatTextView tvFirstDieselPrice,
      @NonNull AppCompatTextView tvFirstDieselPriceDifference,
      @NonNull DashboardLabelTextView tvFirstPetrolLabel,
      @NonNull AppCompatTextView tvFirstPetrolPrice,
      @NonNull AppCompatTextView tvFirstPetrolPriceDifference,
      @NonNull DashboardLabelTextView tvFirstStateName,
      @NonNull DashboardLabelTextView tvSecondDieselLabel,
      @NonNull AppCompatTextView tvSecondDieselPrice,
      @NonNull AppCompatTextView tvSecondDieselPriceDifference,
      @NonNull DashboardLabelTextView tvSecondPetrolLabel,
      @NonNull AppCompatTextView tvSecondPetrolPrice,
      @NonNull AppCompatTextView tvSecondPetrolPriceDifference,
      @NonNull DashboardLabelTextView tvSecondStateName, @NonNull View view) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.panelDieselFirst = panelDieselFirst;
    this.panelDieselSecond = panelDieselSecond;
    this.panelPetrolFirst = panelPetrolFirst;
    this.panelPetrolSecond = panelPetrolSecond;
    this.tvFirstDieselLabel = tvFirstDieselLabel;
    this.tvFirstDieselPrice = tvFirstDieselPrice;
    this.tvFirstDieselPriceDifference = tvFirstDieselPriceDifference;
    this.tvFirstPetrolLabel = tvFirstPetrolLabel;
    this.tvFirstPetrolPrice = tvFirstPetrolPrice;
    this.tvFirstPetrolPriceDifference = tvFirstPetrolPriceDifference;
    this.tvFirstStateName = tvFirstStateName;
    this.tvSecondDieselLabel = tvSecondDieselLabel;
    this.tvSecondDieselPrice = tvSecondDieselPrice;
    this.tvSecondDieselPriceDifference = tvSecondDieselPriceDifference;
    this.tvSecondPetrolLabel = tvSecondPetrolLabel;
    this.tvSecondPetrolPrice = tvSecondPetrolPrice;
    this.tvSecondPetrolPriceDifference = tvSecondPetrolPriceDifference;
    this.tvSecondStateName = tvSecondStateName;
    this.view = view;
  }

  /**
   * Returns the root cast in bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This binding offers only the three-argument inflate; callers must state the parent and whether
   * to attach.
   */
  @NonNull
  public static FuelPriceDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent serves only for layout parameters;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.lay_widget_fuel_price_daily_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only after every id below is found; otherwise throws NullPointerException
   * naming the first one missing.
   */
  @NonNull
  public static FuelPriceDailyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the earliest missing one in that order;
      // for example, if both panelPetrolFirst and tvSecondStateName are absent, only
      // panelPetrolFirst is named.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.panelDieselFirst;
      ConstraintLayout panelDieselFirst = ViewBindings.findChildViewById(rootView, R.id.panelDieselFirst);
      if (panelDieselFirst == null) {
        break missingId;
      }

      id = R.id.panelDieselSecond;
      ConstraintLayout panelDieselSecond = ViewBindings.findChildViewById(rootView, R.id.panelDieselSecond);
      if (panelDieselSecond == null) {
        break missingId;
      }

      id = R.id.panelPetrolFirst;
      ConstraintLayout panelPetrolFirst = ViewBindings.findChildViewById(rootView, R.id.panelPetrolFirst);
      if (panelPetrolFirst == null) {
        break missingId;
      }

      id = R.id.panelPetrolSecond;
      ConstraintLayout panelPetrolSecond = ViewBindings.findChildViewById(rootView, R.id.panelPetrolSecond);
      if (panelPetrolSecond == null) {
        break missingId;
      }

      // A view with this id but of another type fails with ClassCastException at the assignment,
      // not with the missing-id message.
      id = R.id.tvFirstDieselLabel;
      DashboardLabelTextView tvFirstDieselLabel = ViewBindings.findChildViewById(rootView, R.id.tvFirstDieselLabel);
      if (tvFirstDieselLabel == null) {
        break missingId;
      }

      id = R.id.tvFirstDieselPrice;
      AppCompatTextView tvFirstDieselPrice = ViewBindings.findChildViewById(rootView, R.id.tvFirstDieselPrice);
      if (tvFirstDieselPrice == null) {
        break missingId;
      }

      id = R.id.tvFirstDieselPriceDifference;
      AppCompatTextView tvFirstDieselPriceDifference = ViewBindings.findChildViewById(rootView, R.id.tvFirstDieselPriceDifference);
      if (tvFirstDieselPriceDifference == null) {
        break missingId;
      }

      id = R.id.tvFirstPetrolLabel;
      DashboardLabelTextView tvFirstPetrolLabel = ViewBindings.findChildViewById(rootView, R.id.tvFirstPetrolLabel);
      if (tvFirstPetrolLabel == null) {
        break missingId;
      }

      id = R.id.tvFirstPetrolPrice;
      AppCompatTextView tvFirstPetrolPrice = ViewBindings.findChildViewById(rootView, R.id.tvFirstPetrolPrice);
      if (tvFirstPetrolPrice == null) {
        break missingId;
      }

      id = R.id.tvFirstPetrolPriceDifference;
      AppCompatTextView tvFirstPetrolPriceDifference = ViewBindings.findChildViewById(rootView, R.id.tvFirstPetrolPriceDifference);
      if (tvFirstPetrolPriceDifference == null) {
        break missingId;
      }

      id = R.id.tvFirstStateName;
      DashboardLabelTextView tvFirstStateName = ViewBindings.findChildViewById(rootView, R.id.tvFirstStateName);
      if (tvFirstStateName == null) {
        break missingId;
      }

      id = R.id.tvSecondDieselLabel;
      DashboardLabelTextView tvSecondDieselLabel = ViewBindings.findChildViewById(rootView, R.id.tvSecondDieselLabel);
      if (tvSecondDieselLabel == null) {
        break missingId;
      }

      id = R.id.tvSecondDieselPrice;
      AppCompatTextView tvSecondDieselPrice = ViewBindings.findChildViewById(rootView, R.id.tvSecondDieselPrice);
      if (tvSecondDieselPrice == null) {
        break missingId;
      }

      id = R.id.tvSecondDieselPriceDifference;
      AppCompatTextView tvSecondDieselPriceDifference = ViewBindings.findChildViewById(rootView, R.id.tvSecondDieselPriceDifference);
      if (tvSecondDieselPriceDifference == null) {
        break missingId;
      }

      id = R.id.tvSecondPetrolLabel;
      DashboardLabelTextView tvSecondPetrolLabel = ViewBindings.findChildViewById(rootView, R.id.tvSecondPetrolLabel);
      if (tvSecondPetrolLabel == null) {
        break missingId;
      }

      id = R.id.tvSecondPetrolPrice;
      AppCompatTextView tvSecondPetrolPrice = ViewBindings.findChildViewById(rootView, R.id.tvSecondPetrolPrice);
      if (tvSecondPetrolPrice == null) {
        break missingId;
      }

      id = R.id.tvSecondPetrolPriceDifference;
      AppCompatTextView tvSecondPetrolPriceDifference = ViewBindings.findChildViewById(rootView, R.id.tvSecondPetrolPriceDifference);
      if (tvSecondPetrolPriceDifference == null) {
        break missingId;
      }

      id = R.id.tvSecondStateName;
      DashboardLabelTextView tvSecondStateName = ViewBindings.findChildViewById(rootView, R.id.tvSecondStateName);
      if (tvSecondStateName == null) {
        break missingId;
      }

      // The last lookup; once it passes, every local used below is non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many arguments share a type,
      // so a swap would still compile but bind the wrong view to a field.
      return new FuelPriceDailyItemBinding((ConstraintLayout) rootView, guideline, panelDieselFirst,
          panelDieselSecond, panelPetrolFirst, panelPetrolSecond, tvFirstDieselLabel,
          tvFirstDieselPrice, tvFirstDieselPriceDifference, tvFirstPetrolLabel, tvFirstPetrolPrice,
          tvFirstPetrolPriceDifference, tvFirstStateName, tvSecondDieselLabel, tvSecondDieselPrice,
          tvSecondDieselPriceDifference, tvSecondPetrolLabel, tvSecondPetrolPrice,
          tvSecondPetrolPriceDifference, tvSecondStateName, view);
    }
    // id still holds the value set just before the failed lookup, so the name matches the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
