/*
 * Table adapter for object detail rows that turns one column into a tappable playback icon and
 * colors the left cell by job authenticity. The constructor finds the column keyed "preview" and
 * then registers two callbacks. The row callback shows either the icon or a "--" placeholder in
 * that column, and the left-cell callback picks the text color. Icon taps are forwarded to the
 * ObjectDetailListener.
 */
package app.report.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import overview.table.BaseTableAdapter;

import kotlin.Unit;

import welratec.jalsavo.models.ObjectDetailItem;

public final class ObjectDetailTable extends BaseTableAdapter<ObjectDetailItem> {
    private final ObjectDetailListener listener;
    private final Context context;

    /**
     * Stays 0 when no title is keyed "preview", so in that case the first column gets the icon or
     * the placeholder.
     */
    private int indexPlayback = 0;

    public ObjectDetailTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles,
            ArrayList<TitleItem> bottomText, String cornerText, ObjectDetailListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        this.context = fixTableLayout.getContext();

        // The last column keyed "preview" holds the playback icon.
        for (int index = 0; index < titles.size(); index++) {
            if ("preview".equals(titles.get(index).getKey())) {
                indexPlayback = index;
            }
        }

        setOnRowBound((position, textViews, imageViews) -> {
            final ObjectDetailItem item = getItem(position);
            ImageView imageView = imageViews.get(indexPlayback);
            TextView textView = textViews.get(indexPlayback);

            // Only rows with at least one alert get the icon and the click handler.
            if (item.getAlerts() > 0) {
                showIconHideText(R.drawable.ic_playback, imageView, textView);
                // 20 dp is converted to pixels for the current density, for example 40 px at
                // density 2.0, and the int cast truncates it. requestLayout then applies the new
                // size.
                imageView.getLayoutParams().height = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20f, context.getResources().getDisplayMetrics());

                imageView.getLayoutParams().width = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20f, context.getResources().getDisplayMetrics());

                imageView.requestLayout();

                imageView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onObjectDetailClick(item);
                    }
                });

            } else {
                // Both visibilities are set so the cell shows text whatever state its views were
                // left in.
                textView.setText("--");
                imageView.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
            }
            // The callbacks are Kotlin function types, so they must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });

        setOnLeftCellBound((position, textView, imageView, cellView) -> {
            // Kotlin's null-safe equals ignores case, so "unauthorized" also gets stop_duration,
            // while a null value gets color_highlight.
            textView.setTextColor(
                    ContextCompat.getColor(
                            context,
                            StringsKt.equals(getItem(position).getJobAuthenticity(), "UnAuthorized", true)
                                    ? R.color.stop_duration : R.color.color_highlight));
            return Unit.INSTANCE;
        });
    }

    /**
     * Receives the row item whose playback icon was tapped; the table checks for a null listener
     * before calling it.
     */
    public interface ObjectDetailListener {
        void onObjectDetailClick(ObjectDetailItem item);
    }

}
