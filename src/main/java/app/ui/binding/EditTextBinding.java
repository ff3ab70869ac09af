/*
 * Wraps a ReportDetailEditText that is itself the layout root, so getRoot and the text field
 * return one and the same view.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailEditText;

import java.util.Objects;

public final class EditTextBinding implements ViewBinding {
    private final ReportDetailEditText rootView;

    public final ReportDetailEditText text;

    private EditTextBinding(ReportDetailEditText rootView, ReportDetailEditText text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public ReportDetailEditText getRoot() {
        return rootView;
    }

    public static EditTextBinding bind(View rootView) {
        // A null view fails here with a message naming rootView; a view of another type fails with
        // ClassCastException at the cast below.
        Objects.requireNonNull(rootView, "rootView");
        // The root view is itself the edit text
        ReportDetailEditText r = (ReportDetailEditText) rootView;
        return new EditTextBinding(r, r);
    }
}
