/*
 * Holds typed references to the views of the activity_device_activation layout: a ConstraintLayout
 * root with an app bar, a button, an image and three ReportDetailEditText inputs. The inflate
 * overloads build the view tree and hand it to bind, which looks up each child by id, stops at the
 * first one absent and otherwise passes all of them to the private constructor. The fields are
 * final, so a binding always points at the tree it was built from, and a new tree needs a new bind
 * call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;

public final class DeviceActivationBinding implements ViewBinding {
    /**
     * Root view passed to bind; getRoot returns it unchanged so callers can set it as content or
     * add it to a container.
     */
    @NonNull private final ConstraintLayout root;

    @NonNull public final AppBarLayout appBarLayout;

    @NonNull public final AppCompatButton activateButton;

    @NonNull public final AppCompatImageView gifImage;

    @NonNull public final ReportDetailEditText apnInput;

    @NonNull public final ReportDetailEditText passwordInput;

    @NonNull public final ReportDetailEditText userNameInput;

    /**
     * Private, so instances come only from bind, which has already checked every argument; the
     * argument order must match bind's call.
     */
    private DeviceActivationBinding(@NonNull ConstraintLayout root,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton activateButton,
            @NonNull AppCompatImageView gifImage, @NonNull ReportDetailEditText apnInput,
            @NonNull ReportDetailEditText passwordInput,
            @NonNull ReportDetailEditText userNameInput) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.activateButton = activateButton;
        this.gifImage = gifImage;
        this.apnInput = apnInput;
        this.passwordInput = passwordInput;
        this.userNameInput = userNameInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DeviceActivationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, so the inflated root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceActivationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params but leaves
        // attaching to the step below. When attachToParent is true, parent must be non-null
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_device_activation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceActivationBinding bind(@NonNull View rootView) {
        // Each id is kept as it is looked up so a missing view can be named in the exception.
        int id;
        // Labeled block: a failed lookup breaks out to the error path below with id still set to
        // the missing view. For example, if btnActivate is absent the message names btnActivate,
        // and the three inputs after it are never searched.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btnActivate;
            AppCompatButton activateButton = ViewBindings.findChildViewById(rootView, id);
            if (activateButton == null) {
                break missingId;
            }

            id = R.id.ivGif;
            AppCompatImageView gifImage = ViewBindings.findChildViewById(rootView, id);
            if (gifImage == null) {
                break missingId;
            }

            id = R.id.rdEtApn;
            ReportDetailEditText apnInput = ViewBindings.findChildViewById(rootView, id);
            if (apnInput == null) {
                break missingId;
            }

            id = R.id.rdEtPassword;
            ReportDetailEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.rdEtUserName;
            ReportDetailEditText userNameInput = ViewBindings.findChildViewById(rootView, id);
            if (userNameInput == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout, and that check comes after the child lookups.
            return new DeviceActivationBinding((ConstraintLayout) rootView, appBarLayout,
                    activateButton, gifImage, apnInput, passwordInput, userNameInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
