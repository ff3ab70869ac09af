/*
 * Wraps a summary card item layout with a vehicle name row, an arrow image, an inner CardView, six
 * label and value text pairs, a vehicle name text and five divider views. bind searches below the
 * root for all twenty-one children in field order and throws a NullPointerException naming the
 * first absent ID. Only then does it cast the root to ConstraintLayout. The single inflate
 * overload inflates the item layout without attaching it, adds it to the parent when asked, and
 * hands the new root to bind. Every field is final, so one binding serves exactly one inflated
 * item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * View binding for {@code layout/lay_violation_summary_card_item.xml}.
 */
public final class ViolationSummaryCardBinding implements ViewBinding {
    /**
     * Outer root of the item. The CardView in cvAnalogCard is a descendant, not the root, so
     * getRoot and cvAnalogCard return different views.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Looked up by ID like the other children. bind does not check which parent any child has, so
     * the texts may sit inside or outside this card.
     */
    @NonNull
    public final CardView cvAnalogCard;

    /**
     * bind only confirms that this image view exists and sets nothing on it.
     */
    @NonNull
    public final AppCompatImageView ivArrow;

    /**
     * A ConstraintLayout below the root, separate from tvVehicleName; both must exist for bind to
     * succeed.
     */
    @NonNull
    public final ConstraintLayout layVehicleName;

    /**
     * Each label field pairs with the field of the same name plus Value. The six pairs are
     * tvOpenBackCap, tvSteelPipCut, tvTamper, tvUnAuthorizedPassword, tvUnlockAttempts and
     * tvWrongPassword.
     */
    @NonNull
    public final AppCompatTextView tvOpenBackCap;

    @NonNull
    public final AppCompatTextView tvOpenBackCapValue;

    @NonNull
    public final AppCompatTextView tvSteelPipCut;

    @NonNull
    public final AppCompatTextView tvSteelPipCutValue;

    @NonNull
    public final AppCompatTextView tvTamper;

    @NonNull
    public final AppCompatTextView tvTamperValue;

    @NonNull
    public final AppCompatTextView tvUnAuthorizedPassword;

    @NonNull
    public final AppCompatTextView tvUnAuthorizedPasswordValue;

    @NonNull
    public final AppCompatTextView tvUnlockAttempts;

    @NonNull
    public final AppCompatTextView tvUnlockAttemptsValue;

    @NonNull
    public final AppCompatTextView tvVehicleName;

    @NonNull
    public final AppCompatTextView tvWrongPassword;

    @NonNull
    public final AppCompatTextView tvWrongPasswordValue;

    /**
     * The five dividers are plain Views, so any widget carrying these IDs passes the lookup.
     */
    @NonNull
    public final View viewBottomDivider;

    @NonNull
    public final View viewBottomDivider2;

    @NonNull
    public final View viewBottomDivider3;

    @NonNull
    public final View viewBottomDivider4;

    @NonNull
    public final View viewBottomDivider5;

    /**
     * Twenty-two parameters with the root first, filled only by bind in this exact order.
     */
    private ViolationSummaryCardBinding(
        @NonNull ConstraintLayout root,
        @NonNull CardView cvAnalogCard,
        @NonNull AppCompatImageView ivArrow,
        @NonNull ConstraintLayout layVehicleName,
        @NonNull AppCompatTextView tvOpenBackCap,
        @NonNull AppCompatTextView tvOpenBackCapValue,
        @NonNull AppCompatTextView tvSteelPipCut,
        @NonNull AppCompatTextView tvSteelPipCutValue,
        @NonNull AppCompatTextView tvTamper,
        @NonNull AppCompatTextView tvTamperValue,
        @NonNull AppCompatTextView tvUnAuthorizedPassword,
        @NonNull AppCompatTextView tvUnAuthorizedPasswordValue,
        @NonNull AppCompatTextView tvUnlockAttempts,
        @NonNull AppCompatTextView tvUnlockAttemptsValue,
        @NonNull AppCompatTextView tvVehicleName,
        @NonNull AppCompatTextView tvWrongPassword,
        @NonNull AppCompatTextView tvWrongPasswordValue,
        @NonNull View viewBottomDivider,
        @NonNull View viewBottomDivider2,
        @NonNull View viewBottomDivider3,
        @NonNull View viewBottomDivider4,
        @NonNull View viewBottomDivider5
    ) {
        // Assignments only: the constructor validates nothing and relies on bind having already
        // rejected missing views.
        this.root = root;
        this.cvAnalogCard = cvAnalogCard;
        this.ivArrow = ivArrow;
        this.layVehicleName = layVehicleName;
        this.tvOpenBackCap = tvOpenBackCap;
        this.tvOpenBackCapValue = tvOpenBackCapValue;
        this.tvSteelPipCut = tvSteelPipCut;
        this.tvSteelPipCutValue = tvSteelPipCutValue;
        this.tvTamper = tvTamper;
        this.tvTamperValue = tvTamperValue;
        this.tvUnAuthorizedPassword = tvUnAuthorizedPassword;
        this.tvUnAuthorizedPasswordValue = tvUnAuthorizedPasswordValue;
        this.tvUnlockAttempts = tvUnlockAttempts;
        this.tvUnlockAttemptsValue = tvUnlockAttemptsValue;
        this.tvVehicleName = tvVehicleName;
        this.tvWrongPassword = tvWrongPassword;
        this.tvWrongPasswordValue = tvWrongPasswordValue;
        this.viewBottomDivider = viewBottomDivider;
        this.viewBottomDivider2 = viewBottomDivider2;
        this.viewBottomDivider3 = viewBottomDivider3;
        this.viewBottomDivider4 = viewBottomDivider4;
        this.viewBottomDivider5 = viewBottomDivider5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view given to bind; add this to a parent when the item was inflated
        // without attaching.
        return root;
    }

