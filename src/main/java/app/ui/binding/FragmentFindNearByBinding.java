/*
 * Binds the fragment_find_near_by layout: two cards, an inner ConstraintLayout, a FrameLayout, a
 * tab bar, a seek bar with two text views, and a ReportDetailTextView, all under a
 * ConstraintLayout root. Only the three-argument inflate exists, so callers must always give a
 * parent (or null) and an attach flag. bind finds the nine children by ID in the same order as the
 * fields. It then builds the object, or throws a NullPointerException naming the first ID not
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class FragmentFindNearByBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardFindNearBy;

    @NonNull
    public final CardView cardPOIType;

    /**
     * A nested ConstraintLayout found by ID, distinct from the root even though it has the same
     * type.
     */
    @NonNull
    public final ConstraintLayout layFindNearBy;

    @NonNull
    public final FrameLayout mapContainer;

    /**
     * Found under the ID rdTvPOIType and typed as ReportDetailTextView, so bind fails if that ID
     * carries a view of another class.
     */
    @NonNull
    public final ReportDetailTextView rdTvPOIType;

    @NonNull
    public final AppCompatSeekBar sbRadius;

    @NonNull
    public final TabLayout tabFindNearBy;

    @NonNull
    public final AppCompatTextView tvRadius;

    @NonNull
    public final AppCompatTextView tvRadiusLabel;

    /**
     * The parameters follow the field order. The two CardView arguments share a type, as do the
     * two AppCompatTextView arguments, so swapping either pair would compile and bind the wrong
     * view.
     */
    private FragmentFindNearByBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CardView cardFindNearBy,
        @NonNull CardView cardPOIType,
        @NonNull ConstraintLayout layFindNearBy,
        @NonNull FrameLayout mapContainer,
        @NonNull ReportDetailTextView rdTvPOIType,
        @NonNull AppCompatSeekBar sbRadius,
        @NonNull TabLayout tabFindNearBy,
        @NonNull AppCompatTextView tvRadius,
        @NonNull AppCompatTextView tvRadiusLabel
    ) {
        this.rootView = rootView;
        this.cardFindNearBy = cardFindNearBy;
        this.cardPOIType = cardPOIType;
        this.layFindNearBy = layFindNearBy;
        this.mapContainer = mapContainer;
        this.rdTvPOIType = rdTvPOIType;
        this.sbRadius = sbRadius;
        this.tabFindNearBy = tabFindNearBy;
        this.tvRadius = tvRadius;
        this.tvRadiusLabel = tvRadiusLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The only entry point besides bind. Callers with no container pass null and false, because
     * true with a null parent fails at addView with a NullPointerException.
     */
    @NonNull
    public static FragmentFindNearByBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent lets the inflater create layout parameters for the root, while attaching is
        // left to the check below. This keeps the two steps under the caller's control.
        View root = inflater.inflate(R.layout.fragment_find_near_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindNearByBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a break reports the first missing child. For
        // example, a tree without tvRadius gets through the first seven lookups and then reports
        // tvRadius.
        int id;
        missingId:
        {
            id = R.id.cardFindNearBy;
            CardView cardFindNearBy = ViewBindings.findChildViewById(rootView, R.id.cardFindNearBy);
            if (cardFindNearBy == null) break missingId;

            id = R.id.cardPOIType;
            CardView cardPOIType = ViewBindings.findChildViewById(rootView, R.id.cardPOIType);
            if (cardPOIType == null) break missingId;

            id = R.id.layFindNearBy;
            ConstraintLayout layFindNearBy = ViewBindings.findChildViewById(rootView, R.id.layFindNearBy);
            if (layFindNearBy == null) break missingId;

            id = R.id.mapContainer;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, R.id.mapContainer);
            if (mapContainer == null) break missingId;

            id = R.id.rdTvPOIType;
            // On assignment, the generic result is cast to ReportDetailTextView. A view of another
            // class under this ID throws ClassCastException rather than taking the break.
            ReportDetailTextView rdTvPOIType = ViewBindings.findChildViewById(rootView, R.id.rdTvPOIType);
            if (rdTvPOIType == null) break missingId;

            id = R.id.sbRadius;
            AppCompatSeekBar sbRadius = ViewBindings.findChildViewById(rootView, R.id.sbRadius);
            if (sbRadius == null) break missingId;

            id = R.id.tabFindNearBy;
            TabLayout tabFindNearBy = ViewBindings.findChildViewById(rootView, R.id.tabFindNearBy);
            if (tabFindNearBy == null) break missingId;

            id = R.id.tvRadius;
            AppCompatTextView tvRadius = ViewBindings.findChildViewById(rootView, R.id.tvRadius);
            if (tvRadius == null) break missingId;

            id = R.id.tvRadiusLabel;
            AppCompatTextView tvRadiusLabel = ViewBindings.findChildViewById(rootView, R.id.tvRadiusLabel);
            if (tvRadiusLabel == null) break missingId;

            // The cast requires a ConstraintLayout root; any other type throws ClassCastException
            // after all nine lookups succeeded.
            return new FragmentFindNearByBinding(
                (ConstraintLayout) rootView,
                cardFindNearBy,
                cardPOIType,
                layFindNearBy,
                mapContainer,
                rdTvPOIType,
                sbRadius,
                tabFindNearBy,
                tvRadius,
                tvRadiusLabel
            );
        }

        // Only reached via break. getResourceName yields the package:type/name text of the ID for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
