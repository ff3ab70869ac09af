/*
 * Builds its entire view tree in code when constructed, through the nested Binding, and holds the
 * sizes, colours and flags that the code filling the table reads through getters. The tree is a
 * SwipeRefreshLayout holding a ConstraintLayout with the checkbox column and a vertical stack of
 * title row, body row and footer row. Each row pairs a fixed left part with a horizontal
 * ObservableScrollView; the body's first column is a RecyclerView of its own beside the scroller.
 * The constructor fixes the order: heights first, then the Binding that reads them.
 */
package com.welratec.report.overview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.ObservableScrollView;

/**
 * Table frame with a fixed title row on top, a fixed first column on the left, an optional
 * checkbox column before it and an optional footer row below. The body scrolls both ways; the
 * table adapter fills the parts and keeps the title row, body and footer at the same horizontal
 * offset, and the first column at the body's vertical offset.
 */
public class FixTableLayout extends FrameLayout {

    /**
     * Created last in the constructor, because Binding reads headerCellHeight and checkboxVisible
     * while it builds the views.
     */
    private final Binding binding;

    /**
     * Both heights are 40dp converted to pixels and kept as floats; Binding casts to int, so at
     * density 1.33 the 53.2 px become 53.
     */
    private final float headerCellHeight;
    private final float cellHeight;

    /**
     * Colours are ARGB ints; Color.parseColor gives full opacity to these six-digit hex values.
     */
    private int dividerColor = Color.parseColor("#DDDDDD");
    private int dividerColorHeader = Color.parseColor("#CCCCCC");
    private int horizontalHeaderBackgroundColor = Color.parseColor("#F2F2F2");
    private int horizontalHeaderTextColor = Color.parseColor("#333333");
    private int verticalHeaderBackgroundColor = Color.WHITE;
    private int verticalHeaderTextColor = Color.parseColor("#333333");
    private int bottomHeaderBackgroundColor = Color.parseColor("#F2F2F2");
    private int bottomHeaderTextColor = Color.parseColor("#333333");
    private int cellBackgroundColor = Color.WHITE;
    private int cellTextColor = Color.parseColor("#333333");
    private int customCellBackgroundColor = Color.parseColor("#FDECEA");
    private int customCellTextColor = Color.parseColor("#D32F2F");

    /**
     * checkboxVisible is read once while Binding is built, to show or hide the whole checkbox
     * column; the others are only reported by the getters below.
     */
    private boolean footerVisible = false;
    private boolean checkboxVisible = false;
    private boolean headerDividerVisible = true;
    private float headerCornerRadius = 0f;

