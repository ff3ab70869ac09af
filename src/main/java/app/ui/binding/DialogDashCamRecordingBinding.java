/*
 * Binds the dash cam recording dialog layout, exposing its buttons, a title MotionLayout, a
 * RulerValuePicker, label and seconds text views and three divider views under a ConstraintLayout
 * root. Callers either inflate the layout, optionally attaching it to a parent, or bind an already
 * inflated tree. Both routes end in bind, which resolves twelve children by id in declaration
 * order. Only a fully resolved tree produces an instance, so code holding one can use every field
 * without null checks. If any child is absent, binding stops at that child and throws a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.jalsavo.widget.rulerview.RulerValuePicker;

public final class DialogDashCamRecordingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both camera selection buttons are typed as AppCompatButton, while btnCancel and btnRecord
     * are plain Button. If a view's class in the layout changes, the type here must change too, or
     * the typed assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final AppCompatButton btnCameraSelection;

    @NonNull
    public final AppCompatButton btnCameraSelection2;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnRecord;

    @NonNull
    public final MotionLayout layDialogTitle;

    @NonNull
    public final RulerValuePicker secondSelector;

    @NonNull
    public final CustomTextView tvDurationLabel;

    @NonNull
    public final CustomTextView tvSecLabel;

    @NonNull
    public final AppCompatTextView tvSeconds;

    /**
     * The three divider fields are typed as plain View, so any view class with the matching id
     * satisfies them.
     */
    @NonNull
    public final View viewBottomDivider;

    @NonNull
    public final View viewButtonDivider;

    @NonNull
    public final View viewUpperDivider;

    private DialogDashCamRecordingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnCameraSelection,
            @NonNull AppCompatButton btnCameraSelection2, @NonNull Button btnCancel,
            @NonNull Button btnRecord, @NonNull MotionLayout layDialogTitle,
            @NonNull RulerValuePicker secondSelector, @NonNull CustomTextView tvDurationLabel,
            @NonNull CustomTextView tvSecLabel, @NonNull AppCompatTextView tvSeconds,
            @NonNull View viewBottomDivider, @NonNull View viewButtonDivider,
            @NonNull View viewUpperDivider) {
        this.rootView = rootView;
        this.btnCameraSelection = btnCameraSelection;
        this.btnCameraSelection2 = btnCameraSelection2;
        this.btnCancel = btnCancel;
        this.btnRecord = btnRecord;
        this.layDialogTitle = layDialogTitle;
        this.secondSelector = secondSelector;
        this.tvDurationLabel = tvDurationLabel;
        this.tvSecLabel = tvSecLabel;
        this.tvSeconds = tvSeconds;
        this.viewBottomDivider = viewBottomDivider;
        this.viewButtonDivider = viewButtonDivider;
        this.viewUpperDivider = viewUpperDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDashCamRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDashCamRecordingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; the root is added with addView below only
        // when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_dialog_dash_cam_recording, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDashCamRecordingBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Twelve lookups follow, and each sets id before it searches; a null result breaks out of
        // this labeled block and skips the rest, so the order here decides which missing id is
        // reported.
        missingId: {
            id = R.id.btnCameraSelection;
            AppCompatButton btnCameraSelection = ViewBindings.findChildViewById(rootView, id);
            if (btnCameraSelection == null) {
                break missingId;
            }

            id = R.id.btnCameraSelection2;
            AppCompatButton btnCameraSelection2 = ViewBindings.findChildViewById(rootView, id);
            if (btnCameraSelection2 == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnRecord;
            Button btnRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnRecord == null) {
                break missingId;
            }

            id = R.id.layDialogTitle;
            MotionLayout layDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (layDialogTitle == null) {
                break missingId;
            }

            // secondSelector is typed as RulerValuePicker; a view with this id but another class
            // fails the typed assignment instead of producing null.
            id = R.id.secondSelector;
            RulerValuePicker secondSelector = ViewBindings.findChildViewById(rootView, id);
            if (secondSelector == null) {
                break missingId;
            }

            id = R.id.tvDurationLabel;
            CustomTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationLabel == null) {
                break missingId;
            }

            id = R.id.tvSecLabel;
            CustomTextView tvSecLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSecLabel == null) {
                break missingId;
            }

            id = R.id.tvSeconds;
            AppCompatTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
            if (tvSeconds == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider;
            View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            id = R.id.viewButtonDivider;
            View viewButtonDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewButtonDivider == null) {
                break missingId;
            }

            id = R.id.viewUpperDivider;
            View viewUpperDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewUpperDivider == null) {
                break missingId;
            }

            // Every local is non-null here; the root itself is cast, so the layout's top-level
            // element must be a ConstraintLayout.
            return new DialogDashCamRecordingBinding((ConstraintLayout) rootView,
                    btnCameraSelection, btnCameraSelection2, btnCancel, btnRecord, layDialogTitle,
                    secondSelector, tvDurationLabel, tvSecLabel, tvSeconds, viewBottomDivider,
                    viewButtonDivider, viewUpperDivider);
        }
        // For a missing btnRecord, id still equals R.id.btnRecord, and the message reads "Missing
        // required view with ID: " followed by the package name and ":id/btnRecord".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
