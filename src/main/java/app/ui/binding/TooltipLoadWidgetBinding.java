/*
 * Gives typed access to the views of R.layout.lay_tooltip_load_widget. inflate builds the tree,
 * bind finds fourteen child views by id, and the private constructor keeps them in public final
 * fields. The fourteen are one Group, one AppCompatImageView and twelve TooltipLabelTextView
 * instances, checked in declaration order. A binding is returned only if all of them exist and the
 * root is a ConstraintLayout; otherwise the first missing id ends construction with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

/**
 * Immutable holder: each field is assigned once from bind's results, and callers work on the views
 * through these references.
 */
public final class TooltipLoadWidgetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ConstraintLayout because of the cast in
   * bind.
   */
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group has no content of its own. Its visibility is applied to the views it
   * references, and those views are listed in the layout, not here.
   */
  public final Group groupPortDetail;

  public final AppCompatImageView ivLoad;

  /**
   * The label, unit and value fields form three triples: capacity, current load and difference.
   * bind looks them up in that same order, so a missing capacity view is reported before any
   * current-load view.
   */
  public final TooltipLabelTextView tvCapacityLabel;

  public final TooltipLabelTextView tvCapacityUnit;

  public final TooltipLabelTextView tvCapacityValue;

  public final TooltipLabelTextView tvCurrentLoadLabel;

  public final TooltipLabelTextView tvCurrentLoadUnit;

  public final TooltipLabelTextView tvCurrentLoadValue;

  public final TooltipLabelTextView tvDifferenceLabel;

  public final TooltipLabelTextView tvDifferenceUnit;

  public final TooltipLabelTextView tvDifferenceValue;

  public final TooltipLabelTextView tvLoadLabel;

  public final TooltipLabelTextView tvLoadNoPortAttached;

  public final TooltipLabelTextView tvObjectLoadStatus;

  /**
   * Private, so every instance goes through the null checks in bind. Most parameters share one
   * type, so the argument order in bind's constructor call is what puts each view into its field.
   */
  private TooltipLoadWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPortDetail, @NonNull AppCompatImageView ivLoad,
      @NonNull TooltipLabelTextView tvCapacityLabel,
      @NonNull TooltipLabelTextView tvCapacityUnit,
      @NonNull TooltipLabelTextView tvCapacityValue,
      @NonNull TooltipLabelTextView tvCurrentLoadLabel,
      @NonNull TooltipLabelTextView tvCurrentLoadUnit,
      @NonNull TooltipLabelTextView tvCurrentLoadValue,
      @NonNull TooltipLabelTextView tvDifferenceLabel,
      @NonNull TooltipLabelTextView tvDifferenceUnit,
      @NonNull TooltipLabelTextView tvDifferenceValue,
      @NonNull TooltipLabelTextView tvLoadLabel,
      @NonNull TooltipLabelTextView tvLoadNoPortAttached,
      @NonNull TooltipLabelTextView tvObjectLoadStatus) {
    this.rootView = rootView;
    this.groupPortDetail = groupPortDetail;
    this.ivLoad = ivLoad;
    this.tvCapacityLabel = tvCapacityLabel;
    this.tvCapacityUnit = tvCapacityUnit;
    this.tvCapacityValue = tvCapacityValue;
    this.tvCurrentLoadLabel = tvCurrentLoadLabel;
    this.tvCurrentLoadUnit = tvCurrentLoadUnit;
    this.tvCurrentLoadValue = tvCurrentLoadValue;
    this.tvDifferenceLabel = tvDifferenceLabel;
    this.tvDifferenceUnit = tvDifferenceUnit;
    this.tvDifferenceValue = tvDifferenceValue;
    this.tvLoadLabel = tvLoadLabel;
    this.tvLoadNoPortAttached = tvLoadNoPortAttached;
    this.tvObjectLoadStatus = tvObjectLoadStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipLoadWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipLoadWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here. If it were true, inflate would return parent instead of the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.lay_tooltip_load_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. A layout missing a view therefore throws after its
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static TooltipLoadWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the lookup that failed, so the code after the
    // block reports exactly that view.
    missingId: {
      id = R.id.groupPortDetail;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException here instead
      // of reaching the missing-view error.
      Group groupPortDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupPortDetail == null) {
        break missingId;
      }

      id = R.id.ivLoad;
      AppCompatImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.tvCapacityLabel;
      TooltipLabelTextView tvCapacityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityLabel == null) {
        break missingId;
      }

      id = R.id.tvCapacityUnit;
      TooltipLabelTextView tvCapacityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityUnit == null) {
        break missingId;
      }

      id = R.id.tvCapacityValue;
      TooltipLabelTextView tvCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityValue == null) {
        break missingId;
      }

      id = R.id.tvCurrentLoadLabel;
      TooltipLabelTextView tvCurrentLoadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLoadLabel == null) {
        break missingId;
      }

      id = R.id.tvCurrentLoadUnit;
      TooltipLabelTextView tvCurrentLoadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLoadUnit == null) {
        break missingId;
      }

      id = R.id.tvCurrentLoadValue;
      TooltipLabelTextView tvCurrentLoadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLoadValue == null) {
        break missingId;
      }

      id = R.id.tvDifferenceLabel;
      TooltipLabelTextView tvDifferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferenceLabel == null) {
        break missingId;
      }

      id = R.id.tvDifferenceUnit;
      TooltipLabelTextView tvDifferenceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferenceUnit == null) {
        break missingId;
      }

      id = R.id.tvDifferenceValue;
      TooltipLabelTextView tvDifferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferenceValue == null) {
        break missingId;
      }

      id = R.id.tvLoadLabel;
      TooltipLabelTextView tvLoadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadLabel == null) {
        break missingId;
      }

      id = R.id.tvLoadNoPortAttached;
      TooltipLabelTextView tvLoadNoPortAttached = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadNoPortAttached == null) {
        break missingId;
      }

      id = R.id.tvObjectLoadStatus;
      TooltipLabelTextView tvObjectLoadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectLoadStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root cast still fails if the
      // layout root is not a ConstraintLayout.
      return new TooltipLoadWidgetBinding((ConstraintLayout) rootView, groupPortDetail, ivLoad,
          tvCapacityLabel, tvCapacityUnit, tvCapacityValue, tvCurrentLoadLabel, tvCurrentLoadUnit,
          tvCurrentLoadValue, tvDifferenceLabel, tvDifferenceUnit, tvDifferenceValue, tvLoadLabel,
          tvLoadNoPortAttached, tvObjectLoadStatus);
    }
    // getResourceName turns the integer id into a readable name, so the exception message shows
    // something like id/tvLoadLabel rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
