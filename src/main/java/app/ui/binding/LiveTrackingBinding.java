/*
 * Binds the live tracking screen's CoordinatorLayout root to typed references to five card
 * buttons, a status icon, a map container frame, a status filter list and two text views. inflate
 * builds the tree from its layout resource and hands the root to bind. bind checks ten ids in a
 * fixed order and throws naming the first one it cannot find; otherwise it calls the private
 * constructor, so a returned binding has every field set.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class LiveTrackingBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final CardView areaMeasurementButton;

    @androidx.annotation.NonNull
    public final CardView currentLocationButton;

    @androidx.annotation.NonNull
    public final CardView mapTypeButton;

    @androidx.annotation.NonNull
    public final CardView shareButton;

    @androidx.annotation.NonNull
    public final CardView statusFilterButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView countText;

    @androidx.annotation.NonNull
    private final CoordinatorLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatImageView statusIcon;

    @androidx.annotation.NonNull
    public final FrameLayout mapContainer;

    /**
     * This field holds the same object as rootView, because bind assigns the cast root here
     * instead of looking up a child.
     */
    @androidx.annotation.NonNull
    public final CoordinatorLayout contentLayout;

    @androidx.annotation.NonNull
    public final RecyclerView statusFilterList;

    /**
     * It is typed as CustomTextView, so the view with id tvName must be that class or a subclass.
     * The generic result of findChildViewById is cast at the assignment in bind.
     */
    @androidx.annotation.NonNull
    public final CustomTextView nameText;

    /**
     * The constructor is private, so bind is the only way to build an instance, and it stores the
     * arguments without any checks.
     */
    private LiveTrackingBinding(
            @androidx.annotation.NonNull CoordinatorLayout rootView,
            @androidx.annotation.NonNull CardView areaMeasurementButton,
            @androidx.annotation.NonNull CardView currentLocationButton,
            @androidx.annotation.NonNull CardView mapTypeButton,
            @androidx.annotation.NonNull CardView shareButton,
            @androidx.annotation.NonNull CardView statusFilterButton,
            @androidx.annotation.NonNull CoordinatorLayout contentLayout,
            @androidx.annotation.NonNull AppCompatImageView statusIcon,
            @androidx.annotation.NonNull FrameLayout mapContainer,
            @androidx.annotation.NonNull RecyclerView statusFilterList,
            @androidx.annotation.NonNull AppCompatTextView countText,
            @androidx.annotation.NonNull CustomTextView nameText
    ) {
        this.rootView = rootView;
        this.areaMeasurementButton = areaMeasurementButton;
        this.currentLocationButton = currentLocationButton;
        this.mapTypeButton = mapTypeButton;
        this.shareButton = shareButton;
        this.statusFilterButton = statusFilterButton;
        this.contentLayout = contentLayout;
        this.statusIcon = statusIcon;
        this.mapContainer = mapContainer;
        this.statusFilterList = statusFilterList;
        this.countText = countText;
        this.nameText = nameText;
    }

    @Override
    @androidx.annotation.NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static LiveTrackingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater layoutInflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToRoot) {
        // The parent is passed only for layout parameters, and false defers attaching to the step
        // below. A true attachToRoot with a null parent throws at addView.
        android.view.View root = layoutInflater.inflate(R.layout.fragment_live_tracking, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LiveTrackingBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // If map_container is missing, the five button lookups and ivStatus succeed and id becomes
        // R.id.map_container. The break then skips the last three lookups, and the exception names
        // map_container.
        missingId: {
            id = R.id.btnAreaMeasurement;
            CardView areaMeasurementButton = ViewBindings.findChildViewById(rootView, R.id.btnAreaMeasurement);
            if (areaMeasurementButton == null) {
                break missingId;
            }

            id = R.id.btnCurrentLocation;
            CardView currentLocationButton = ViewBindings.findChildViewById(rootView, R.id.btnCurrentLocation);
            if (currentLocationButton == null) {
                break missingId;
            }

            id = R.id.btnMapType;
            CardView mapTypeButton = ViewBindings.findChildViewById(rootView, R.id.btnMapType);
            if (mapTypeButton == null) {
                break missingId;
            }

            id = R.id.btnShare;
            CardView shareButton = ViewBindings.findChildViewById(rootView, R.id.btnShare);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.btnStatusFilter;
            CardView statusFilterButton = ViewBindings.findChildViewById(rootView, R.id.btnStatusFilter);
            if (statusFilterButton == null) {
                break missingId;
            }

            // The cast sits between the lookups, so a root that is not a CoordinatorLayout throws
            // ClassCastException only after the five buttons were found.
            CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

            id = R.id.ivStatus;
            AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, R.id.ivStatus);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.map_container;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, R.id.map_container);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.rvObjectStatusFilter;
            RecyclerView statusFilterList = ViewBindings.findChildViewById(rootView, R.id.rvObjectStatusFilter);
            if (statusFilterList == null) {
                break missingId;
            }

            id = R.id.tvCount;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, R.id.tvCount);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tvName;
            CustomTextView nameText = ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (nameText == null) {
                break missingId;
            }

            // Reached only after all ten lookups found a view.
            return new LiveTrackingBinding((CoordinatorLayout) rootView, areaMeasurementButton, currentLocationButton, mapTypeButton, shareButton, statusFilterButton, contentLayout, statusIcon, mapContainer, statusFilterList, countText, nameText);
        }
        // The message carries the resource name of the id that was being looked up when the break
        // happened.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