    /**
     * findChildViewById returns null when the given view is not a ViewGroup, so passing a leaf
     * view fails at the first lookup with the cvAnalogCard ID in the message.
     */
    @NonNull
    public static ViolationSummaryCardBinding bind(@NonNull View view) {
        // Reused for every lookup, so the failure branch reads the ID that was just tried.
        int id;
        id = R.id.cvAnalogCard;
        CardView cvAnalogCard = ViewBindings.findChildViewById(view, id);
        if (cvAnalogCard == null) {
            // getResourceName produces the package:type/entry form of the ID. For an ID absent
            // from the resources it would throw Resources.NotFoundException instead of reaching
            // the NullPointerException.
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.ivArrow;
        AppCompatImageView ivArrow = ViewBindings.findChildViewById(view, id);
        if (ivArrow == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.layVehicleName;
        ConstraintLayout layVehicleName = ViewBindings.findChildViewById(view, id);
        if (layVehicleName == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        // Label and value texts come in adjacent lookups, label first, so a missing value is
        // reported only after its label was found.
        id = R.id.tvOpenBackCap;
        AppCompatTextView tvOpenBackCap = ViewBindings.findChildViewById(view, id);
        if (tvOpenBackCap == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvOpenBackCapValue;
        AppCompatTextView tvOpenBackCapValue = ViewBindings.findChildViewById(view, id);
        if (tvOpenBackCapValue == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvSteelPipCut;
        AppCompatTextView tvSteelPipCut = ViewBindings.findChildViewById(view, id);
        if (tvSteelPipCut == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvSteelPipCutValue;
        AppCompatTextView tvSteelPipCutValue = ViewBindings.findChildViewById(view, id);
        if (tvSteelPipCutValue == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvTamper;
        AppCompatTextView tvTamper = ViewBindings.findChildViewById(view, id);
        if (tvTamper == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvTamperValue;
        AppCompatTextView tvTamperValue = ViewBindings.findChildViewById(view, id);
        if (tvTamperValue == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvUnAuthorizedPassword;
        AppCompatTextView tvUnAuthorizedPassword = ViewBindings.findChildViewById(view, id);
        if (tvUnAuthorizedPassword == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvUnAuthorizedPasswordValue;
        AppCompatTextView tvUnAuthorizedPasswordValue = ViewBindings.findChildViewById(view, id);
        if (tvUnAuthorizedPasswordValue == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvUnlockAttempts;
        AppCompatTextView tvUnlockAttempts = ViewBindings.findChildViewById(view, id);
        if (tvUnlockAttempts == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvUnlockAttemptsValue;
        AppCompatTextView tvUnlockAttemptsValue = ViewBindings.findChildViewById(view, id);
        if (tvUnlockAttemptsValue == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        // tvVehicleName falls between the unlock-attempt pair and the wrong-password pair in
        // lookup order. Move it only together with its matching constructor argument.
        id = R.id.tvVehicleName;
        AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(view, id);
        if (tvVehicleName == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvWrongPassword;
        AppCompatTextView tvWrongPassword = ViewBindings.findChildViewById(view, id);
        if (tvWrongPassword == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.tvWrongPasswordValue;
        AppCompatTextView tvWrongPasswordValue = ViewBindings.findChildViewById(view, id);
        if (tvWrongPasswordValue == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        // Divider lookups come last, so if any label or value text is missing they are never
        // reached.
        id = R.id.viewBottomDivider;
        View viewBottomDivider = ViewBindings.findChildViewById(view, id);
        if (viewBottomDivider == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.viewBottomDivider2;
        View viewBottomDivider2 = ViewBindings.findChildViewById(view, id);
        if (viewBottomDivider2 == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.viewBottomDivider3;
        View viewBottomDivider3 = ViewBindings.findChildViewById(view, id);
        if (viewBottomDivider3 == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.viewBottomDivider4;
        View viewBottomDivider4 = ViewBindings.findChildViewById(view, id);
        if (viewBottomDivider4 == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        // The last lookup; reaching it means the other twenty children were already found.
        id = R.id.viewBottomDivider5;
        View viewBottomDivider5 = ViewBindings.findChildViewById(view, id);
        if (viewBottomDivider5 == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        // Adjacent arguments often share a type, such as the twelve label and value texts and the
        // five dividers. A swap would compile yet put views in the wrong fields, so keep this list
        // in the constructor's order.
        return new ViolationSummaryCardBinding((ConstraintLayout) view, cvAnalogCard, ivArrow, layVehicleName, tvOpenBackCap, tvOpenBackCapValue, tvSteelPipCut, tvSteelPipCutValue, tvTamper, tvTamperValue, tvUnAuthorizedPassword, tvUnAuthorizedPasswordValue, tvUnlockAttempts, tvUnlockAttemptsValue, tvVehicleName, tvWrongPassword, tvWrongPasswordValue, viewBottomDivider, viewBottomDivider2, viewBottomDivider3, viewBottomDivider4, viewBottomDivider5);
    }

    @NonNull
    public static ViolationSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes inflate return the item's own root rather than the parent, which is the view
        // bind casts. A given parent still shapes the layout parameters.
        View view = inflater.inflate(R.layout.lay_violation_summary_card_item, parent, false);
        if (attachToParent) {
            // Runs before bind, so the view stays attached to the parent even if bind then throws
            // for a missing child.
            parent.addView(view);
        }
        // When attachToParent is false, the caller must add getRoot to a container itself.
        return bind(view);
    }
}
