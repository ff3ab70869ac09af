/*
 * Gives typed access to the children of an existing view tree rooted at a ConstraintLayout: a back
 * button, a constraint group, images, two nested panels, several text views and a line view. There
 * is no inflate here, so the caller must inflate the layout and pass its root to bind. bind looks
 * up each required id in turn and casts the result to the field's type. It then either builds an
 * instance holding every reference or throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class JobDetailBinding3 implements ViewBinding {
  /**
   * The same view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references together, but it
   * is not their parent in the view tree.
   */
  @NonNull
  public final Group groupTotalDistance;

  @NonNull
  public final AppCompatImageView ivTotalAlerts;

  /**
   * Typed as CircleImageView, so the layout must declare that class under this id or the cast in
   * bind throws.
   */
  @NonNull
  public final CircleImageView ivVehicleImage;

  /**
   * Both panels are looked up by id at any depth under the root, like the leaf views, and both are
   * required.
   */
  @NonNull
  public final ConstraintLayout panelJobDetail;

  @NonNull
  public final ConstraintLayout panelJobSubDetail;

  @NonNull
  public final AppCompatTextView tvCheckPointCompletedPercentage;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final AppCompatTextView tvJobStatus;

  @NonNull
  public final AppCompatTextView tvTotalAlerts;

  @NonNull
  public final AppCompatTextView tvTripCompletedPercentage;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, once all twelve child lookups have succeeded, so no field is null.
   */
  private JobDetailBinding3(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull Group groupTotalDistance,
      @NonNull AppCompatImageView ivTotalAlerts, @NonNull CircleImageView ivVehicleImage,
      @NonNull ConstraintLayout panelJobDetail, @NonNull ConstraintLayout panelJobSubDetail,
      @NonNull AppCompatTextView tvCheckPointCompletedPercentage,
      @NonNull AppCompatTextView tvJobName, @NonNull AppCompatTextView tvJobStatus,
      @NonNull AppCompatTextView tvTotalAlerts,
      @NonNull AppCompatTextView tvTripCompletedPercentage, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.groupTotalDistance = groupTotalDistance;
    this.ivTotalAlerts = ivTotalAlerts;
    this.ivVehicleImage = ivVehicleImage;
    this.panelJobDetail = panelJobDetail;
    this.panelJobSubDetail = panelJobSubDetail;
    this.tvCheckPointCompletedPercentage = tvCheckPointCompletedPercentage;
    this.tvJobName = tvJobName;
    this.tvJobStatus = tvJobStatus;
    this.tvTotalAlerts = tvTotalAlerts;
    this.tvTripCompletedPercentage = tvTripCompletedPercentage;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout that contains every id below as a descendant; the root
   * itself is not matched by any lookup.
   */
  @NonNull
  public static JobDetailBinding3 bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      // Each result is cast to its field type, so a view of another class under that id throws
      // ClassCastException here instead of breaking out. Order fixes the reported id: if both
      // tvJobName and viewLine are absent, tvJobName is named.
      id = R.id.btnBack;
      AppCompatImageButton btnBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.groupTotalDistance;
      Group groupTotalDistance = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupTotalDistance == null) {
        break missingId;
      }

      id = R.id.ivTotalAlerts;
      AppCompatImageView ivTotalAlerts = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTotalAlerts == null) {
        break missingId;
      }

      id = R.id.ivVehicleImage;
      CircleImageView ivVehicleImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleImage == null) {
        break missingId;
      }

      id = R.id.panelJobDetail;
      ConstraintLayout panelJobDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelJobDetail == null) {
        break missingId;
      }

      id = R.id.panelJobSubDetail;
      ConstraintLayout panelJobSubDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelJobSubDetail == null) {
        break missingId;
      }

      id = R.id.tvCheckPointCompletedPercentage;
      AppCompatTextView tvCheckPointCompletedPercentage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPointCompletedPercentage == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      AppCompatTextView tvJobName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvJobStatus;
      AppCompatTextView tvJobStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalAlerts;
      AppCompatTextView tvTotalAlerts = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAlerts == null) {
        break missingId;
      }

      id = R.id.tvTripCompletedPercentage;
      AppCompatTextView tvTripCompletedPercentage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTripCompletedPercentage == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // No cast is needed here because this field accepts any View.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This root cast throws ClassCastException if bind received a view that is not a
      // ConstraintLayout.
      return new JobDetailBinding3((ConstraintLayout) rootView, btnBack, groupTotalDistance,
          ivTotalAlerts, ivVehicleImage, panelJobDetail, panelJobSubDetail,
          tvCheckPointCompletedPercentage, tvJobName, tvJobStatus, tvTotalAlerts,
          tvTripCompletedPercentage, viewLine);
    }
    // Only reached via a break, so id names the failed lookup. getResourceName gives its readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
