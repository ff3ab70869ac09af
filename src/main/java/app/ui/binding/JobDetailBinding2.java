/*
 * Binds a job detail layout with a ConstraintLayout root: a scroll view, a blur image, a shimmer
 * container, a tooltip panel, two plain views and two included panels wrapped in their own
 * bindings. Only bind is offered, so the view tree must be inflated elsewhere and passed in. bind
 * checks eight IDs in a fixed order and throws naming the first missing one. On success every
 * field is set, though only rootView and rootLayout carry @NonNull.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gpssolutions.traksolution.R;

public final class JobDetailBinding2 implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    public final NestedScrollView scrollView;
    public final AppCompatImageView blurEffect;
    /**
     * Nested binding built from the view with ID panelJobDetail; its fields give that panel's
     * children.
     */
    public final JobSummaryCardBinding3 jobDetail;
    /**
     * Found under the ID panelShimmer, which in this layout must be a ShimmerFrameLayout. The base
     * report binding finds a LinearLayout under the same ID name, so each layout has to match its
     * own binding's type.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout tooltipPanel;
    /**
     * Same object as rootView; bind casts the root once for this field and again for the
     * constructor's first argument.
     */
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * Nested binding built from the view with ID panelVehicleInfo.
     */
    public final DriverLocationPanelBinding vehicleInfo;
    /**
     * Both are plain Views from viewArrow and viewCurve, so callers get only generic view methods.
     */
    public final View arrowView, curveView;

    private JobDetailBinding2(@NonNull ConstraintLayout rootView,
            @NonNull NestedScrollView scrollView, @NonNull AppCompatImageView blurEffect,
            @NonNull JobSummaryCardBinding3 jobDetail,
            @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LinearLayout tooltipPanel,
            @NonNull ConstraintLayout rootLayout,
            @NonNull DriverLocationPanelBinding vehicleInfo, @NonNull View arrowView,
            @NonNull View curveView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.blurEffect = blurEffect;
        this.jobDetail = jobDetail;
        this.shimmerLayout = shimmerLayout;
        this.tooltipPanel = tooltipPanel;
        this.rootLayout = rootLayout;
        this.vehicleInfo = vehicleInfo;
        this.arrowView = arrowView;
        this.curveView = curveView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobDetailBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nestedScrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.panelBlurEffect;
            AppCompatImageView blurEffect = ViewBindings.findChildViewById(rootView, id);
            if (blurEffect == null) {
                break missingId;
            }

            id = R.id.panelJobDetail;
            View jobDetail = ViewBindings.findChildViewById(rootView, id);
            if (jobDetail == null) {
                break missingId;
            }
            // JobSummaryCardBinding3.bind runs as soon as the include is found, before the shimmer
            // and the later views are checked.
            JobSummaryCardBinding3 binding_jobDetail = JobSummaryCardBinding3.bind(jobDetail);

            id = R.id.panelShimmer;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.panelTooltip;
            LinearLayout tooltipPanel = ViewBindings.findChildViewById(rootView, id);
            if (tooltipPanel == null) {
                break missingId;
            }

            // The root view itself is also exposed as rootLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // The cast just above runs before this lookup, so a root that is not a
            // ConstraintLayout fails with ClassCastException before panelVehicleInfo, viewArrow
            // and viewCurve are checked.
            id = R.id.panelVehicleInfo;
            View vehicleInfo = ViewBindings.findChildViewById(rootView, id);
            if (vehicleInfo == null) {
                break missingId;
            }
            DriverLocationPanelBinding binding_vehicleInfo = DriverLocationPanelBinding.bind(vehicleInfo);

            id = R.id.viewArrow;
            View arrowView = ViewBindings.findChildViewById(rootView, id);
            if (arrowView == null) {
                break missingId;
            }

            id = R.id.viewCurve;
            View curveView = ViewBindings.findChildViewById(rootView, id);
            if (curveView == null) {
                break missingId;
            }

            return new JobDetailBinding2(
                    (ConstraintLayout) rootView,
                    scrollView,
                    blurEffect,
                    binding_jobDetail,
                    shimmerLayout,
                    tooltipPanel,
                    rootLayout,
                    binding_vehicleInfo,
                    arrowView,
                    curveView
            );
        }
        // Reports the ID assigned last, which is the lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