    public FixTableLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The heights need getResources, so they are set after super and before the Binding is built.
     */
    public FixTableLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        headerCellHeight = dp(40);
        cellHeight = dp(40);
        binding = new Binding(this);
    }

    /**
     * Returns a float; callers cast to int where a pixel size is needed, dropping any fraction.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @NonNull
    public Binding getBinding() {
        return binding;
    }

    public float getHeaderCellHeight() {
        return headerCellHeight;
    }

    public float getCellHeight() {
        return cellHeight;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public int getDividerColorHeader() {
        return dividerColorHeader;
    }

    public int getHorizontalHeaderBackgroundColor() {
        return horizontalHeaderBackgroundColor;
    }

    public int getHorizontalHeaderTextColor() {
        return horizontalHeaderTextColor;
    }

    public int getVerticalHeaderBackgroundColor() {
        return verticalHeaderBackgroundColor;
    }

    public int getVerticalHeaderTextColor() {
        return verticalHeaderTextColor;
    }

    /**
     * Takes effect for first-column cells bound after this call.
     */
    public void setVerticalHeaderTextColor(int verticalHeaderTextColor) {
        this.verticalHeaderTextColor = verticalHeaderTextColor;
    }

    public int getBottomHeaderBackgroundColor() {
        return bottomHeaderBackgroundColor;
    }

    public int getBottomHeaderTextColor() {
        return bottomHeaderTextColor;
    }

    public int getCellBackgroundColor() {
        return cellBackgroundColor;
    }

    public int getCellTextColor() {
        return cellTextColor;
    }

    public int getCustomCellBackgroundColor() {
        return customCellBackgroundColor;
    }

    public int getCustomCellTextColor() {
        return customCellTextColor;
    }

    public boolean isFooterVisible() {
        return footerVisible;
    }

    /**
     * Reports the same footerVisible flag as isFooterVisible.
     */
    public boolean isBottomVisible() {
        return footerVisible;
    }

    public boolean isCheckboxVisible() {
        return checkboxVisible;
    }

    public boolean isHeaderDividerVisible() {
        return headerDividerVisible;
    }

    public float headerCornerRadius() {
        return headerCornerRadius;
    }

    /**
     * The views of the table, built in code. The title, body and footer scrollers each hold one
     * child: a horizontal row of cells for the title and footer, the body's RecyclerView for the
     * body.
     */
    public static final class Binding implements ViewBinding {

        @NonNull
        public final SwipeRefreshLayout swipeRefresh;
        @NonNull
        public final FrameLayout viewTopCheckbox;
        @NonNull
        public final RecyclerView rvCheckbox;
        @NonNull
        public final Group groupCheckbox;
        @NonNull
        public final FrameLayout leftTopView;
        @NonNull
        public final ObservableScrollView titleView;
        @NonNull
        public final RecyclerView leftViews;
        @NonNull
        public final ObservableScrollView hsMain;
        @NonNull
        public final RecyclerView recyclerView;
        @NonNull
        public final FrameLayout leftBottomView;
        @NonNull
        public final ObservableScrollView bottomView;

        /**
         * Builds the views top-down; the checkbox column gets its generated id before the table's
         * constraints and the group refer to it.
         */
        private Binding(FixTableLayout root) {
            Context context = root.getContext();
            int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
            int match = ViewGroup.LayoutParams.MATCH_PARENT;

            // The SwipeRefreshLayout is both this frame's child and the binding's root, and
            // everything else is nested inside it, so a pull anywhere on the table can trigger
            // refresh.
            swipeRefresh = new SwipeRefreshLayout(context);
            swipeRefresh.setId(R.id.swipe_refresh);
            root.addView(swipeRefresh, new LayoutParams(match, match));

            ConstraintLayout content = new ConstraintLayout(context);
            swipeRefresh.addView(content, new ViewGroup.LayoutParams(match, match));

            // Checkbox column: its own header cell over its own list, shown or hidden as a whole
            // by the group.
            LinearLayout checkboxColumn = new LinearLayout(context);
            checkboxColumn.setId(View.generateViewId());
            checkboxColumn.setOrientation(LinearLayout.VERTICAL);
            viewTopCheckbox = new FrameLayout(context);
            viewTopCheckbox.setId(R.id.viewTopCheckbox);
            // The checkbox header cell is 60dp wide and headerCellHeight tall.
            checkboxColumn.addView(viewTopCheckbox,
                    new LinearLayout.LayoutParams((int) root.dp(60), (int) root.headerCellHeight));
            rvCheckbox = new RecyclerView(context);
            rvCheckbox.setId(View.generateViewId());
            // Height 0 with weight 1 lets the checkbox list fill whatever height the header cell
            // leaves in the column.
            checkboxColumn.addView(rvCheckbox, new LinearLayout.LayoutParams(wrap, 0, 1f));
            // Height 0 with top and bottom both tied to the parent stretches the column over the
            // full content height.
            ConstraintLayout.LayoutParams checkboxParams = new ConstraintLayout.LayoutParams(wrap, 0);
            checkboxParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            checkboxParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            checkboxParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            content.addView(checkboxColumn, checkboxParams);

            LinearLayout table = new LinearLayout(context);
            table.setOrientation(LinearLayout.VERTICAL);
            // Zero sizes mean match-constraints: the table spans from the checkbox column's end to
            // the parent's end and from top to bottom; when the column is GONE, ConstraintLayout
            // collapses it to a point at the parent's start and the table takes the full width.
            ConstraintLayout.LayoutParams tableParams = new ConstraintLayout.LayoutParams(0, 0);
            tableParams.startToEnd = checkboxColumn.getId();
            tableParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            tableParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            tableParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            content.addView(table, tableParams);

            groupCheckbox = new Group(context);
            groupCheckbox.setId(R.id.groupCheckbox);
            content.addView(groupCheckbox, new ConstraintLayout.LayoutParams(wrap, wrap));
            // A Group controls the visibility of the views whose ids it lists, so this one
            // visibility call shows or hides the checkbox header cell and list together.
            groupCheckbox.setReferencedIds(new int[]{checkboxColumn.getId()});
            groupCheckbox.setVisibility(root.checkboxVisible ? View.VISIBLE : View.GONE);

            // Title row: the corner cell, then the title cells that scroll sideways.
            LinearLayout titleRow = new LinearLayout(context);
            leftTopView = new FrameLayout(context);
            leftTopView.setId(R.id.left_top_view);
            titleRow.addView(leftTopView, new LinearLayout.LayoutParams(wrap, wrap));
            titleView = scroller(context, R.id.titleView);
            // A HorizontalScrollView takes a single direct child, so one empty horizontal
            // LinearLayout is added to receive the title cells.
            titleView.addView(new LinearLayout(context), new ViewGroup.LayoutParams(wrap, wrap));
            // Zero width with weight 1 gives the scroller all width the corner cell leaves, so the
            // corner stays put while the titles scroll sideways.
            titleRow.addView(titleView, new LinearLayout.LayoutParams(0, wrap, 1f));
            table.addView(titleRow, new LinearLayout.LayoutParams(match, wrap));

            // Body: the fixed first column beside the rows, which scroll both ways.
            LinearLayout bodyRow = new LinearLayout(context);
            leftViews = new RecyclerView(context);
            leftViews.setId(R.id.leftViews);
            // Kept outside hsMain, so the first column does not move when the body scrolls
            // sideways.
            bodyRow.addView(leftViews, new LinearLayout.LayoutParams(wrap, match));
            hsMain = scroller(context, R.id.hs_main);
            recyclerView = new RecyclerView(context);
            recyclerView.setId(R.id.recyclerView);
            // Wrap width inside the horizontal scroller lets the body list grow wider than the
            // screen and be scrolled sideways, while it scrolls vertically itself.
            hsMain.addView(recyclerView, new ViewGroup.LayoutParams(wrap, match));
            bodyRow.addView(hsMain, new LinearLayout.LayoutParams(0, match, 1f));
            // Height 0 with weight 1 gives the body every pixel between the title and footer rows,
            // which keep their wrapped heights.
            table.addView(bodyRow, new LinearLayout.LayoutParams(match, 0, 1f));

            // Footer row, laid out like the title row.
            LinearLayout bottomRow = new LinearLayout(context);
            leftBottomView = new FrameLayout(context);
            leftBottomView.setId(R.id.left_bottom_view);
            bottomRow.addView(leftBottomView, new LinearLayout.LayoutParams(wrap, wrap));
            bottomView = scroller(context, R.id.bottomView);
            bottomView.addView(new LinearLayout(context), new ViewGroup.LayoutParams(wrap, wrap));
            bottomRow.addView(bottomView, new LinearLayout.LayoutParams(0, wrap, 1f));
            table.addView(bottomRow, new LinearLayout.LayoutParams(match, wrap));
        }

        /**
         * Each scroller gets the given id, no horizontal scroll bar and no overscroll effect.
         */
        private static ObservableScrollView scroller(Context context, int id) {
            ObservableScrollView scrollView = new ObservableScrollView(context);
            scrollView.setId(id);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            return scrollView;
        }

        @NonNull
        @Override
        public View getRoot() {
            // The root is the SwipeRefreshLayout, not the FixTableLayout that contains it.
            return swipeRefresh;
        }
    }
}
