/*
 * Binds the load-sensor fragment's layout, exposing its add button, a constraint Group, the unit
 * text, the voltage list and two text views as typed fields. Inflate creates the tree from the
 * layout resource and then hands the root to bind. Bind finds each child by id in a fixed order
 * and throws on the first one that is absent, naming it by resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class FragmentLoadSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addLoadButton;

  /**
   * A ConstraintLayout Group is looked up by id like any other child, so it must be present in the
   * layout for bind to succeed.
   */
  @NonNull
  public final Group loadListGroup;

  @NonNull
  public final ReportDetailTextView unitTextView;

  @NonNull
  public final RecyclerView voltageList;

  @NonNull
  public final AppCompatTextView noDataText;

  @NonNull
  public final AppCompatTextView voltageText;

  private FragmentLoadSensorBinding(@NonNull LinearLayout rootView, @NonNull Button addLoadButton,
      @NonNull Group loadListGroup, @NonNull ReportDetailTextView unitTextView,
      @NonNull RecyclerView voltageList, @NonNull AppCompatTextView noDataText,
      @NonNull AppCompatTextView voltageText) {
    this.rootView = rootView;
    this.addLoadButton = addLoadButton;
    this.loadListGroup = loadListGroup;
    this.unitTextView = unitTextView;
    this.voltageList = voltageList;
    this.noDataText = noDataText;
    this.voltageText = voltageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate variant here, and it needs a parent argument even when that argument
   * is null. The inflater is told not to attach, so the parent only provides layout params; when
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static FragmentLoadSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_load_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in a fixed order, with id set before each one. If btnAddLoad and groupLoadList
   * are found but rdTvLoadUnit is absent, the block breaks with id equal to R.id.rdTvLoadUnit, and
   * that name appears in the exception.
   */
  @NonNull
  public static FragmentLoadSensorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btnAddLoad;
      Button addLoadButton = ViewBindings.findChildViewById(rootView, id);
      if (addLoadButton == null) {
        break missingId;
      }

      id = R.id.groupLoadList;
      Group loadListGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadListGroup == null) {
        break missingId;
      }

      id = R.id.rdTvLoadUnit;
      ReportDetailTextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      id = R.id.rvLoadVoltage;
      RecyclerView voltageList = ViewBindings.findChildViewById(rootView, id);
      if (voltageList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.tvVoltage;
      AppCompatTextView voltageText = ViewBindings.findChildViewById(rootView, id);
      if (voltageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before any binding is returned.
      return new FragmentLoadSensorBinding((LinearLayout) rootView, addLoadButton, loadListGroup,
          unitTextView, voltageList, noDataText, voltageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
