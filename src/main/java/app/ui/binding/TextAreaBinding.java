/*
 * Binds lay_element_textarea, whose root is itself a ReportDetailEditText. The binding holds that
 * one view under two names and does no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;

import java.util.Objects;

public final class TextAreaBinding implements ViewBinding {
  @NonNull
  private final ReportDetailEditText rootView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ReportDetailEditText textArea;

  private TextAreaBinding(@NonNull ReportDetailEditText rootView,
      @NonNull ReportDetailEditText textArea) {
    this.rootView = rootView;
    this.textArea = textArea;
  }

  @Override
  @NonNull
  public ReportDetailEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static TextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_element_textarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextAreaBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other view type throws ClassCastException here.
    ReportDetailEditText textArea = (ReportDetailEditText) rootView;

    return new TextAreaBinding(textArea, textArea);
  }
}
