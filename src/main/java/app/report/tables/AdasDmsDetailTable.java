/*
 * Binds AdasDmsObjectDetailItem rows into the base table adapter and renders three action columns:
 * a map pin, a play icon and a download icon, each sized to 20 dp. The constructor finds those
 * columns by the title keys "show_map", "play_video" and "download_video" before it registers the
 * row callback, which captures the three positions. For each row the map pin is always shown,
 * while the play and download icons appear only when the item's video URL is non-empty; otherwise
 * those cells show "--". Taps go to an optional listener: the map through onShowMap, and the two
 * video icons through onVideoAction with the action string "video" or "download".
 */
package app.report.tables;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import overview.table.BaseTableAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import welratec.jalsavo.models.AdasDmsObjectDetailItem;

public final class AdasDmsDetailTable extends BaseTableAdapter<AdasDmsObjectDetailItem> {
    /**
     * Receives taps from the row icons; each call carries the item bound to the tapped row.
     */
    public interface AdasDmsListener {
        void onShowMap(AdasDmsObjectDetailItem item);
        /**
         * action is "video" for the play icon and "download" for the download icon, the only two
         * values this table sends.
         */
        void onVideoAction(AdasDmsObjectDetailItem item, String action);
    }

    /**
     * Optional; every click handler skips the call when it is null.
     */
    private final AdasDmsListener listener;
    private final Context context;

