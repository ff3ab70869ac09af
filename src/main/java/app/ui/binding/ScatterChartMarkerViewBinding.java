/*
 * Gives typed access to the views of the lay_scatter_chart_marker_view layout, whose
 * ConstraintLayout root holds a plain View bgStatus and six text views. inflate builds the tree
 * and bind looks up the seven ids in a fixed order. bind throws a NullPointerException naming the
 * first absent id; on success every view goes into a final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class ScatterChartMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgStatus;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final CustomTextView tvLoad;

  @NonNull
  public final CustomTextView tvTemperature;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeValue;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * There are three AppCompatTextView and three CustomTextView parameters. The argument order in
   * bind's call decides which view each field holds, and a swap within one type would still
   * compile.
   */
  private ScatterChartMarkerViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bgStatus,
      @NonNull AppCompatTextView tvContent, @NonNull CustomTextView tvLoad,
      @NonNull CustomTextView tvTemperature, @NonNull CustomTextView tvTime,
      @NonNull AppCompatTextView tvTimeValue, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.bgStatus = bgStatus;
    this.tvContent = tvContent;
    this.tvLoad = tvLoad;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScatterChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes build no layout params, and the caller
    // must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScatterChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the layout's root is returned and parent only lends it
    // layout params.
    View root = inflater.inflate(R.layout.lay_scatter_chart_marker_view, parent, false);
    // Attaching is done by hand before bind runs. parent must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScatterChartMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. Example: if
    // tvLoad is missing, bgStatus and tvContent are found, and the message names tvLoad.
    missingId: {
      id = R.id.bgStatus;
      View bgStatus = ViewBindings.findChildViewById(rootView, id);
      if (bgStatus == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLoad;
      CustomTextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      CustomTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTime;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      AppCompatTextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ScatterChartMarkerViewBinding((ConstraintLayout) rootView, bgStatus, tvContent,
          tvLoad, tvTemperature, tvTime, tvTimeValue, tvValue);
    }
    // getResourceName gives the package:type/name form of the id, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
