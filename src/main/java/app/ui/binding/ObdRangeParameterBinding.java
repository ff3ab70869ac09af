/*
 * Binds the lay_obd_range_parameter layout, giving typed access to its icon, range container,
 * divider, percentage label, percentage view, title and value. inflate creates the tree and passes
 * the root to bind, which resolves each child by id in order and throws on the first one missing.
 * A returned binding therefore holds all seven children, with a ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class ObdRangeParameterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrangeIcon;

  @NonNull
  public final LinearLayout rangeLayout;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final AppCompatTextView percentageLabel;

  @NonNull
  public final CustomTextView rangeTitle;

  @NonNull
  public final AppCompatTextView rangeValue;

  @NonNull
  public final View percentageView;

  /**
   * Private; instances are only created by bind after all seven lookups have succeeded.
   */
  private ObdRangeParameterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrangeIcon, @NonNull LinearLayout rangeLayout,
      @NonNull View lineDivider, @NonNull AppCompatTextView percentageLabel,
      @NonNull CustomTextView rangeTitle, @NonNull AppCompatTextView rangeValue,
      @NonNull View percentageView) {
    this.rootView = rootView;
    this.arrangeIcon = arrangeIcon;
    this.rangeLayout = rangeLayout;
    this.lineDivider = lineDivider;
    this.percentageLabel = percentageLabel;
    this.rangeTitle = rangeTitle;
    this.rangeValue = rangeValue;
    this.percentageView = percentageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObdRangeParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, because attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.lay_obd_range_parameter, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObdRangeParameterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it still names the child that was not found.
    int id;
    missingId: {
      id = R.id.ivArrange;
      AppCompatImageView arrangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrangeIcon == null) {
        break missingId;
      }

      id = R.id.layRange;
      LinearLayout rangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangeLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      // lineDivider and percentageView are typed as plain View, so any view class carrying these
      // ids passes the lookup.
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      AppCompatTextView percentageLabel = ViewBindings.findChildViewById(rootView, id);
      if (percentageLabel == null) {
        break missingId;
      }

      id = R.id.tvRangeTitle;
      // This lookup expects the CustomTextView type from the report widget package; a different
      // class under this id would not match the declared type.
      CustomTextView rangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rangeTitle == null) {
        break missingId;
      }

      id = R.id.tvRangeValue;
      AppCompatTextView rangeValue = ViewBindings.findChildViewById(rootView, id);
      if (rangeValue == null) {
        break missingId;
      }

      id = R.id.viewPercentage;
      View percentageView = ViewBindings.findChildViewById(rootView, id);
      if (percentageView == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root causes a
      // ClassCastException here.
      return new ObdRangeParameterBinding((ConstraintLayout) rootView, arrangeIcon, rangeLayout,
          lineDivider, percentageLabel, rangeTitle, rangeValue, percentageView);
    }
    // The numeric id is resolved to its resource name so that the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
