/*
 * Gives typed access to a summary card item layout. The layout holds a vehicle name row, axle and
 * tyre counts, a divider, and seven included layouts: one main axle diagram, one no-data panel and
 * five sub-axle diagrams. Only the three-argument inflate exists, so callers choose the parent and
 * whether to attach. bind looks up nineteen children in field order and, for the seven included
 * ones, stores bindings built from the found views. The first missing id stops the remaining
 * lookups and is reported in a NullPointerException, so every field of a returned instance is set.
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
import androidx.constraintlayout.widget.Guideline;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VehicleTierAllocationSummaryCardItemBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is required as well, so removing it from the layout makes bind throw like any
   * other missing view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivTotalAxle;

  @NonNull
  public final AppCompatImageView ivTotalTyres;

  @NonNull
  public final ConstraintLayout layVehicleName;

  /**
   * Binding built in bind from the included view under id panelMainAxle; the raw view is not kept.
   */
  @NonNull
  public final AxleDiagramBinding panelMainAxle;

  @NonNull
  public final NoDataBinding panelNoData;

  /**
   * Each of the five sub-axle fields is a separate binding built from its own included view, even
   * though they share one type.
   */
  @NonNull
  public final SubAxleDiagramBinding panelSubAxle1;

  @NonNull
  public final SubAxleDiagramBinding panelSubAxle2;

  @NonNull
  public final SubAxleDiagramBinding panelSubAxle3;

  @NonNull
  public final SubAxleDiagramBinding panelSubAxle4;

  @NonNull
  public final SubAxleDiagramBinding panelSubAxle5;

  @NonNull
  public final ConstraintLayout panelTyres;

  @NonNull
  public final AppCompatTextView tvAxelLabel;

  @NonNull
  public final AppCompatTextView tvAxelValue;

  @NonNull
  public final AppCompatTextView tvTyresLabel;

  @NonNull
  public final AppCompatTextView tvTyresValue;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, and its argument order must match the single call in bind, which passes the root plus
   * nineteen values.
   */
  private VehicleTierAllocationSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivTotalAxle, @NonNull AppCompatImageView ivTotalTyres,
      @NonNull ConstraintLayout layVehicleName, @NonNull AxleDiagramBinding panelMainAxle,
      @NonNull NoDataBinding panelNoData, @NonNull SubAxleDiagramBinding panelSubAxle1,
      @NonNull SubAxleDiagramBinding panelSubAxle2, @NonNull SubAxleDiagramBinding panelSubAxle3,
      @NonNull SubAxleDiagramBinding panelSubAxle4, @NonNull SubAxleDiagramBinding panelSubAxle5,
      @NonNull ConstraintLayout panelTyres, @NonNull AppCompatTextView tvAxelLabel,
      @NonNull AppCompatTextView tvAxelValue, @NonNull AppCompatTextView tvTyresLabel,
      @NonNull AppCompatTextView tvTyresValue, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.ivTotalAxle = ivTotalAxle;
    this.ivTotalTyres = ivTotalTyres;
    this.layVehicleName = layVehicleName;
    this.panelMainAxle = panelMainAxle;
    this.panelNoData = panelNoData;
    this.panelSubAxle1 = panelSubAxle1;
    this.panelSubAxle2 = panelSubAxle2;
    this.panelSubAxle3 = panelSubAxle3;
    this.panelSubAxle4 = panelSubAxle4;
    this.panelSubAxle5 = panelSubAxle5;
    this.panelTyres = panelTyres;
    this.tvAxelLabel = tvAxelLabel;
    this.tvAxelValue = tvAxelValue;
    this.tvTyresLabel = tvTyresLabel;
    this.tvTyresValue = tvTyresValue;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload. parent may be null only when attachToParent is false,
   * since a true flag calls addView on it.
   */
  @NonNull
  public static VehicleTierAllocationSummaryCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item's own root rather than parent, while a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.lay_vehicle_tier_allocation_summary_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a typed local, so a view found under the right id but of the
   * wrong class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static VehicleTierAllocationSummaryCardItemBinding bind(@NonNull View rootView) {
    // Leaves this block with id set to the first missing view.
    int id;
    // If panelSubAxle3 is absent, the main axle, no-data and first two sub-axle bindings have
    // already been built, and id is left at R.id.panelSubAxle3. Those four bindings are discarded,
    // and the nine views after it are never searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivTotalAxle;
      AppCompatImageView ivTotalAxle = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalAxle == null) {
        break missingId;
      }

      id = R.id.ivTotalTyres;
      AppCompatImageView ivTotalTyres = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalTyres == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.panelMainAxle;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // handled by the nested binding built next.
      View panelMainAxle = ViewBindings.findChildViewById(rootView, id);
      if (panelMainAxle == null) {
        break missingId;
      }
      // The nested binding is created immediately, before the next lookup, so it exists only if
      // every earlier lookup succeeded.
      AxleDiagramBinding binding_panelMainAxle = AxleDiagramBinding.bind(panelMainAxle);

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      NoDataBinding binding_panelNoData = NoDataBinding.bind(panelNoData);

      id = R.id.panelSubAxle1;
      View panelSubAxle1 = ViewBindings.findChildViewById(rootView, id);
      if (panelSubAxle1 == null) {
        break missingId;
      }
      // Same step as for the main axle, repeated once for each of the five sub-axle slots with its
      // own id.
      SubAxleDiagramBinding binding_panelSubAxle1 = SubAxleDiagramBinding.bind(panelSubAxle1);

      id = R.id.panelSubAxle2;
      View panelSubAxle2 = ViewBindings.findChildViewById(rootView, id);
      if (panelSubAxle2 == null) {
        break missingId;
      }
      SubAxleDiagramBinding binding_panelSubAxle2 = SubAxleDiagramBinding.bind(panelSubAxle2);

      id = R.id.panelSubAxle3;
      View panelSubAxle3 = ViewBindings.findChildViewById(rootView, id);
      if (panelSubAxle3 == null) {
        break missingId;
      }
      SubAxleDiagramBinding binding_panelSubAxle3 = SubAxleDiagramBinding.bind(panelSubAxle3);

      id = R.id.panelSubAxle4;
      View panelSubAxle4 = ViewBindings.findChildViewById(rootView, id);
      if (panelSubAxle4 == null) {
        break missingId;
      }
      SubAxleDiagramBinding binding_panelSubAxle4 = SubAxleDiagramBinding.bind(panelSubAxle4);

      id = R.id.panelSubAxle5;
      View panelSubAxle5 = ViewBindings.findChildViewById(rootView, id);
      if (panelSubAxle5 == null) {
        break missingId;
      }
      SubAxleDiagramBinding binding_panelSubAxle5 = SubAxleDiagramBinding.bind(panelSubAxle5);

      // panelTyres must be a ConstraintLayout, the same class as the root, for this typed
      // assignment to succeed.
      id = R.id.panelTyres;
      ConstraintLayout panelTyres = ViewBindings.findChildViewById(rootView, id);
      if (panelTyres == null) {
        break missingId;
      }

      id = R.id.tvAxelLabel;
      AppCompatTextView tvAxelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAxelLabel == null) {
        break missingId;
      }

      id = R.id.tvAxelValue;
      AppCompatTextView tvAxelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAxelValue == null) {
        break missingId;
      }

      id = R.id.tvTyresLabel;
      AppCompatTextView tvTyresLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTyresLabel == null) {
        break missingId;
      }

      id = R.id.tvTyresValue;
      AppCompatTextView tvTyresValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTyresValue == null) {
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

      // Reached only after all nineteen lookups and seven nested binds complete; the root passed
      // to bind must be a ConstraintLayout, or this cast throws.
      return new VehicleTierAllocationSummaryCardItemBinding((ConstraintLayout) rootView, guideline,
          ivArrow, ivTotalAxle, ivTotalTyres, layVehicleName, binding_panelMainAxle,
          binding_panelNoData, binding_panelSubAxle1, binding_panelSubAxle2, binding_panelSubAxle3,
          binding_panelSubAxle4, binding_panelSubAxle5, panelTyres, tvAxelLabel, tvAxelValue,
          tvTyresLabel, tvTyresValue, tvVehicleNumber, viewBottomDivider);
    }
    // Turns the failing id into a name of the form package:id/entry, for example one ending in
    // id/panelSubAxle3, which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
