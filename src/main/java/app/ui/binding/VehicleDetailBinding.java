/*
 * Wraps an already inflated vehicle detail view tree and gives typed access to fifteen children.
 * These are a back button, a constraint Group, a circular image, a mode icon, a validity row, two
 * nested constraint panels, six text views and two plain views. Only bind creates an instance, so
 * the caller supplies the inflated root. bind resolves every child by ID in field order, throws a
 * NullPointerException naming the first ID not found, and casts the root to ConstraintLayout. Each
 * reference is final, so the binding always points at the tree it was built from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * No layout resource is referenced here, so the view passed to bind must already contain all
 * fifteen IDs below it.
 */
public final class VehicleDetailBinding implements ViewBinding {
    /**
     * The view passed to bind, kept as the ConstraintLayout that getRoot returns.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton btnBack;

    /**
     * A ConstraintLayout Group passes its visibility and elevation on to the views it lists, so
     * toggling this one changes several views at once. Which views it lists is set in the layout.
     */
    @NonNull
    public final Group groupTotalDistance;

    /**
     * The type comes from the circleimageview library. If the layout puts a different widget under
     * this ID, the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final CircleImageView ivVehicleImage;

    @NonNull
    public final AppCompatImageView ivVehicleMode;

    @NonNull
    public final LinearLayout panelValidity;

    /**
     * Both panels are ConstraintLayouts found below the root. bind only checks that each ID exists
     * somewhere under the root, not how the panels nest.
     */
    @NonNull
    public final ConstraintLayout panelVehicleDetail;

    @NonNull
    public final ConstraintLayout panelVehicleSubDetail;

    @NonNull
    public final AppCompatTextView tvLastUpdatedDataTime;

    @NonNull
    public final AppCompatTextView tvSinceLastDataTime;

    @NonNull
    public final AppCompatTextView tvTotalDistance;

    @NonNull
    public final AppCompatTextView tvTotalDuration;

    @NonNull
    public final AppCompatTextView tvValidity;

    @NonNull
    public final AppCompatTextView tvVehicleName;

    @NonNull
    public final View viewCircle;

    @NonNull
    public final View viewCircle2;

    /**
     * Private, so instances come only from bind, which has already rejected every missing child.
     */
    private VehicleDetailBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatImageButton btnBack,
        @NonNull Group groupTotalDistance,
        @NonNull CircleImageView ivVehicleImage,
        @NonNull AppCompatImageView ivVehicleMode,
        @NonNull LinearLayout panelValidity,
        @NonNull ConstraintLayout panelVehicleDetail,
        @NonNull ConstraintLayout panelVehicleSubDetail,
        @NonNull AppCompatTextView tvLastUpdatedDataTime,
        @NonNull AppCompatTextView tvSinceLastDataTime,
        @NonNull AppCompatTextView tvTotalDistance,
        @NonNull AppCompatTextView tvTotalDuration,
        @NonNull AppCompatTextView tvValidity,
        @NonNull AppCompatTextView tvVehicleName,
        @NonNull View viewCircle,
        @NonNull View viewCircle2
    ) {
        this.root = root;
        this.btnBack = btnBack;
        this.groupTotalDistance = groupTotalDistance;
        this.ivVehicleImage = ivVehicleImage;
        this.ivVehicleMode = ivVehicleMode;
        this.panelValidity = panelValidity;
        this.panelVehicleDetail = panelVehicleDetail;
        this.panelVehicleSubDetail = panelVehicleSubDetail;
        this.tvLastUpdatedDataTime = tvLastUpdatedDataTime;
        this.tvSinceLastDataTime = tvSinceLastDataTime;
        this.tvTotalDistance = tvTotalDistance;
        this.tvTotalDuration = tvTotalDuration;
        this.tvValidity = tvValidity;
        this.tvVehicleName = tvVehicleName;
        this.viewCircle = viewCircle;
        this.viewCircle2 = viewCircle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Accepts any View, but findChildViewById returns null for a view that is not a ViewGroup.
     * Passing a leaf view therefore fails at the first lookup, with the btnBack ID in the message.
     */
    @NonNull
    public static VehicleDetailBinding bind(@NonNull View view) {
        // One reused id variable lets every failure branch name the ID that was just tried.
        int id;
        id = R.id.btnBack;
        AppCompatImageButton btnBack = ViewBindings.findChildViewById(view, id);
        if (btnBack == null) {
            // getResourceName gives the full package:type/entry name of the ID, so the message
            // identifies the view without a numeric lookup.
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.groupTotalDistance;
        // Group is a View subclass, so it is found like any other child.
        Group groupTotalDistance = ViewBindings.findChildViewById(view, id);
        if (groupTotalDistance == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.ivVehicleImage;
        CircleImageView ivVehicleImage = ViewBindings.findChildViewById(view, id);
        if (ivVehicleImage == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.ivVehicleMode;
        AppCompatImageView ivVehicleMode = ViewBindings.findChildViewById(view, id);
        if (ivVehicleMode == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.panelValidity;
        LinearLayout panelValidity = ViewBindings.findChildViewById(view, id);
        if (panelValidity == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.panelVehicleDetail;
        ConstraintLayout panelVehicleDetail = ViewBindings.findChildViewById(view, id);
        if (panelVehicleDetail == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.panelVehicleSubDetail;
        ConstraintLayout panelVehicleSubDetail = ViewBindings.findChildViewById(view, id);
        if (panelVehicleSubDetail == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvLastUpdatedDataTime;
        AppCompatTextView tvLastUpdatedDataTime = ViewBindings.findChildViewById(view, id);
        if (tvLastUpdatedDataTime == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvSinceLastDataTime;
        AppCompatTextView tvSinceLastDataTime = ViewBindings.findChildViewById(view, id);
        if (tvSinceLastDataTime == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvTotalDistance;
        AppCompatTextView tvTotalDistance = ViewBindings.findChildViewById(view, id);
        if (tvTotalDistance == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvTotalDuration;
        AppCompatTextView tvTotalDuration = ViewBindings.findChildViewById(view, id);
        if (tvTotalDuration == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvValidity;
        AppCompatTextView tvValidity = ViewBindings.findChildViewById(view, id);
        if (tvValidity == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvVehicleName;
        AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(view, id);
        if (tvVehicleName == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        // viewCircle and viewCircle2 are plain Views, so any widget carrying those IDs satisfies
        // the lookup.
        id = R.id.viewCircle;
        View viewCircle = ViewBindings.findChildViewById(view, id);
        if (viewCircle == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.viewCircle2;
        View viewCircle2 = ViewBindings.findChildViewById(view, id);
        if (viewCircle2 == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        // Fifteen children plus the root, passed in constructor order. The root is cast to
        // ConstraintLayout only here, after every lookup has succeeded, so a missing ID is
        // reported before a wrong root type.
        return new VehicleDetailBinding((ConstraintLayout) view, btnBack, groupTotalDistance, ivVehicleImage, ivVehicleMode, panelValidity, panelVehicleDetail, panelVehicleSubDetail, tvLastUpdatedDataTime, tvSinceLastDataTime, tvTotalDistance, tvTotalDuration, tvValidity, tvVehicleName, viewCircle, viewCircle2);
    }
}
