/*
 * Binds the fuel sensor detail layout, whose NestedScrollView root holds two ReportDetailEditText
 * fields and four ReportDetailTextView fields. inflate inflates the layout against an optional
 * parent and hands the root to bind; bind can also be called directly on a root inflated
 * elsewhere. bind resolves the six children by id in a fixed order and returns the holder only if
 * all of them are present. Otherwise it throws a NullPointerException carrying the resource name
 * of the id that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class FuelSensorDetailBinding implements ViewBinding {
  /**
   * Private root, handed out through getRoot as a NestedScrollView so callers can use scrolling
   * methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ReportDetailEditText rdEtSensorSerialNumber;

  @NonNull
  public final ReportDetailEditText rdEtSensorSerialPin;

  @NonNull
  public final ReportDetailTextView rdTvInstallationDate;

  @NonNull
  public final ReportDetailTextView rdTvSensorBrand;

  @NonNull
  public final ReportDetailTextView rdTvSensorModel;

  @NonNull
  public final ReportDetailTextView rdTvSensorType;

  private FuelSensorDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ReportDetailEditText rdEtSensorSerialNumber,
      @NonNull ReportDetailEditText rdEtSensorSerialPin,
      @NonNull ReportDetailTextView rdTvInstallationDate,
      @NonNull ReportDetailTextView rdTvSensorBrand, @NonNull ReportDetailTextView rdTvSensorModel,
      @NonNull ReportDetailTextView rdTvSensorType) {
    this.rootView = rootView;
    this.rdEtSensorSerialNumber = rdEtSensorSerialNumber;
    this.rdEtSensorSerialPin = rdEtSensorSerialPin;
    this.rdTvInstallationDate = rdTvInstallationDate;
    this.rdTvSensorBrand = rdTvSensorBrand;
    this.rdTvSensorModel = rdTvSensorModel;
    this.rdTvSensorType = rdTvSensorType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelSensorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root layout params for that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.fragment_fuel_sensor_detail, parent, false);
    // Attaching requires a non-null parent; a null parent here makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelSensorDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it identifies exactly which view was not
    // found.
    int id;
    missingId: {
      id = R.id.rdEtSensorSerialNumber;
      // Each cast assumes the layout declares this id on the matching component type; a view of
      // another type throws ClassCastException rather than returning null.
      ReportDetailEditText rdEtSensorSerialNumber = ((ReportDetailEditText) ViewBindings.findChildViewById(rootView, id));
      if (rdEtSensorSerialNumber == null) {
        break missingId;
      }

      id = R.id.rdEtSensorSerialPin;
      ReportDetailEditText rdEtSensorSerialPin = ((ReportDetailEditText) ViewBindings.findChildViewById(rootView, id));
      if (rdEtSensorSerialPin == null) {
        break missingId;
      }

      id = R.id.rdTvInstallationDate;
      ReportDetailTextView rdTvInstallationDate = ((ReportDetailTextView) ViewBindings.findChildViewById(rootView, id));
      if (rdTvInstallationDate == null) {
        break missingId;
      }

      id = R.id.rdTvSensorBrand;
      ReportDetailTextView rdTvSensorBrand = ((ReportDetailTextView) ViewBindings.findChildViewById(rootView, id));
      if (rdTvSensorBrand == null) {
        break missingId;
      }

      id = R.id.rdTvSensorModel;
      ReportDetailTextView rdTvSensorModel = ((ReportDetailTextView) ViewBindings.findChildViewById(rootView, id));
      if (rdTvSensorModel == null) {
        break missingId;
      }

      id = R.id.rdTvSensorType;
      ReportDetailTextView rdTvSensorType = ((ReportDetailTextView) ViewBindings.findChildViewById(rootView, id));
      if (rdTvSensorType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast fails with ClassCastException
      // if the root is not a NestedScrollView.
      return new FuelSensorDetailBinding((NestedScrollView) rootView, rdEtSensorSerialNumber,
          rdEtSensorSerialPin, rdTvInstallationDate, rdTvSensorBrand, rdTvSensorModel, rdTvSensorType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
