/*
 * Holds typed references to the twenty children of the lay_widget_vehicle_job_runtime_status
 * layout, whose root is a CardView. The inflate overloads create the tree with attachToRoot false,
 * attach it only when asked, and call bind. bind checks each child in a fixed order, wraps the
 * panelVehicleJobRuntimeStatus child in its own RetryPanelBinding, and hands every reference to
 * the private constructor. The first id not found ends binding with a NullPointerException naming
 * that resource, so no field of a returned instance is null. The binding only gathers views: it
 * fills no text and sets no progress value.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class VehicleJobRuntimeStatusBinding implements ViewBinding {
  private final CardView root;

  public final AppCompatTextView btnDateFilter;

  /**
   * A plain View despite its name, so any click handling must be attached by the caller.
   */
  public final View btnRunning;

  public final ConstraintLayout constraintLayout;

  public final AppCompatImageView ivFilter;

  /**
   * A nested binding for an included panel, giving access to that panel's own children.
   */
  public final RetryPanelBinding panelVehicleJobRuntimeStatus;

  /**
   * Both progress bars are required children; the binding sets neither their progress nor their
   * maximum.
   */
  public final ProgressBar progressbarOffJob;

  public final ProgressBar progressbarOnJob;

  public final DashboardLabelTextView tvOffJobTitle;

  public final AppCompatTextView tvOffJobValue;

  public final DashboardLabelTextView tvOnJobTitle;

  public final AppCompatTextView tvOnJobValue;

  public final DashboardLabelTextView tvTitle;

  public final DashboardLabelTextView tvTotalTitle;

  public final AppCompatTextView tvTotalValue;

  /**
   * Filled from the resource id named view, so a failed lookup reports view rather than viewTop.
   */
  public final View viewTop;

  public final View viewCompleted;

  public final View viewEnd;

  public final View viewOffJob;

  public final View viewOnJob;

  public final AppCompatImageView viewTileSide;

  /**
   * Twenty positional arguments with heavy type overlap: six are plain View, four
   * DashboardLabelTextView and four AppCompatTextView. A misordered argument in the call from bind
   * compiles and silently binds the wrong view to a field.
   */
  private VehicleJobRuntimeStatusBinding(CardView root, AppCompatTextView btnDateFilter,
      View btnRunning, ConstraintLayout constraintLayout, AppCompatImageView ivFilter,
      RetryPanelBinding panelVehicleJobRuntimeStatus, ProgressBar progressbarOffJob,
      ProgressBar progressbarOnJob, DashboardLabelTextView tvOffJobTitle,
      AppCompatTextView tvOffJobValue, DashboardLabelTextView tvOnJobTitle,
      AppCompatTextView tvOnJobValue, DashboardLabelTextView tvTitle,
      DashboardLabelTextView tvTotalTitle, AppCompatTextView tvTotalValue, View viewTop,
      View viewCompleted, View viewEnd, View viewOffJob, View viewOnJob,
      AppCompatImageView viewTileSide) {
    this.root = root;
    this.btnDateFilter = btnDateFilter;
    this.btnRunning = btnRunning;
    this.constraintLayout = constraintLayout;
    this.ivFilter = ivFilter;
    this.panelVehicleJobRuntimeStatus = panelVehicleJobRuntimeStatus;
    this.progressbarOffJob = progressbarOffJob;
    this.progressbarOnJob = progressbarOnJob;
    this.tvOffJobTitle = tvOffJobTitle;
    this.tvOffJobValue = tvOffJobValue;
    this.tvOnJobTitle = tvOnJobTitle;
    this.tvOnJobValue = tvOnJobValue;
    this.tvTitle = tvTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValue = tvTotalValue;
    this.viewTop = viewTop;
    this.viewCompleted = viewCompleted;
    this.viewEnd = viewEnd;
    this.viewOffJob = viewOffJob;
    this.viewOnJob = viewOnJob;
    this.viewTileSide = viewTileSide;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  public static VehicleJobRuntimeStatusBinding inflate(LayoutInflater inflater) {
    // A null parent gives no container layout params and no attachment; the caller must add the
    // returned root.
    return inflate(inflater, null, false);
  }

  public static VehicleJobRuntimeStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false, the layout's own CardView root comes back even when a parent
    // is passed. Attaching is done only by the explicit addView, which fails if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.lay_widget_vehicle_job_runtime_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VehicleJobRuntimeStatusBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDateFilter;
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.btnRunning;
      View btnRunning = ViewBindings.findChildViewById(rootView, id);
      if (btnRunning == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.panelVehicleJobRuntimeStatus;
      View panelVehicleJobRuntimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (panelVehicleJobRuntimeStatus == null) {
        break missingId;
      }
      // Built only after the panel passes its null check, and before the progress bars are looked
      // up.
      RetryPanelBinding binding_panelVehicleJobRuntimeStatus = RetryPanelBinding.bind(panelVehicleJobRuntimeStatus);

      id = R.id.progressbarOffJob;
      ProgressBar progressbarOffJob = ViewBindings.findChildViewById(rootView, id);
      if (progressbarOffJob == null) {
        break missingId;
      }

      id = R.id.progressbarOnJob;
      ProgressBar progressbarOnJob = ViewBindings.findChildViewById(rootView, id);
      if (progressbarOnJob == null) {
        break missingId;
      }

      id = R.id.tvOffJobTitle;
      DashboardLabelTextView tvOffJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffJobTitle == null) {
        break missingId;
      }

      id = R.id.tvOffJobValue;
      AppCompatTextView tvOffJobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOffJobValue == null) {
        break missingId;
      }

      id = R.id.tvOnJobTitle;
      DashboardLabelTextView tvOnJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnJobTitle == null) {
        break missingId;
      }

      id = R.id.tvOnJobValue;
      AppCompatTextView tvOnJobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOnJobValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      DashboardLabelTextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      AppCompatTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The id here is view, while the local and field are viewTop; the error path reports view.
      id = R.id.view;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewCompleted;
      View viewCompleted = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleted == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.viewOffJob;
      View viewOffJob = ViewBindings.findChildViewById(rootView, id);
      if (viewOffJob == null) {
        break missingId;
      }

      id = R.id.viewOnJob;
      View viewOnJob = ViewBindings.findChildViewById(rootView, id);
      if (viewOnJob == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView, separate from the
      // missing-id error.
      return new VehicleJobRuntimeStatusBinding((CardView) rootView, btnDateFilter, btnRunning,
          constraintLayout, ivFilter, binding_panelVehicleJobRuntimeStatus, progressbarOffJob,
          progressbarOnJob, tvOffJobTitle, tvOffJobValue, tvOnJobTitle, tvOnJobValue, tvTitle,
          tvTotalTitle, tvTotalValue, viewTop, viewCompleted, viewEnd, viewOffJob, viewOnJob,
          viewTileSide);
    }
    // Reached only by a break, with id holding the lookup that failed. For example, a missing
    // viewEnd leaves id at R.id.viewEnd, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
