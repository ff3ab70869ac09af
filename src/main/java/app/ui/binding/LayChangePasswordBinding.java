/*
 * Binds the change-password layout's inflated tree into one object with a final field for the root
 * and each of twelve named children. inflate creates the tree and passes it to bind; bind can also
 * take a root inflated elsewhere. bind looks up each id in a fixed order, stops at the first one
 * missing, and throws a NullPointerException naming that id. Only when all twelve lookups succeed
 * does it call the private constructor, and getRoot then returns the cast root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.jalsavo.widget.AsteriskTextView;
import welratec.jalsavo.widget.PasswordTextInputEditText;

/**
 * Typed wrapper for {@code res/layout/lay_change_password.xml}.
 */
public final class LayChangePasswordBinding implements ViewBinding {
    /**
     * Root of the bound tree, cast to ConstraintLayout in bind and returned by getRoot.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Each public field below is non-null once construction finishes, because bind reaches the
     * constructor only after every lookup has returned a view.
     */
    public final PasswordTextInputEditText edNewPass;
    public final PasswordTextInputEditText edOldPass;
    public final PasswordTextInputEditText edRetypePass;
    /**
     * A Guideline is a view in the ConstraintLayout library, so it is looked up and null-checked
     * like any visible child. Its absence fails bind just as a missing input would.
     */
    public final Guideline guideline;
    public final ConstraintLayout layDetail;
    /**
     * Declared as plain Views, so any view class under these ids is accepted without a cast
     * failure.
     */
    public final View line8;
    public final View line9;
    public final SwitchCompat swShowPass;
    public final AsteriskTextView tvNewPassword;
    public final AsteriskTextView tvOldPassword;
    public final AsteriskTextView tvReTypePassword;
    public final CustomTextView tvShowPass;

    /**
     * Private so that instances come only from bind. Its parameter order must match the argument
     * order there, because several neighbouring parameters share a type and a swap would still
     * compile.
     */
    private LayChangePasswordBinding(
            final ConstraintLayout rootLayout,
            final PasswordTextInputEditText edNewPass,
            final PasswordTextInputEditText edOldPass,
            final PasswordTextInputEditText edRetypePass,
            final Guideline guideline,
            final ConstraintLayout layDetail,
            final View line8,
            final View line9,
            final SwitchCompat swShowPass,
            final AsteriskTextView tvNewPassword,
            final AsteriskTextView tvOldPassword,
            final AsteriskTextView tvReTypePassword,
            final CustomTextView tvShowPass) {
        this.rootLayout = rootLayout;
        this.edNewPass = edNewPass;
        this.edOldPass = edOldPass;
        this.edRetypePass = edRetypePass;
        this.guideline = guideline;
        this.layDetail = layDetail;
        this.line8 = line8;
        this.line9 = line9;
        this.swShowPass = swShowPass;
        this.tvNewPassword = tvNewPassword;
        this.tvOldPassword = tvOldPassword;
        this.tvReTypePassword = tvReTypePassword;
        this.tvShowPass = tvShowPass;
    }

    /**
     * Builds the binding from an already inflated root. It returns only if all twelve ids are
     * found, and otherwise throws a NullPointerException naming the first missing one in lookup
     * order.
     */
    @NonNull
    public static LayChangePasswordBinding bind(@NonNull final View view) {
        // Holds the id of the lookup in progress. It is set before each lookup and left unchanged
        // on failure, so on fall-through it names the first missing view.
        int missingId;
        missingId = R.id.edNewPass;
        // findChildViewById returns null when the id is absent. Its generic result takes the
        // declared type, so a view of another class under this id fails here with a
        // ClassCastException, not through the missing-view path.
        final PasswordTextInputEditText edNewPass = ViewBindings.findChildViewById(view, R.id.edNewPass);
        if (edNewPass != null) {
            missingId = R.id.edOldPass;
            final PasswordTextInputEditText edOldPass = ViewBindings.findChildViewById(view, R.id.edOldPass);
            if (edOldPass != null) {
                missingId = R.id.edRetypePass;
                final PasswordTextInputEditText edRetypePass = ViewBindings.findChildViewById(view, R.id.edRetypePass);
                if (edRetypePass != null) {
                    missingId = R.id.guideline;
                    final Guideline guideline = ViewBindings.findChildViewById(view, R.id.guideline);
                    if (guideline != null) {
                        // Several ids in this layout use underscores while their fields are camel
                        // case. The exception message reports the id's own resource name, so a
                        // missing layDetail is reported as lay_detail.
                        missingId = R.id.lay_detail;
                        final ConstraintLayout layDetail = ViewBindings.findChildViewById(view, R.id.lay_detail);
                        if (layDetail != null) {
                            missingId = R.id.line8;
                            final View line8 = ViewBindings.findChildViewById(view, R.id.line8);
                            if (line8 != null) {
                                missingId = R.id.line9;
                                final View line9 = ViewBindings.findChildViewById(view, R.id.line9);
                                if (line9 != null) {
                                    missingId = R.id.swShowPass;
                                    final SwitchCompat swShowPass = ViewBindings.findChildViewById(view, R.id.swShowPass);
                                    if (swShowPass != null) {
                                        // Example: if this view is absent, missingId stays
                                        // R.id.tv_new_password, and the message ends in
                                        // id/tv_new_password rather than the field name
                                        // tvNewPassword.
                                        missingId = R.id.tv_new_password;
                                        final AsteriskTextView tvNewPassword = ViewBindings.findChildViewById(view, R.id.tv_new_password);
                                        if (tvNewPassword != null) {
                                            missingId = R.id.tvOldPassword;
                                            final AsteriskTextView tvOldPassword = ViewBindings.findChildViewById(view, R.id.tvOldPassword);
                                            if (tvOldPassword != null) {
                                                missingId = R.id.tv_re_type_password;
                                                final AsteriskTextView tvReTypePassword = ViewBindings.findChildViewById(view, R.id.tv_re_type_password);
                                                if (tvReTypePassword != null) {
                                                    missingId = R.id.tv_show_pass;
                                                    final CustomTextView tvShowPass = ViewBindings.findChildViewById(view, R.id.tv_show_pass);
                                                    if (tvShowPass != null) {
                                                        // Reached only when all twelve lookups succeeded.
                                                        // The root is cast to ConstraintLayout here, so a
                                                        // root of any other class throws ClassCastException.
                                                        return new LayChangePasswordBinding(
                                                                (ConstraintLayout) view,
                                                                edNewPass,
                                                                edOldPass,
                                                                edRetypePass,
                                                                guideline,
                                                                layDetail,
                                                                line8,
                                                                line9,
                                                                swShowPass,
                                                                tvNewPassword,
                                                                tvOldPassword,
                                                                tvReTypePassword,
                                                                tvShowPass
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id's full resource name is looked up only on failure, so a successful bind never
        // touches the view's resources.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
     * false, because a true flag calls addView on it.
     */
    @NonNull
    public static LayChangePasswordBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup parent,
                                                   final boolean attachToParent) {
        // false keeps the inflater from attaching the view, while a non-null parent still gives
        // the root its layout parameters. Attaching, if requested, happens by hand below.
        final View view = inflater.inflate(R.layout.lay_change_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind throws on the first missing id, so any binding returned here has every field set.
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
