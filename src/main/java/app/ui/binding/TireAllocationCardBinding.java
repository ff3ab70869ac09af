/*
 * Binds the lay_vehicle_tier_allocation_detail_card_item layout and exposes its eighteen child
 * views as public final fields next to the private root. inflate builds the tree without letting
 * the inflater attach it, adds it to parent only when asked, and passes the root to bind. bind
 * resolves each view by id in the same order as the constructor parameters, which is also
 * alphabetical by id. It stops at the first view it cannot find and throws with that view's
 * resource name. Only when all eighteen are found does it cast the root and construct the binding,
 * which getRoot later returns.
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

public final class TireAllocationCardBinding
    implements ViewBinding {
          /**
           * The view handed to bind, stored after the cast to ConstraintLayout. It is private and
           * reached only through getRoot, unlike the child fields.
           */
          @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from R.id.guideline. A Guideline only positions other views inside a ConstraintLayout
   * and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView tireDescriptionIcon;

  /**
   * A ConstraintLayout found by the id layTireBrand. It is a separate object from the private root
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tireBrandLayout;

  @NonNull
  public final CardView tireCard;

  /**
   * Read from tvAxelAndTierPosition, and the field keeps that id's spelling. Searching the layout
   * for the same words finds the matching view.
   */
  @NonNull
  public final AppCompatTextView axelAndTierPosition;

  @NonNull
  public final AppCompatTextView eventLabel;

  @NonNull
  public final AppCompatTextView events;

  @NonNull
  public final AppCompatTextView tireBrandLabel;

  @NonNull
  public final AppCompatTextView tireBrandValue;

  @NonNull
  public final AppCompatTextView tireConditionLabel;

  @NonNull
  public final AppCompatTextView tireConditionValue;

  @NonNull
  public final AppCompatTextView tireDescriptionValue;

  @NonNull
  public final AppCompatTextView tireMileageLabel;

  @NonNull
  public final AppCompatTextView tireMileageValue;

  @NonNull
  public final AppCompatTextView tireSerialNoLabel;

  @NonNull
  public final AppCompatTextView tireSerialNoValue;

  /**
   * Declared as a plain View, so any widget class at viewBottomDivider passes the lookup, and
   * callers get only View methods from it.
   */
  @NonNull
  public final View bottomDivider;

  private TireAllocationCardBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull Guideline guideline,
                                    @NonNull AppCompatImageView arrowIcon,
                                    @NonNull AppCompatImageView tireDescriptionIcon,
                                    @NonNull ConstraintLayout tireBrandLayout,
                                    @NonNull CardView tireCard,
                                    @NonNull AppCompatTextView axelAndTierPosition,
                                    @NonNull AppCompatTextView eventLabel,
                                    @NonNull AppCompatTextView events,
                                    @NonNull AppCompatTextView tireBrandLabel,
                                    @NonNull AppCompatTextView tireBrandValue,
                                    @NonNull AppCompatTextView tireConditionLabel,
                                    @NonNull AppCompatTextView tireConditionValue,
                                    @NonNull AppCompatTextView tireDescriptionValue,
                                    @NonNull AppCompatTextView tireMileageLabel,
                                    @NonNull AppCompatTextView tireMileageValue,
                                    @NonNull AppCompatTextView tireSerialNoLabel,
                                    @NonNull AppCompatTextView tireSerialNoValue,
                                    @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.arrowIcon = arrowIcon;
    this.tireDescriptionIcon = tireDescriptionIcon;
    this.tireBrandLayout = tireBrandLayout;
    this.tireCard = tireCard;
    this.axelAndTierPosition = axelAndTierPosition;
    this.eventLabel = eventLabel;
    this.events = events;
    this.tireBrandLabel = tireBrandLabel;
    this.tireBrandValue = tireBrandValue;
    this.tireConditionLabel = tireConditionLabel;
    this.tireConditionValue = tireConditionValue;
    this.tireDescriptionValue = tireDescriptionValue;
    this.tireMileageLabel = tireMileageLabel;
    this.tireMileageValue = tireMileageValue;
    this.tireSerialNoLabel = tireSerialNoLabel;
    this.tireSerialNoValue = tireSerialNoValue;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TireAllocationCardBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
    // The parent is passed only so the root can take layout parameters from it. Attaching happens
    // on the next lines, so the same root goes to bind either way.
    View root = inflater.inflate(R.layout.lay_vehicle_tier_allocation_detail_card_item, parent, false);
    if (attachToParent) {
      // parent must not be null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TireAllocationCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if guideline and ivArrow are present but ivTireDescription is not, the third
      // check breaks with id equal to R.id.ivTireDescription. Later views such as tireCard are
      // then never looked up.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ivTireDescription;
      AppCompatImageView tireDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (tireDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.layTireBrand;
      ConstraintLayout tireBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (tireBrandLayout == null) {
        break missingId;
      }

      // tireCard is typed CardView. Another widget class at this id makes the assignment from the
      // generic lookup throw ClassCastException rather than take the missingId path.
      id = R.id.tireCard;
      CardView tireCard = ViewBindings.findChildViewById(rootView, id);
      if (tireCard == null) {
        break missingId;
      }

      id = R.id.tvAxelAndTierPosition;
      AppCompatTextView axelAndTierPosition = ViewBindings.findChildViewById(rootView, id);
      if (axelAndTierPosition == null) {
        break missingId;
      }

      id = R.id.tvEventLabel;
      AppCompatTextView eventLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventLabel == null) {
        break missingId;
      }

      // tvEventLabel and tvEvents are separate ids. The label is looked up first, so a missing
      // label is the one reported even when tvEvents is also absent.
      id = R.id.tvEvents;
      AppCompatTextView events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      id = R.id.tvTireBrandLabel;
      AppCompatTextView tireBrandLabel = ViewBindings.findChildViewById(rootView, id);
      if (tireBrandLabel == null) {
        break missingId;
      }

      id = R.id.tvTireBrandValue;
      AppCompatTextView tireBrandValue = ViewBindings.findChildViewById(rootView, id);
      if (tireBrandValue == null) {
        break missingId;
      }

      id = R.id.tvTireConditionLabel;
      AppCompatTextView tireConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tireConditionLabel == null) {
        break missingId;
      }

      id = R.id.tvTireConditionValue;
      AppCompatTextView tireConditionValue = ViewBindings.findChildViewById(rootView, id);
      if (tireConditionValue == null) {
        break missingId;
      }

      id = R.id.tvTireDescriptionValue;
      AppCompatTextView tireDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tireDescriptionValue == null) {
        break missingId;
      }

      id = R.id.tvTireMileageLabel;
      AppCompatTextView tireMileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tireMileageLabel == null) {
        break missingId;
      }

      id = R.id.tvTireMileageValue;
      AppCompatTextView tireMileageValue = ViewBindings.findChildViewById(rootView, id);
      if (tireMileageValue == null) {
        break missingId;
      }

      id = R.id.tvTireSerialNoLabel;
      AppCompatTextView tireSerialNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tireSerialNoLabel == null) {
        break missingId;
      }

      id = R.id.tvTireSerialNoValue;
      AppCompatTextView tireSerialNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tireSerialNoValue == null) {
        break missingId;
      }

      // The divider is the last lookup. A missing divider is reported only after all seventeen
      // earlier views were found.
      id = R.id.viewBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout throws
      // ClassCastException even though every child view was found.
      return new TireAllocationCardBinding((ConstraintLayout) rootView, guideline, arrowIcon,
          tireDescriptionIcon, tireBrandLayout, tireCard, axelAndTierPosition, eventLabel,
          events, tireBrandLabel, tireBrandValue, tireConditionLabel, tireConditionValue,
          tireDescriptionValue, tireMileageLabel, tireMileageValue, tireSerialNoLabel,
          tireSerialNoValue, bottomDivider);
    }
    // Reached only through a break. The message is the fixed prefix followed by the full resource
    // name of the missing id; for example, it ends in id/tvTireMileageValue when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
