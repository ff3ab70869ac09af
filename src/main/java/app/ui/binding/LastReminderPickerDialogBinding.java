/*
 * Wraps a lay_last_reminder_picker_dialog tree in an object that holds two buttons, two edit texts
 * and two text views, plus the root ConstraintLayout. Both inflate overloads pass the inflated
 * root to bind. bind finds each view by ID in alphabetical ID order and builds the object only
 * when all six exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * ViewBinding for lay_last_reminder_picker_dialog layout.
 */
public final class LastReminderPickerDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton cancelButton;

    /**
     * Typed as plain Button while cancelButton is AppCompatButton, so any Button subclass under
     * btnSave passes the cast, but the cancel view must be an AppCompatButton or a subclass of it.
     */
    @NonNull
    public final Button saveButton;

    @NonNull
    public final AppCompatEditText lastReminderDateValue;

    @NonNull
    public final AppCompatEditText lastReminderDistanceValue;

    @NonNull
    public final AppCompatTextView lastReminderDateLabel;

    @NonNull
    public final AppCompatTextView lastReminderDistanceLabel;

    private LastReminderPickerDialogBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppCompatButton cancelButton,
                                            @NonNull Button saveButton,
                                            @NonNull AppCompatEditText lastReminderDateValue,
                                            @NonNull AppCompatEditText lastReminderDistanceValue,
                                            @NonNull AppCompatTextView lastReminderDateLabel,
                                            @NonNull AppCompatTextView lastReminderDistanceLabel) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.lastReminderDateValue = lastReminderDateValue;
        this.lastReminderDistanceValue = lastReminderDistanceValue;
        this.lastReminderDateLabel = lastReminderDateLabel;
        this.lastReminderDistanceLabel = lastReminderDistanceLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no parent-generated layout params
     * and the caller must attach getRoot itself.
     */
    @NonNull
    public static LastReminderPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LastReminderPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout's own root;
        // parent supplies layout params, and attaching happens on the next lines only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.lay_last_reminder_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LastReminderPickerDialogBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a null lookup breaks to the throw with id still set to that ID, so only
        // the first missing view in this order is named. A view of the wrong class fails its cast
        // with ClassCastException instead.
        missingId: {
            id = R.id.btnCancel;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) break missingId;

            id = R.id.btnSave;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) break missingId;

            id = R.id.etLastReminderDateValue;
            AppCompatEditText lastReminderDateValue = ViewBindings.findChildViewById(rootView, id);
            if (lastReminderDateValue == null) break missingId;

            id = R.id.etLastReminderDistanceValue;
            AppCompatEditText lastReminderDistanceValue = ViewBindings.findChildViewById(rootView, id);
            if (lastReminderDistanceValue == null) break missingId;

            id = R.id.tvLastReminderDateLabel;
            AppCompatTextView lastReminderDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (lastReminderDateLabel == null) break missingId;

            id = R.id.tvLastReminderDistanceLabel;
            AppCompatTextView lastReminderDistanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (lastReminderDistanceLabel == null) break missingId;

            // Runs only after all six lookups succeed; the root is cast to ConstraintLayout here,
            // so a differently typed root fails at this point.
            return new LastReminderPickerDialogBinding((ConstraintLayout) rootView,
                    cancelButton,
                    saveButton,
                    lastReminderDateValue,
                    lastReminderDistanceValue,
                    lastReminderDateLabel,
                    lastReminderDistanceLabel);
        }

        // Reached only through a break. A missing etLastReminderDistanceValue, for example, yields
        // this prefix followed by the full resource name ending in id/etLastReminderDistanceValue.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
