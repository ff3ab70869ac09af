/*
 * Binds a layout whose root is itself a ReportDetailEditText and exposes that one view both as the
 * root and as editText. No inflate method is offered, so callers bind a view that already exists.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailEditText;

public final class ReportDetailEditTextBinding2 implements ViewBinding {
    @NonNull
    private final ReportDetailEditText rootView;

    @NonNull
    public final ReportDetailEditText editText;

    private ReportDetailEditTextBinding2(@NonNull ReportDetailEditText rootView,
            @NonNull ReportDetailEditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    @NonNull
    public ReportDetailEditText getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportDetailEditTextBinding2 bind(@NonNull View rootView) {
        // A null root throws here with the message "rootView"; a root of another class fails the
        // cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ReportDetailEditText editText = (ReportDetailEditText) rootView;

        return new ReportDetailEditTextBinding2((ReportDetailEditText) rootView, editText);
    }
}