    public AdasDmsDetailTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, AdasDmsListener adasDmsListener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        // No Intrinsics null checks run in this constructor; titles is read directly by the scan
        // below.
        this.listener = adasDmsListener;
        Context context = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fixTableLayout.context");
        Context tableContext = context;
        this.context = tableContext;
        // All three holders start at 0, so a missing key sends that action to the first column,
        // and a repeated key keeps its last match. Ref.IntRef lets the loop write values that the
        // anonymous callback captures through final references.
        final Ref.IntRef indexMap = new Ref.IntRef();
        final Ref.IntRef indexPlayVideo = new Ref.IntRef();
        final Ref.IntRef indexDownloadVideo = new Ref.IntRef();
        // Find the columns of the action icons by their title keys
        Iterator<TitleItem> it = titles.iterator();
        int i = 0;
        while (it.hasNext()) {
            int nextIndex = i + 1;
            // Throws through throwIndexOverflow if the running index has wrapped past
            // Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            TitleItem titleItem = it.next();
            // Each key is tested on its own, so a title can match at most one of the three
            // constants, and a null key matches none.
            if (Intrinsics.areEqual(titleItem.getKey(), "show_map")) {
                indexMap.element = i;
            }
            if (Intrinsics.areEqual(titleItem.getKey(),"play_video"))
            {
                indexPlayVideo.element = i;
            }
            if (Intrinsics.areEqual(titleItem.getKey(),"download_video"))
            {
                indexDownloadVideo.element = i;
            }
            i = nextIndex;
        }
        // Registered after the scan, so the three captured indexes are already set when rows bind.
        setOnRowBound(new Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit>() {
            @Override
            public Unit invoke(Integer row, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                // Bridge from the boxed Function3 signature to the int overload, returning Unit as
                // Function3 requires.
                invoke(row.intValue(), textViews, imageViews);
                return Unit.INSTANCE;
            }

            // Static handler that gets the table and the item captured at bind time; a null
            // listener makes the tap do nothing.
            private static void handleMapClick(AdasDmsDetailTable adasDmsDetailTable, AdasDmsObjectDetailItem adasDmsObjectDetailItem, View it) {
                Intrinsics.checkNotNullParameter(adasDmsDetailTable, "this$0");
                Intrinsics.checkNotNullParameter(adasDmsObjectDetailItem, "$item");
                AdasDmsListener listener = adasDmsDetailTable.listener;
                if (listener != null) {
                    listener.onShowMap(adasDmsObjectDetailItem);
                }
            }

            // Sends the "download" action for the bound item.
            private final void handleDownloadClick(final AdasDmsDetailTable this$0, final AdasDmsObjectDetailItem adasDmsObjectDetailItem, View it) {
                AdasDmsListener listener = this$0.listener;
                if (listener != null) {
                    listener.onVideoAction(adasDmsObjectDetailItem, "download");
                }
            }

            // Sends the "video" action; the play icon is wired to this handler.
            private final void handleVideoClick(final AdasDmsDetailTable this$0, final AdasDmsObjectDetailItem adasDmsObjectDetailItem, View it) {
                AdasDmsListener listener = this$0.listener;
                if (listener != null) {
                    listener.onVideoAction(adasDmsObjectDetailItem, "video");
                }
            }

            public final void invoke(int row, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(imageViews, "imageViews");
                final AdasDmsObjectDetailItem item = AdasDmsDetailTable.this.getItem(row);
                // Each action column index selects both its image and its text view, so both lists
                // need entries at all three positions.
                ImageView imageView = imageViews.get(indexMap.element);
                Intrinsics.checkNotNullExpressionValue(imageView, "imageViews[indexMap]");
                final ImageView mapIcon = imageView;
                TextView textView = textViews.get(indexMap.element);
                Intrinsics.checkNotNullExpressionValue(textView, "textViews[indexMap]");
                final TextView mapText = textView;

                ImageView playImageView = imageViews.get(indexPlayVideo.element);
                Intrinsics.checkNotNullExpressionValue(playImageView, "imageViews[indexPlayVideo]");
                final ImageView playIcon = playImageView;
                TextView playTextView = textViews.get(indexPlayVideo.element);
                Intrinsics.checkNotNullExpressionValue(playTextView, "textViews[indexPlayVideo]");
                final TextView playText = playTextView;

                ImageView downloadImageView = imageViews.get(indexDownloadVideo.element);
                Intrinsics.checkNotNullExpressionValue(downloadImageView, "imageViews[indexDownloadVideo]");
                final ImageView downloadIcon = downloadImageView;
                TextView downloadTextView = textViews.get(indexDownloadVideo.element);
                Intrinsics.checkNotNullExpressionValue(downloadTextView, "textViews[indexDownloadVideo]");
                final TextView downloadText = downloadTextView;

                final AdasDmsDetailTable adasDmsDetailTable = AdasDmsDetailTable.this;
                // The pin is set for every row, whatever the item's data.
                AdasDmsDetailTable.this.showIconHideText(R.drawable.ic_pin, mapIcon, mapText);

                // Here context is the constructor's local variable, captured by the anonymous
                // class; it holds the same object as the field. 20 dp becomes the density times
                // 20, truncated, so density 1.5 gives 30 px.
                mapIcon.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, context.getResources().getDisplayMetrics());
                mapIcon.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, context.getResources().getDisplayMetrics());
                mapIcon.requestLayout();

                // An empty video URL leaves the cell as a placeholder; the icon is shown only when
                // getVideoUrl() has at least one character.
                boolean videoUrl = item.getVideoUrl().length() > 0;
                if (videoUrl)
                {
                    AdasDmsDetailTable.this.showIconHideText(R.drawable.ic_play, playIcon, playText);

                    playIcon.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, context.getResources().getDisplayMetrics());
                    playIcon.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, context.getResources().getDisplayMetrics());
                    playIcon.requestLayout();

                }
                else
                {
                    // This branch sets visibility itself, hiding the icon and showing the text, so
                    // the cell ends in the same state whatever an earlier bind left on these
                    // views.
                    playText.setText("--");
                    playIcon.setVisibility(View.GONE);
                    playText.setVisibility(View.VISIBLE);
                }

                // Recomputed with the same test, so the download cell always matches the play
                // cell.
                videoUrl = item.getVideoUrl().length() > 0;
                if (videoUrl)
                {
                    AdasDmsDetailTable.this.showIconHideText(R.drawable.ic_file_download, downloadIcon, downloadText);
                    downloadIcon.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, context.getResources().getDisplayMetrics());
                    downloadIcon.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, context.getResources().getDisplayMetrics());
                    downloadIcon.requestLayout();
                }
                else
                {
                    // Same placeholder treatment as the play cell.
                    downloadText.setText("--");
                    downloadIcon.setVisibility(View.GONE);
                    downloadText.setVisibility(View.VISIBLE);
                }

                mapIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        handleMapClick(adasDmsDetailTable, item, v);
                    }
                });
                // Listeners are set on every bind and replace earlier ones; while an icon is GONE
                // it cannot receive taps.
                downloadIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        handleDownloadClick(adasDmsDetailTable, item, v);
                    }
                });
                playIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        handleVideoClick(adasDmsDetailTable, item, v);
                    }
                });
            }
        });
    }
}
