/*
 * Wraps a layout whose root is itself a single ReportDetailTextView, so there are no children to
 * look up. inflate creates the view and optionally adds it to the parent, then bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class DateTimePickerBinding implements ViewBinding {
  @NonNull
  private final ReportDetailTextView rootView;

  @NonNull
  public final ReportDetailTextView textView;

  private DateTimePickerBinding(@NonNull ReportDetailTextView rootView,
      @NonNull ReportDetailTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ReportDetailTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_element_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerBinding bind(@NonNull View rootView) {
    // A null root is rejected here because casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and textView end up as the same object. A root of any other view class throws
    // ClassCastException.
    ReportDetailTextView textView = (ReportDetailTextView) rootView;

    return new DateTimePickerBinding((ReportDetailTextView) rootView, textView);
  }
}
