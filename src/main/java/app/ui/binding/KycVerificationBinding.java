/*
 * Holds typed references to the 22 required child views of the activity_kycverification layout
 * under a RelativeLayout root. Either inflate overload inflates that layout and hands the root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when every one
 * is found; otherwise it throws, naming the first missing id. A caller can also pass an
 * already-inflated root straight to bind. Every field is final and set once in the private
 * constructor, so the references never change after bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.welratec.report.detail.widget.CustomButton;

public final class KycVerificationBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot(), unlike the public child fields.
     */
    private final RelativeLayout rootView;

    public final AppBarLayout appBarLayout;

    public final CustomButton btnUpload;

    /**
     * Filled from the id fullScreeImageProgress, whose spelling differs from this field name, so
     * search the layout for that id when tracing this view.
     */
    public final ProgressBar fullScreenImageProgress;

    /**
     * The three proof image views sit alongside matching number, attachment, label and type views
     * further down; this class only exposes them and sets no content on any of them.
     */
    public final AppCompatImageView ivAddressProof;

    public final AppCompatImageView ivClose;

    public final AppCompatImageView ivFullscreen;

    public final AppCompatImageView ivIdentityProof;

    public final AppCompatImageView ivVehicleProof;

    public final LinearLayout panelFullScreen;

    /**
     * Edit texts for the three proof numbers; callers read and write their contents, since nothing
     * here touches them after binding.
     */
    public final ReportDetailEditText rdEtAddressProofNumber;

    public final ReportDetailEditText rdEtIdentityProofNumber;

    public final ReportDetailEditText rdEtVehicleProofNumber;

    public final ReportDetailTextView rdTvAddressProofAttachment;

    public final ReportDetailTextView rdTvAddressProofLabel;

    public final ReportDetailTextView rdTvAddressProofType;

    public final ReportDetailTextView rdTvIdentityProofAttachment;

    public final ReportDetailTextView rdTvIdentityProofLabel;

    public final ReportDetailTextView rdTvIdentityProofType;

    public final ReportDetailTextView rdTvRemark;

    public final ReportDetailTextView rdTvVehicleProofAttachment;

    public final ReportDetailTextView rdTvVehicleProofLabel;

    public final ReportDetailTextView rdTvVehicleProofType;

    /**
     * Private, so instances come only from bind; the parameter order mirrors the field order, and
     * every field is non-null once an instance exists.
     */
    private KycVerificationBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CustomButton btnUpload,
            @NonNull ProgressBar fullScreenImageProgress, @NonNull AppCompatImageView ivAddressProof,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFullscreen,
            @NonNull AppCompatImageView ivIdentityProof, @NonNull AppCompatImageView ivVehicleProof,
            @NonNull LinearLayout panelFullScreen,
            @NonNull ReportDetailEditText rdEtAddressProofNumber,
            @NonNull ReportDetailEditText rdEtIdentityProofNumber,
            @NonNull ReportDetailEditText rdEtVehicleProofNumber,
            @NonNull ReportDetailTextView rdTvAddressProofAttachment,
            @NonNull ReportDetailTextView rdTvAddressProofLabel,
            @NonNull ReportDetailTextView rdTvAddressProofType,
            @NonNull ReportDetailTextView rdTvIdentityProofAttachment,
            @NonNull ReportDetailTextView rdTvIdentityProofLabel,
            @NonNull ReportDetailTextView rdTvIdentityProofType,
            @NonNull ReportDetailTextView rdTvRemark,
            @NonNull ReportDetailTextView rdTvVehicleProofAttachment,
            @NonNull ReportDetailTextView rdTvVehicleProofLabel,
            @NonNull ReportDetailTextView rdTvVehicleProofType) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnUpload = btnUpload;
        this.fullScreenImageProgress = fullScreenImageProgress;
        this.ivAddressProof = ivAddressProof;
        this.ivClose = ivClose;
        this.ivFullscreen = ivFullscreen;
        this.ivIdentityProof = ivIdentityProof;
        this.ivVehicleProof = ivVehicleProof;
        this.panelFullScreen = panelFullScreen;
        this.rdEtAddressProofNumber = rdEtAddressProofNumber;
        this.rdEtIdentityProofNumber = rdEtIdentityProofNumber;
        this.rdEtVehicleProofNumber = rdEtVehicleProofNumber;
        this.rdTvAddressProofAttachment = rdTvAddressProofAttachment;
        this.rdTvAddressProofLabel = rdTvAddressProofLabel;
        this.rdTvAddressProofType = rdTvAddressProofType;
        this.rdTvIdentityProofAttachment = rdTvIdentityProofAttachment;
        this.rdTvIdentityProofLabel = rdTvIdentityProofLabel;
        this.rdTvIdentityProofType = rdTvIdentityProofType;
        this.rdTvRemark = rdTvRemark;
        this.rdTvVehicleProofAttachment = rdTvVehicleProofAttachment;
        this.rdTvVehicleProofLabel = rdTvVehicleProofLabel;
        this.rdTvVehicleProofType = rdTvVehicleProofType;
    }

    /**
     * Returns the concrete RelativeLayout type rather than View, so callers get the root without
     * casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the layout is inflated without parent layout params and is
     * not attached anywhere.
     */
    @NonNull
    public static KycVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is then called on it.
     */
    @NonNull
    public static KycVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which is the view bind expects; the parent, when given, only supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_kycverification, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation gives the same tree as attaching during inflate
            // while keeping root pointed at the inflated view.
            parent.addView(root);
        }
        // If any child is missing, bind throws here, after a requested attach has already added
        // root to parent, so the view stays attached.
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry the expected ids; the root's own type is checked
     * only by the RelativeLayout cast at the end, after all 22 lookups succeed.
     */
    @NonNull
    public static KycVerificationBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        // Each step stores the id first and then looks it up, so on a break the id variable names
        // exactly the view that was not found, and later views are never searched.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the root's descendants and returns null when no view has
            // the id; the result is cast to the declared local type, so a view of another type
            // under this id throws ClassCastException instead of the missing-view error.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btnUpload;
            CustomButton btnUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnUpload == null) {
                break missingId;
            }

            id = R.id.fullScreeImageProgress;
            ProgressBar fullScreenImageProgress = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenImageProgress == null) {
                break missingId;
            }

            id = R.id.ivAddressProof;
            AppCompatImageView ivAddressProof = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressProof == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivFullscreen;
            AppCompatImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (ivFullscreen == null) {
                break missingId;
            }

            id = R.id.ivIdentityProof;
            AppCompatImageView ivIdentityProof = ViewBindings.findChildViewById(rootView, id);
            if (ivIdentityProof == null) {
                break missingId;
            }

            id = R.id.ivVehicleProof;
            AppCompatImageView ivVehicleProof = ViewBindings.findChildViewById(rootView, id);
            if (ivVehicleProof == null) {
                break missingId;
            }

            id = R.id.panelFullScreen;
            LinearLayout panelFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (panelFullScreen == null) {
                break missingId;
            }

            id = R.id.rdEtAddressProofNumber;
            ReportDetailEditText rdEtAddressProofNumber = ViewBindings.findChildViewById(rootView, id);
            if (rdEtAddressProofNumber == null) {
                break missingId;
            }

            id = R.id.rdEtIdentityProofNumber;
            ReportDetailEditText rdEtIdentityProofNumber = ViewBindings.findChildViewById(rootView, id);
            if (rdEtIdentityProofNumber == null) {
                break missingId;
            }

            id = R.id.rdEtVehicleProofNumber;
            ReportDetailEditText rdEtVehicleProofNumber = ViewBindings.findChildViewById(rootView, id);
            if (rdEtVehicleProofNumber == null) {
                break missingId;
            }

            id = R.id.rdTvAddressProofAttachment;
            ReportDetailTextView rdTvAddressProofAttachment = ViewBindings.findChildViewById(rootView, id);
            if (rdTvAddressProofAttachment == null) {
                break missingId;
            }

            id = R.id.rdTvAddressProofLabel;
            ReportDetailTextView rdTvAddressProofLabel = ViewBindings.findChildViewById(rootView, id);
            if (rdTvAddressProofLabel == null) {
                break missingId;
            }

            id = R.id.rdTvAddressProofType;
            ReportDetailTextView rdTvAddressProofType = ViewBindings.findChildViewById(rootView, id);
            if (rdTvAddressProofType == null) {
                break missingId;
            }

            id = R.id.rdTvIdentityProofAttachment;
            ReportDetailTextView rdTvIdentityProofAttachment = ViewBindings.findChildViewById(rootView, id);
            if (rdTvIdentityProofAttachment == null) {
                break missingId;
            }

            id = R.id.rdTvIdentityProofLabel;
            ReportDetailTextView rdTvIdentityProofLabel = ViewBindings.findChildViewById(rootView, id);
            if (rdTvIdentityProofLabel == null) {
                break missingId;
            }

            id = R.id.rdTvIdentityProofType;
            ReportDetailTextView rdTvIdentityProofType = ViewBindings.findChildViewById(rootView, id);
            if (rdTvIdentityProofType == null) {
                break missingId;
            }

            id = R.id.rdTvRemark;
            ReportDetailTextView rdTvRemark = ViewBindings.findChildViewById(rootView, id);
            if (rdTvRemark == null) {
                break missingId;
            }

            id = R.id.rdTvVehicleProofAttachment;
            ReportDetailTextView rdTvVehicleProofAttachment = ViewBindings.findChildViewById(rootView, id);
            if (rdTvVehicleProofAttachment == null) {
                break missingId;
            }

            id = R.id.rdTvVehicleProofLabel;
            ReportDetailTextView rdTvVehicleProofLabel = ViewBindings.findChildViewById(rootView, id);
            if (rdTvVehicleProofLabel == null) {
                break missingId;
            }

            id = R.id.rdTvVehicleProofType;
            ReportDetailTextView rdTvVehicleProofType = ViewBindings.findChildViewById(rootView, id);
            if (rdTvVehicleProofType == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; with ten
            // ReportDetailTextView and five AppCompatImageView parameters, a swap compiles cleanly
            // and only shows at run time as the wrong view being updated.
            return new KycVerificationBinding((RelativeLayout) rootView, appBarLayout, btnUpload,
                    fullScreenImageProgress, ivAddressProof, ivClose, ivFullscreen, ivIdentityProof,
                    ivVehicleProof, panelFullScreen, rdEtAddressProofNumber, rdEtIdentityProofNumber,
                    rdEtVehicleProofNumber, rdTvAddressProofAttachment, rdTvAddressProofLabel,
                    rdTvAddressProofType, rdTvIdentityProofAttachment, rdTvIdentityProofLabel,
                    rdTvIdentityProofType, rdTvRemark, rdTvVehicleProofAttachment,
                    rdTvVehicleProofLabel, rdTvVehicleProofType);
        }
        // getResourceName turns the int id into its full package:id/name form, so the message
        // names the view, for example btnUpload, rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing-view error travels as a NullPointerException, so callers that catch a
        // specific type must catch this one; the message lists only the first missing id even when
        // several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
