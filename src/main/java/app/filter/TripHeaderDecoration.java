/*
 * A RecyclerView decoration that draws trip-section headers over the list. It reserves
 * headerOffset pixels above each row where SectionCallback reports a section start. While drawing,
 * it fills one reusable header view with the section's date text and totals and draws it above the
 * row, pinned to the top when sticky. The callback supplies a summary pair per position: a type
 * that chooses which totals are visible, and a table of display strings keyed by
 * "totalTripDuration", "totalTripDistance" and "totalTripAlert".
 */
package app.filter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;

import java.util.Hashtable;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TripHeaderDecoration extends RecyclerView.ItemDecoration {
    private final int headerLayoutId;
    /**
     * Height in pixels reserved above each section-start row, set as the row's top offset.
     */
    private final int headerOffset;
    private final boolean sticky;
    private final SectionCallback sectionCallback;
    /**
     * Single header view shared by every section drawn; it and its child lookups are created
     * lazily on first draw.
     */
    private View headerView;
    private AppCompatTextView dateView;
    private AppCompatTextView durationView;
    private AppCompatTextView distanceView;
    private AppCompatTextView alertsView;
    private Group durationGroup;
    private Group distanceGroup;
    public static final Companion companion = new Companion(null);

    public TripHeaderDecoration(int headerLayoutId, int headerOffset, boolean sticky, SectionCallback sectionCallback) {
        super();
        this.headerLayoutId = headerLayoutId;
        this.headerOffset = headerOffset;
        this.sticky = sticky;
        this.sectionCallback = sectionCallback;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // For a view being removed this can be RecyclerView.NO_POSITION (-1), which is passed to
        // the callback as is.
        int pos = parent.getChildAdapterPosition(view);
        if (this.sectionCallback.isSectionStart(pos)) {
            outRect.top = this.headerOffset;
        }

    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // One header view is inflated on the first draw and then reused for every section. Its
        // text and visibility are set, and it is measured again, before each draw.
        if (this.headerView == null) {
            View inflated = LayoutInflater.from(parent.getContext()).inflate(this.headerLayoutId, parent, false);
            this.headerView = inflated;
            this.dateView = inflated != null ? (AppCompatTextView) inflated.findViewById(R.id.tvTripHeaderDate) : null;
            View header = this.headerView;
            this.durationView = header != null ? (AppCompatTextView) header.findViewById(R.id.tvTotalTripDuration) : null;
            header = this.headerView;
            this.distanceView = header != null ? (AppCompatTextView) header.findViewById(R.id.tvTotalTripDistance) : null;
            header = this.headerView;
            this.alertsView = header != null ? (AppCompatTextView) header.findViewById(R.id.tvTotalTripAlerts) : null;
            header = this.headerView;
            this.durationGroup = header != null ? (Group) header.findViewById(R.id.groupTotalDuration) : null;
            header = this.headerView;
            this.distanceGroup = header != null ? (Group) header.findViewById(R.id.groupTotalDistance) : null;
            this.measureHeader(this.headerView, parent);
        }

        // Walks the children currently attached, top to bottom, filling and drawing the shared
        // header wherever the section text changes or a new section starts.
        int index = 0;
        int childCount = parent.getChildCount();
        // Starts empty so the first visible row draws its header unless its section text is itself
        // empty.
        String prevHeader = "";

        while (index < childCount) {
            View child = parent.getChildAt(index);
            int position = parent.getChildAdapterPosition(child);
            String header = this.sectionCallback.getSectionHeader(position);
            TextView dateText = this.dateView;
            if (dateText != null) {
                dateText.setText(header);
            }

            // The first value of the summary selects which totals the header shows
            int summaryType = this.sectionCallback.getSectionSummary(position).getFirst().intValue();
            Group group;
            // Types 0 and 1 show all totals, 2 shows only alerts, 3 hides all; any other type
            // keeps whatever visibility the previous row left on the shared view.
            switch (summaryType) {
                case 0:
                case 1:
                    group = this.durationGroup;
                    if (group != null) {
                        group.setVisibility(View.VISIBLE);
                    }

                    group = this.distanceGroup;
                    if (group != null) {
                        group.setVisibility(View.VISIBLE);
                    }

                    if (this.alertsView != null) {
                        this.alertsView.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    group = this.durationGroup;
                    if (group != null) {
                        group.setVisibility(View.GONE);
                    }

                    group = this.distanceGroup;
                    if (group != null) {
                        group.setVisibility(View.GONE);
                    }

                    if (this.alertsView != null) {
                        this.alertsView.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    group = this.durationGroup;
                    if (group != null) {
                        group.setVisibility(View.GONE);
                    }

                    group = this.distanceGroup;
                    if (group != null) {
                        group.setVisibility(View.GONE);
                    }

                    if (this.alertsView != null) {
                        this.alertsView.setVisibility(View.GONE);
                    }
                    break;
            }

            // The summary is fetched a second time here. Missing keys leave the previous row's
            // text in place, because the views are shared.
            Hashtable<String, String> summaryData = this.sectionCallback.getSectionSummary(position).getSecond();
            String durationText = summaryData.get("totalTripDuration");
            if (durationText != null && this.durationView != null) {
                this.durationView.setText(durationText);
            }

            String distanceText = summaryData.get("totalTripDistance");
            if (distanceText != null && this.distanceView != null) {
                this.distanceView.setText(distanceText);
            }

            String alertsText = summaryData.get("totalTripAlert");
            if (alertsText != null && this.alertsView != null) {
                this.alertsView.setText(alertsText);
            }

            // Re-measured before each draw because new text or hidden groups can change the
            // header's height.
            if (!Intrinsics.areEqual(prevHeader, header) || this.sectionCallback.isSectionStart(position)) {
                this.measureHeader(this.headerView, parent);
                this.drawHeader(canvas, child, this.headerView);
                prevHeader = header;
            }

            ++index;
        }

    }

    /**
     * Draws the header so its bottom meets the child's top. With sticky, the offset is clamped at
     * 0: a child at top 30 with an 80-pixel header gives max(0, -50) = 0, pinning it to the list
     * top, while a child at 200 gives 120. Without sticky, the first case draws at -50, partly off
     * screen.
     */
    private void drawHeader(Canvas c, View child, View headerView) {
        c.save();
        float translateY;
        if (this.sticky) {
            int top = child.getTop();
            Intrinsics.checkNotNull(headerView);
            translateY = Math.max(0, top - headerView.getHeight());
        } else {
            float top = child.getTop();
            Intrinsics.checkNotNull(headerView);
            translateY = top - headerView.getHeight();
        }

        // save/restore keeps this translation from affecting later drawing on the shared canvas.
        c.translate(0.0F, translateY);
        headerView.draw(c);
        c.restore();
    }

    /**
     * Measures the header to the parent's width minus horizontal padding and lets its height
     * follow its content. For example, a 1080-pixel parent with 16 pixels on each side gives a
     * match_parent header an exact width of 1048. It is then laid out at the origin, so drawing
     * needs only the canvas translation.
     */
    private void measureHeader(View headerView, ViewGroup parent) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int horizontalPadding = parent.getPaddingLeft() + parent.getPaddingRight();
        Intrinsics.checkNotNull(headerView);
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, horizontalPadding, headerView.getLayoutParams().width);
        // An unspecified height spec lets the header take its content height whatever the list
        // height is.
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), headerView.getLayoutParams().height);
        headerView.measure(childWidthSpec, childHeightSpec);
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
    }

    public interface SectionCallback {
        Pair<Integer, Hashtable<String, String>> getSectionSummary(int position);

        boolean isSectionStart(int position);

        String getSectionHeader(int position);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
