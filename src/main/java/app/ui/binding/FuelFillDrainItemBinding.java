/*
 * Wraps one lay_fule_fill_drain_item layout in an object holding its ConstraintLayout root plus
 * eleven required views. inflate delegates to inflateWithParent with no parent. inflateWithParent
 * inflates the layout, optionally adds the root to a parent, and passes it to bind. bind finds
 * each view by id in a fixed order and builds the instance through the private constructor. The
 * first id that cannot be found ends bind with a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class FuelFillDrainItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is filled by casting the view given to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.ivEventCircle.
     */
    @NonNull
    public final AppCompatImageView eventCircle;

    /**
     * An image view bound from R.id.ivEventType. The text view from R.id.tvEventType is the
     * separate field eventType.
     */
    @NonNull
    public final AppCompatImageView eventTypeIcon;

    @NonNull
    public final AppCompatTextView address;

    @NonNull
    public final AppCompatTextView eventEndTime;

    @NonNull
    public final AppCompatTextView eventStartTime;

    @NonNull
    public final AppCompatTextView eventType;

    /**
     * Bound from R.id.tvLtr.
     */
    @NonNull
    public final AppCompatTextView ltrText;

    /**
     * Declared as a plain View, so any view class at R.id.viewBottomDivider is accepted.
     */
    @NonNull
    public final View bottomDivider;

    /**
     * Bound from R.id.viewGray. Although the id begins with "view", the layout must put an
     * AppCompatImageView there, because that is the type bind casts it to.
     */
    @NonNull
    public final AppCompatImageView grayView;

    /**
     * Bound from R.id.viewGreen, under the same rule: the view at that id must be an
     * AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView greenView;

    /**
     * A plain View from R.id.viewLeftDivider, and the last lookup in bind.
     */
    @NonNull
    public final View leftDivider;

    /**
     * Only bind calls this constructor. Arguments are positional, and eventEndTime comes before
     * eventStartTime, so the two same-typed time views must be passed in that order.
     */
    private FuelFillDrainItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView eventCircle,
        @NonNull AppCompatImageView eventTypeIcon,
        @NonNull AppCompatTextView address,
        @NonNull AppCompatTextView eventEndTime,
        @NonNull AppCompatTextView eventStartTime,
        @NonNull AppCompatTextView eventType,
        @NonNull AppCompatTextView ltrText,
        @NonNull View bottomDivider,
        @NonNull AppCompatImageView grayView,
        @NonNull AppCompatImageView greenView,
        @NonNull View leftDivider
    ) {
        this.rootView = rootView;
        this.eventCircle = eventCircle;
        this.eventTypeIcon = eventTypeIcon;
        this.address = address;
        this.eventEndTime = eventEndTime;
        this.eventStartTime = eventStartTime;
        this.eventType = eventType;
        this.ltrText = ltrText;
        this.bottomDivider = bottomDivider;
        this.grayView = grayView;
        this.greenView = greenView;
        this.leftDivider = leftDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FuelFillDrainItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With null and false the root is inflated without layout params from a container and is
        // not added anywhere.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static FuelFillDrainItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root. When attachToParent is true, the root is added by
        // hand, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.lay_fule_fill_drain_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws while the root is already
        // attached.
        return bind(root);
    }

    @NonNull
    public static FuelFillDrainItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that after a break it names the view that was missing.
        int id;
        // Any null lookup leaves this block early and reaches the throw at its end.
        missingId: {
            id = R.id.ivEventCircle;
            AppCompatImageView eventCircle = ViewBindings.findChildViewById(rootView, id);
            if (eventCircle == null) {
                break missingId;
            }

            id = R.id.ivEventType;
            AppCompatImageView eventTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (eventTypeIcon == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.tvEventEndTime;
            AppCompatTextView eventEndTime = ViewBindings.findChildViewById(rootView, id);
            if (eventEndTime == null) {
                break missingId;
            }

            id = R.id.tvEventStartTime;
            AppCompatTextView eventStartTime = ViewBindings.findChildViewById(rootView, id);
            if (eventStartTime == null) {
                break missingId;
            }

            id = R.id.tvEventType;
            AppCompatTextView eventType = ViewBindings.findChildViewById(rootView, id);
            if (eventType == null) {
                break missingId;
            }

            id = R.id.tvLtr;
            AppCompatTextView ltrText = ViewBindings.findChildViewById(rootView, id);
            if (ltrText == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.viewGray;
            AppCompatImageView grayView = ViewBindings.findChildViewById(rootView, id);
            if (grayView == null) {
                break missingId;
            }

            id = R.id.viewGreen;
            AppCompatImageView greenView = ViewBindings.findChildViewById(rootView, id);
            if (greenView == null) {
                break missingId;
            }

            id = R.id.viewLeftDivider;
            View leftDivider = ViewBindings.findChildViewById(rootView, id);
            if (leftDivider == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new FuelFillDrainItemBinding((ConstraintLayout) rootView, eventCircle, eventTypeIcon, address,
                    eventEndTime, eventStartTime, eventType, ltrText, bottomDivider, grayView, greenView, leftDivider);
        }
        // Example: if tvLtr is missing, the first six lookups have passed and id holds R.id.tvLtr.
        // The message ends in ":id/tvLtr", and viewBottomDivider, viewGray, viewGreen and
        // viewLeftDivider are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
