package app.raldevia;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratec.report.overview.FixTableLayout;

import ed.r_2;

import fd.l_2;
import fd.m_2;
import fd.q_2;

import java.util.ArrayList;

import overview.table.BaseTableAdapter;

import tablemodel.TitleItem;

import tc.v_2;

import uc.n_2;

import welratec.jalsavo.models.RaldeViaDetailItem;

/**
 * Table adapter for job detail rows; the "show_map" column shows a pin icon that forwards its row
 * item to the listener.
 */
public final class RaldeViaDetailTableAdapter extends BaseTableAdapter<RaldeViaDetailItem> {
    private final Context context;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(RaldeViaDetailItem item);
    }

    public RaldeViaDetailTableAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, OnItemClickListener onItemClickListener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = onItemClickListener;
        Context context = fixTableLayout.getContext();
        l_2.e(context, "fixTableLayout.context");
        this.context = context;
        // Index of the "show_map" column
        final q_2 intRef = new q_2();
        int i = 0;
        for (Object obj : titles) {
            int nextIndex = i + 1;
            // Guards against the index overflowing past Integer.MAX_VALUE on very long lists.
            if (i < 0) {
                n_2.o();
            }
            if (l_2.b(((TitleItem) obj).getKey(), "show_map")) {
                // If "show_map" occurs more than once, the last occurrence wins.
                intRef.m = i;
            }
            i = nextIndex;
        }
        final class RowBinder extends m_2 implements ed.q_2<Integer, ArrayList<TextView>, ArrayList<ImageView>, v_2> {
            RowBinder() {
                super(3);
            }

            private static final void handlePinClick(RaldeViaDetailTableAdapter this$0, RaldeViaDetailItem item, View view) {
                l_2.f(this$0, "this$0");
                l_2.f(item, "$item");
                // The listener may be null, in which case pin clicks do nothing.
                if (this$0.listener != null) {
                    this$0.listener.onItemClick(item);
                }
            }

            public final void bindItems(int position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                l_2.f(textViews, "textViews");
                l_2.f(imageViews, "imageViews");
                final RaldeViaDetailItem item = RaldeViaDetailTableAdapter.this.getItem(position);
                // The text view and image view come from the same column index; showIconHideText
                // is given both so the icon can take the place of the text.
                ImageView imageView = imageViews.get(intRef.m);
                l_2.e(imageView, "imageViews[indexPlayback]");
                ImageView imageView2 = imageView;
                TextView textView = textViews.get(intRef.m);
                l_2.e(textView, "textViews[indexPlayback]");
                TextView textView2 = textView;
                RaldeViaDetailTableAdapter.this.showIconHideText(com.gpssolutions.traksolution.R.drawable.ic_pin, imageView2, textView2);
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the icon is 20dp square; on a
                // density-3.0 screen that is 60 pixels.
                imageView2.getLayoutParams().height = (int) TypedValue.applyDimension(1, 20.0f, RaldeViaDetailTableAdapter.this.context.getResources().getDisplayMetrics());
                imageView2.getLayoutParams().width = (int) TypedValue.applyDimension(1, 20.0f, RaldeViaDetailTableAdapter.this.context.getResources().getDisplayMetrics());
                // The size is changed by editing the existing layout params, which takes effect
                // only after a new layout pass.
                imageView2.requestLayout();
                final RaldeViaDetailTableAdapter raldeViaDetailTableAdapter = RaldeViaDetailTableAdapter.this;
                // The click handler captures this row's item, so it must be set again on each bind
                // because views are reused.
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        handlePinClick(raldeViaDetailTableAdapter, item, view);
                    }
                });
            }

            @Override
            public v_2 g(Integer num, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                bindItems(num.intValue(), textViews, imageViews);
                return v_2.a;
            }
        }
        setOnRowBound(new RowBinder());
        final class CellHighlighter extends m_2 implements r_2<Integer, TextView, ImageView, View, v_2> {
            CellHighlighter() {
                super(4);
            }

            public final void applyHighlight(int position, TextView textView, ImageView imageViews, View view) {
                l_2.f(textView, "textView");
                l_2.f(imageViews, "<anonymous parameter 2>");
                l_2.f(view, "<anonymous parameter 3>");
                // Only the text color changes; the image and view arguments are required by the
                // callback signature but never used.
                textView.setTextColor(androidx.core.content.a_2.c(RaldeViaDetailTableAdapter.this.context, com.gpssolutions.traksolution.R.color.color_highlight));
            }

            @Override
            public v_2 i(Integer num, TextView textView, ImageView imageView, View view) {
                applyHighlight(num.intValue(), textView, imageView, view);
                return v_2.a;
            }
        }
        setOnLeftCellBound(new CellHighlighter());
    }
}
