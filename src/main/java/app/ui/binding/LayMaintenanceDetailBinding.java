/*
 * Gives typed access to the views of the lay_maintenance_detail layout. inflate builds it, and
 * bind collects eleven required views under a LinearLayout root into final fields. The lookups
 * follow a fixed order, and the first absent id ends binding with a NullPointerException that
 * names it. After construction, callers read the fields directly and nothing is looked up again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class LayMaintenanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.appBarLayout10, whose name differs from the field, so a change to that id
   * must be made in bind.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout layInMaintenance;

  @NonNull
  public final NestedScrollView nsvMaintenance;

  @NonNull
  public final ReportDetailTextView rdEstimateRecoveryDate;

  /**
   * The only ReportDetailEditText here; the other rd fields are ReportDetailTextView.
   */
  @NonNull
  public final ReportDetailEditText rdEtRemark;

  @NonNull
  public final ReportDetailTextView rdMaintenanceDate;

  @NonNull
  public final ReportDetailTextView rdRecoveryDate;

  @NonNull
  public final ReportDetailTextView rdTvBranch;

  @NonNull
  public final ReportDetailTextView rdTvCompany;

  @NonNull
  public final ReportDetailTextView rdTvMaintenanceType;

  @NonNull
  public final ReportDetailTextView rdTvVehicle;

  /**
   * Seven parameters share the type ReportDetailTextView, and rootView and layInMaintenance are
   * both LinearLayout. The argument order in bind alone decides which view lands in which field,
   * and a swap would still compile.
   */
  private LayMaintenanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout layInMaintenance,
      @NonNull NestedScrollView nsvMaintenance,
      @NonNull ReportDetailTextView rdEstimateRecoveryDate,
      @NonNull ReportDetailEditText rdEtRemark, @NonNull ReportDetailTextView rdMaintenanceDate,
      @NonNull ReportDetailTextView rdRecoveryDate, @NonNull ReportDetailTextView rdTvBranch,
      @NonNull ReportDetailTextView rdTvCompany,
      @NonNull ReportDetailTextView rdTvMaintenanceType,
      @NonNull ReportDetailTextView rdTvVehicle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layInMaintenance = layInMaintenance;
    this.nsvMaintenance = nsvMaintenance;
    this.rdEstimateRecoveryDate = rdEstimateRecoveryDate;
    this.rdEtRemark = rdEtRemark;
    this.rdMaintenanceDate = rdMaintenanceDate;
    this.rdRecoveryDate = rdRecoveryDate;
    this.rdTvBranch = rdTvBranch;
    this.rdTvCompany = rdTvCompany;
    this.rdTvMaintenanceType = rdTvMaintenanceType;
    this.rdTvVehicle = rdTvVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and stays unattached
   * until the caller adds it.
   */
  @NonNull
  public static LayMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the layout's own root is returned; parent, when given,
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.lay_maintenance_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException; binding happens after the add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMaintenanceDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id for the
    // error below.
    missingId: {
      // Example: if layInMaintenance is absent but appBarLayout10 is present, the loop of checks
      // stops at the second lookup and the message names layInMaintenance.
      id = R.id.appBarLayout10;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layInMaintenance;
      LinearLayout layInMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (layInMaintenance == null) {
        break missingId;
      }

      id = R.id.nsvMaintenance;
      NestedScrollView nsvMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (nsvMaintenance == null) {
        break missingId;
      }

      id = R.id.rdEstimateRecoveryDate;
      ReportDetailTextView rdEstimateRecoveryDate = ViewBindings.findChildViewById(rootView, id);
      if (rdEstimateRecoveryDate == null) {
        break missingId;
      }

      id = R.id.rdEtRemark;
      ReportDetailEditText rdEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (rdEtRemark == null) {
        break missingId;
      }

      id = R.id.rdMaintenanceDate;
      ReportDetailTextView rdMaintenanceDate = ViewBindings.findChildViewById(rootView, id);
      if (rdMaintenanceDate == null) {
        break missingId;
      }

      id = R.id.rdRecoveryDate;
      ReportDetailTextView rdRecoveryDate = ViewBindings.findChildViewById(rootView, id);
      if (rdRecoveryDate == null) {
        break missingId;
      }

      id = R.id.rdTvBranch;
      ReportDetailTextView rdTvBranch = ViewBindings.findChildViewById(rootView, id);
      if (rdTvBranch == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      ReportDetailTextView rdTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCompany == null) {
        break missingId;
      }

      id = R.id.rdTvMaintenanceType;
      ReportDetailTextView rdTvMaintenanceType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvMaintenanceType == null) {
        break missingId;
      }

      id = R.id.rdTvVehicle;
      ReportDetailTextView rdTvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rdTvVehicle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new LayMaintenanceDetailBinding((LinearLayout) rootView, appBarLayout, layInMaintenance,
          nsvMaintenance, rdEstimateRecoveryDate, rdEtRemark, rdMaintenanceDate, rdRecoveryDate,
          rdTvBranch, rdTvCompany, rdTvMaintenanceType, rdTvVehicle);
    }
    // The numeric id becomes a package:type/name string for the message; an id unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
