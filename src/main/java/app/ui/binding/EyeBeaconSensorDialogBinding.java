/*
 * Binds the views of the lay_eye_beacon_sensor_dialog layout: two PasswordEditText inputs with
 * their labels, plus a cancel button and a save button. inflate creates the tree and calls bind.
 * bind looks up the six children by ID in a fixed order and builds the object, or throws a
 * NullPointerException naming the first missing ID. Once built, the fields hold the same view
 * instances for the life of the binding, and getRoot returns the ConstraintLayout at the top of
 * the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.PasswordEditText;

public final class EyeBeaconSensorDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton cancelButton;

    /**
     * Both text inputs are PasswordEditText and are found under the IDs etBeaconName and
     * etNameSpace.
     */
    @NonNull
    public final PasswordEditText beaconNameInput;

    @NonNull
    public final AppCompatTextView nameLabel;

    @NonNull
    public final PasswordEditText nameSpaceInput;

    @NonNull
    public final AppCompatTextView nameSpaceLabel;

    /**
     * Typed as plain Button, unlike cancelButton, so only Button members are reachable through it
     * without a cast.
     */
    @NonNull
    public final Button saveButton;

    /**
     * The parameter order differs from the field order: buttons come first, then inputs, then
     * labels, which matches the order bind finds them. The two inputs share one type and the two
     * labels share another, so a swapped argument would still compile and bind the wrong view.
     */
    private EyeBeaconSensorDialogBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton cancelButton,
        @NonNull Button saveButton,
        @NonNull PasswordEditText beaconNameInput,
        @NonNull PasswordEditText nameSpaceInput,
        @NonNull AppCompatTextView nameLabel,
        @NonNull AppCompatTextView nameSpaceLabel
    ) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.beaconNameInput = beaconNameInput;
        this.nameSpaceInput = nameSpaceInput;
        this.nameLabel = nameLabel;
        this.nameSpaceLabel = nameSpaceLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EyeBeaconSensorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EyeBeaconSensorDialogBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only supplies layout parameters here; attaching happens below. attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.lay_eye_beacon_sensor_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EyeBeaconSensorDialogBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, so a break leaves it pointing at the first absent
        // view. For example, if etNameSpace is missing, the two buttons and etBeaconName are found
        // first, and the message names etNameSpace.
        int id;
        missingId:
        {
            id = R.id.btnCancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
            if (btnCancel == null) break missingId;

            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, R.id.btnSave);
            if (btnSave == null) break missingId;

            id = R.id.etBeaconName;
            // The generic result is cast to the declared type on assignment. If this ID belongs to
            // a view of another class, the result is a ClassCastException rather than a break.
            PasswordEditText etBeaconName = ViewBindings.findChildViewById(rootView, R.id.etBeaconName);
            if (etBeaconName == null) break missingId;

            id = R.id.etNameSpace;
            PasswordEditText etNameSpace = ViewBindings.findChildViewById(rootView, R.id.etNameSpace);
            if (etNameSpace == null) break missingId;

            id = R.id.tvNameLabel;
            AppCompatTextView tvNameLabel = ViewBindings.findChildViewById(rootView, R.id.tvNameLabel);
            if (tvNameLabel == null) break missingId;

            id = R.id.tvNameSpaceLabel;
            AppCompatTextView tvNameSpaceLabel = ViewBindings.findChildViewById(rootView, R.id.tvNameSpaceLabel);
            if (tvNameSpaceLabel == null) break missingId;

            // The cast requires a ConstraintLayout root; any other root throws ClassCastException
            // even when all six children were found.
            return new EyeBeaconSensorDialogBinding(
                (ConstraintLayout) rootView,
                btnCancel,
                btnSave,
                etBeaconName,
                etNameSpace,
                tvNameLabel,
                tvNameSpaceLabel
            );
        }

        // Only reached via break. getResourceName converts the ID to its package:type/name text
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
