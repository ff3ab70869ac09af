/*
 * Holds typed references to the views of the lay_widget_active_elock_status layout, whose root is
 * a CardView, so callers reach them without repeated ID lookups. A binding comes either from one
 * of the inflate overloads, which inflate the layout and then call bind, or from calling bind
 * directly on a tree that was inflated elsewhere. bind resolves each child by ID and wraps the
 * panelStatusProgress include in its own RetryPanelBinding. It constructs the object only once all
 * eighteen child lookups succeed, and otherwise throws before any binding exists. All fields are
 * final, so a binding always refers to the one view tree it was built from.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class ActiveElockStatusWidgetBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which returns it with
   * its concrete CardView type.
   */
  @NonNull
  private final CardView root;

  /**
   * Resolved from R.id.barrier2, so the field name and the layout ID differ and renaming one does
   * not rename the other.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Resolved from R.id.guideline7 rather than an ID matching the field name.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivElockLock;

  @NonNull
  public final AppCompatImageView ivElockUnlock;

  /**
   * Not a raw view: the included panel is wrapped in its own RetryPanelBinding, so its inner views
   * are reached through this nested binding.
   */
  @NonNull
  public final RetryPanelBinding panelStatusProgress;

  @NonNull
  public final View panelTotal;

  @NonNull
  public final PieChart pieChartDashboard;

  @NonNull
  public final DashboardLabelTextView tvElockLockLabel;

  @NonNull
  public final AppCompatTextView tvElockLockValue;

  @NonNull
  public final DashboardLabelTextView tvElockUnlockLabel;

  @NonNull
  public final AppCompatTextView tvElockUnlockValue;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final DashboardLabelTextView tvTotalObjectLabel;

  @NonNull
  public final AppCompatTextView tvTotalObjectValue;

  @NonNull
  public final View view;

  @NonNull
  public final View viewElockLock;

  @NonNull
  public final View viewElockUnlock;

  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs; it only stores references and does no lookups.
   */
  private ActiveElockStatusWidgetBinding(@NonNull CardView root, @NonNull Barrier barrier,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivElockLock,
      @NonNull AppCompatImageView ivElockUnlock, @NonNull RetryPanelBinding panelStatusProgress,
      @NonNull View panelTotal, @NonNull PieChart pieChartDashboard,
      @NonNull DashboardLabelTextView tvElockLockLabel, @NonNull AppCompatTextView tvElockLockValue,
      @NonNull DashboardLabelTextView tvElockUnlockLabel,
      @NonNull AppCompatTextView tvElockUnlockValue, @NonNull DashboardLabelTextView tvTitle,
      @NonNull DashboardLabelTextView tvTotalObjectLabel,
      @NonNull AppCompatTextView tvTotalObjectValue, @NonNull View view,
      @NonNull View viewElockLock, @NonNull View viewElockUnlock,
      @NonNull AppCompatImageView viewTileSide) {
    this.root = root;
    this.barrier = barrier;
    this.guideline = guideline;
    this.ivElockLock = ivElockLock;
    this.ivElockUnlock = ivElockUnlock;
    this.panelStatusProgress = panelStatusProgress;
    this.panelTotal = panelTotal;
    this.pieChartDashboard = pieChartDashboard;
    this.tvElockLockLabel = tvElockLockLabel;
    this.tvElockLockValue = tvElockLockValue;
    this.tvElockUnlockLabel = tvElockUnlockLabel;
    this.tvElockUnlockValue = tvElockUnlockValue;
    this.tvTitle = tvTitle;
    this.tvTotalObjectLabel = tvTotalObjectLabel;
    this.tvTotalObjectValue = tvTotalObjectValue;
    this.view = view;
    this.viewElockLock = viewElockLock;
    this.viewElockUnlock = viewElockUnlock;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Accepts any root view, including one inflated elsewhere; the root must be a CardView because
   * it is cast at the end, and a wrong root type raises ClassCastException only after all lookups
   * succeed.
   */
  @NonNull
  public static ActiveElockStatusWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code
    // below while id still holds the ID that failed; for example, if barrier2 and guideline7 are
    // found but ivElockLock is not, the break leaves id equal to R.id.ivElockLock and the message
    // names that resource.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivElockLock;
      AppCompatImageView ivElockLock = ViewBindings.findChildViewById(rootView, id);
      if (ivElockLock == null) {
        break missingId;
      }

      id = R.id.ivElockUnlock;
      AppCompatImageView ivElockUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivElockUnlock == null) {
        break missingId;
      }

      // The include is located as a plain View first, so a missing include is reported by its own
      // ID before any nested binding is attempted.
      id = R.id.panelStatusProgress;
      View panelStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelStatusProgress == null) {
        break missingId;
      }
      RetryPanelBinding binding_panelStatusProgress = RetryPanelBinding.bind(panelStatusProgress);

      id = R.id.panelTotal;
      View panelTotal = ViewBindings.findChildViewById(rootView, id);
      if (panelTotal == null) {
        break missingId;
      }

      id = R.id.pieChartDashboard;
      PieChart pieChartDashboard = ViewBindings.findChildViewById(rootView, id);
      if (pieChartDashboard == null) {
        break missingId;
      }

      id = R.id.tvElockLockLabel;
      DashboardLabelTextView tvElockLockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvElockLockLabel == null) {
        break missingId;
      }

      id = R.id.tvElockLockValue;
      AppCompatTextView tvElockLockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvElockLockValue == null) {
        break missingId;
      }

      id = R.id.tvElockUnlockLabel;
      DashboardLabelTextView tvElockUnlockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvElockUnlockLabel == null) {
        break missingId;
      }

      id = R.id.tvElockUnlockValue;
      AppCompatTextView tvElockUnlockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvElockUnlockValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalObjectLabel;
      DashboardLabelTextView tvTotalObjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalObjectLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalObjectValue;
      AppCompatTextView tvTotalObjectValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalObjectValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewElockLock;
      View viewElockLock = ViewBindings.findChildViewById(rootView, id);
      if (viewElockLock == null) {
        break missingId;
      }

      id = R.id.viewElockUnlock;
      View viewElockUnlock = ViewBindings.findChildViewById(rootView, id);
      if (viewElockUnlock == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the nested binding, not the raw
      // include view, is passed for panelStatusProgress.
      return new ActiveElockStatusWidgetBinding((CardView) rootView, barrier, guideline,
          ivElockLock, ivElockUnlock, binding_panelStatusProgress, panelTotal, pieChartDashboard,
          tvElockLockLabel, tvElockLockValue, tvElockUnlockLabel, tvElockUnlockValue, tvTitle,
          tvTotalObjectLabel, tvTotalObjectValue, view, viewElockLock, viewElockUnlock,
          viewTileSide);
    }
    // Turns the numeric ID into its resource name so the message identifies the absent view, then
    // signals the failure with NullPointerException to match the non-null contract of the fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActiveElockStatusWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; with a null parent, LayoutInflater does not
    // turn the root's layout_ attributes into LayoutParams, so the caller must supply them when
    // adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveElockStatusWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that the root view itself is returned; passing
    // parent still lets LayoutParams be generated from the XML.
    View root = inflater.inflate(R.layout.lay_widget_active_elock_status, parent, false);
    // Attaching is done here by hand, so attachToParent true with a null parent fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws after the root has already been
    // added to parent.
    return bind(root);
  }
}
