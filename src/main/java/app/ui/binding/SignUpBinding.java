/*
 * Binds the sign-up screen's ConstraintLayout root to typed references to a submit button, an IMEI
 * text field and its TextInputLayout, back and QR code icons, and two text views. Either inflate
 * overload builds the tree from its layout resource and passes the root to bind. bind finds seven
 * ids in a fixed order and throws naming the first missing one. Only bind calls the private
 * constructor, so a returned binding has all seven views set.
 */
package app.ui.binding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gpssolutions.traksolution.R;

public final class SignUpBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;

    /**
     * The editable field is found by etIMEINumber, separately from imeiLayout, so both ids must be
     * present for bind to succeed.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText imeiEditText;

    @androidx.annotation.NonNull
    public final TextInputLayout imeiLayout;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView boldLineText;

    /**
     * Declared as android.widget.Button, so the view with id btnSubmit must be a Button or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final Button submitButton;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView qrCodeIcon;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView logoText;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    private SignUpBinding(
            @androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull Button submitButton,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatEditText imeiEditText,
            @androidx.annotation.NonNull TextInputLayout imeiLayout,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView backIcon,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView qrCodeIcon,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView boldLineText,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView logoText
    ) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.imeiEditText = imeiEditText;
        this.imeiLayout = imeiLayout;
        this.backIcon = backIcon;
        this.qrCodeIcon = qrCodeIcon;
        this.boldLineText = boldLineText;
        this.logoText = logoText;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static SignUpBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater layoutInflater) {
        // Shorthand with no parent, so the root is never attached and gets no parent layout
        // parameters.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SignUpBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater layoutInflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToRoot) {
        // false keeps the inflater from attaching, and the parent is used only for layout
        // parameters. The explicit addView below needs a non-null parent whenever attachToRoot is
        // true.
        android.view.View root = layoutInflater.inflate(R.layout.activity_sign_up, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SignUpBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // If ivQrCode is missing, the first four lookups pass and id is R.id.ivQrCode at the
        // break. The thrown message ends in id/ivQrCode, and tv_bold_line and tv_logo are never
        // checked.
        missingId: {
            id = R.id.btnSubmit;
            Button submitButton = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.etIMEINumber;
            androidx.appcompat.widget.AppCompatEditText imeiEditText = ViewBindings.findChildViewById(rootView, R.id.etIMEINumber);
            if (imeiEditText == null) {
                break missingId;
            }

            id = R.id.imeiNumber;
            TextInputLayout imeiLayout = ViewBindings.findChildViewById(rootView, R.id.imeiNumber);
            if (imeiLayout == null) {
                break missingId;
            }

            id = R.id.ivBack;
            androidx.appcompat.widget.AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.ivQrCode;
            androidx.appcompat.widget.AppCompatImageView qrCodeIcon = ViewBindings.findChildViewById(rootView, R.id.ivQrCode);
            if (qrCodeIcon == null) {
                break missingId;
            }

            id = R.id.tv_bold_line;
            androidx.appcompat.widget.AppCompatTextView boldLineText = ViewBindings.findChildViewById(rootView, R.id.tv_bold_line);
            if (boldLineText == null) {
                break missingId;
            }

            id = R.id.tv_logo;
            androidx.appcompat.widget.AppCompatTextView logoText = ViewBindings.findChildViewById(rootView, R.id.tv_logo);
            if (logoText == null) {
                break missingId;
            }

            // The root cast is unchecked, and this line is reached only when all seven lookups
            // found a view.
            return new SignUpBinding((ConstraintLayout) rootView, submitButton, imeiEditText, imeiLayout, backIcon, qrCodeIcon, boldLineText, logoText);
        }
        // The resource name of the failed id is appended, so the message identifies which view the
        // layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
