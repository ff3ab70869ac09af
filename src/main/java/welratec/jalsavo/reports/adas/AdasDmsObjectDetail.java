/*
 * Lists ADAS/DMS detail items for one vehicle and one event type in a table and a card list, with
 * video playback or download and a map screen for each item. onReady puts the summary's vehicle id
 * into the base class's page number, its vehicle number into the report header, and its entity id
 * into entityId. It then applies the date range, the tooltip override and the event type, attaches
 * a left-cell text color binder, and starts observing. loadData requests rows for the date range,
 * page number, event type and entity id, then empties both views. onResult later appends the rows
 * to the table and replaces the cards.
 */
package welratec.jalsavo.reports.adas;

import android.content.Intent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.AdasDmsObjectAdapter;

import androidx.core.content.ContextCompat;

import app.report.BaseReportDetailActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.functions.Function4;

import app.date.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;

import kotlin.Pair;
import kotlin.Unit;

import overview.table.BaseTableAdapter;
import app.report.tables.AdasDmsDetailTable;
import overview.table.TitleItem;

import welratec.jalsavo.main.livecamera.VideoPlayerActivity;
import welratec.jalsavo.models.AdasDmsObjectDetailItem;
import welratec.jalsavo.models.AdasDmsObjectSummaryItem;
import welratec.jalsavo.models.Header;

import app.error.CommonUtilsKt;

public final class AdasDmsObjectDetail extends BaseReportDetailActivity<AdasDmsObjectDetailItem> implements AdasDmsDetailTable.AdasDmsListener {

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Copied from the summary extra and sent with each request; it stays an empty string when that
     * extra is missing.
     */
    private String entityId = "";
    /**
     * ALL is sent unless the intent carries an event_type extra.
     */
    private String eventType = "ALL";


    /**
     * Every result hides the progress indicator. On Success the table gets the list appended and
     * the cards get it as a replacement, so loadData must clear the table for each load. An Error
     * is shown through showReportError.
     */
    private static final void onResult(AdasDmsObjectDetail this$0, Resource2 result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideProgress();
        if ((result instanceof Resource2.Success)) {
            BaseTableAdapter tableAdapter = this$0.getTableAdapter();
            if (tableAdapter != null) {
                tableAdapter.addData((ArrayList) ((Resource2.Success) result).getData());
            }

            BaseRecyclerAdapter cardAdapter = this$0.getCardAdapter();
            if (cardAdapter != null) {
                cardAdapter.setItems((ArrayList) ((Resource2.Success) result).getData());
            }
        } else if ((result instanceof Resource2.Error)) {
            Intrinsics.checkNotNullExpressionValue(result, "it");
            CommonUtilsKt.showReportError((Resource2.Error) result, this$0);
        }

    }

    @Override
    public void onVideoAction(AdasDmsObjectDetailItem item, String type) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(type, "type");
        if (Intrinsics.areEqual(type, "download")) {
            AppUtils.Companion.downloadFile(this, item.getVideoUrl());
        } else if (URLUtil.isValidUrl(item.getVideoUrl())) {
            Intent intent = new Intent(this, VideoPlayerActivity.class);
            intent.putExtra("videoUrl", item.getVideoUrl());
            startActivity(intent);
        }
    }

    @Override
    public String getSummaryTitle() {
        // The report header holds the vehicle number from the summary, so it serves as both
        // titles.
        return this.getReportHeader();
    }

    @Override
    public AdasDmsObjectAdapter createAdapter() {
        return new AdasDmsObjectAdapter(this);
    }

    public void observeData() {
        // Results reach onResult only while this activity is at least started.
        this.getViewModel().getAdasDmsObjectDetails().observe(this, (result) -> onResult(this, result));
    }

    /**
     * Row taps are ignored; the item actions come through onVideoAction and onShowMap.
     */
    @Override
    public void onItemClick(AdasDmsObjectDetailItem item) {

    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        return AdasDmsObjectDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "adas_dms_object_detail";
    }

    @Override
    public void loadData() {
        // The request is issued first and both views are emptied right after. The new rows reach
        // the views later through onResult.
        this.getViewModel().loadAdasDmsObjectDetail(this.getFromCalendar(), this.getToCalendar(), this.getPageNumber(), this.eventType, this.entityId);
        BaseTableAdapter<AdasDmsObjectDetailItem> tableAdapter = this.getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }

        BaseRecyclerAdapter<AdasDmsObjectDetailItem, ?> cardAdapter = this.getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }

    }

    @Override
    public String getMenuId() {
        return "3364";
    }

    @Override
    public String getObjectLabel() {
        String label = this.getString(R.string.master_driver);
        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.master_driver)");
        return label;
    }

    @Override
    public BaseTableAdapter<AdasDmsObjectDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new AdasDmsDetailTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public void onShowMap(AdasDmsObjectDetailItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The map screen receives only the item.
        this.startActivity(new Intent(this, ADASDMSDetailActivity.class).putExtra("adasDetailData", item));
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_adas_dms_detail_card_shimmer_item, 5);
    }

    @Override
    public void onReady() {
        // From and to fall back to 0 milliseconds and the date position to 1 when those extras are
        // absent, but only if the summary extra exists.
        Serializable summaryData = this.getIntent().getSerializableExtra("adas_dms_object_summary_data");
        if (summaryData != null) {
            AdasDmsObjectSummaryItem summary = (AdasDmsObjectSummaryItem) summaryData;
            this.setPageNumber(summary.getVehicleID());
            this.setReportHeader(summary.getVehicleNo());
            this.entityId = summary.getEntityId();
            this.getFromCalendar().setTimeInMillis(this.getIntent().getLongExtra("from", 0L));
            this.getToCalendar().setTimeInMillis(this.getIntent().getLongExtra("to", 0L));
            this.setDatePosition(this.getIntent().getIntExtra("datePosition", 1));
        }

        // This check runs after the summary block, so a tooltip launch forces the date position to
        // 1 even when a datePosition extra was supplied.
        if (this.getIntent().getBooleanExtra("from_tooltip", false)) {
            this.setDatePosition(1);
        }

        // A missing extra leaves eventType at ALL.
        String eventTypeExtra = this.getIntent().getStringExtra("event_type");
        if (eventTypeExtra != null) {
            this.eventType = eventTypeExtra;
        }

        // The binder is attached only when the table adapter already exists here; otherwise the
        // left cells keep their default color.
        BaseTableAdapter<AdasDmsObjectDetailItem> tableAdapter = this.getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.setOnLeftCellBound(new ColorTextApplier());
        }

        this.observeData();
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public String getReportTitle() {
        return this.getReportHeader();
    }

    @Override
    public String getScreenId() {
        return "3363";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        String title = this.getString(R.string.adas_dms_object);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.adas_dms_object)");
        return title;
    }

    /**
     * A holder with no members; its marker constructor just calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Colors the left column's text with the theme font color.
    final class ColorTextApplier extends Lambda implements Function4 {
        ColorTextApplier() {
            super(4);
        }

        /**
         * Arguments arrive as position, text view, image view and cell view, and each is cast, so
         * a wrong type throws ClassCastException. Only the text view is changed. Unit.INSTANCE is
         * returned to satisfy Function4.
         */
        @Override
        public Object invoke(Object position, Object textView, Object imageView, Object cellView) {
            ((Number) position).intValue();
            TextView text = (TextView) textView;
            ImageView image = (ImageView) imageView;
            View cell = (View) cellView;
            Intrinsics.checkNotNullParameter(text, "textView");
            Intrinsics.checkNotNullParameter(image, "<anonymous parameter 2>");
            Intrinsics.checkNotNullParameter(cell, "<anonymous parameter 3>");
            // The theme font color is looked up through the application context on every bind.
            text.setTextColor(ContextCompat.getColor(AdasDmsObjectDetail.this.getApplicationContext(), R.color.colorThemeFont));
            return Unit.INSTANCE;
        }
    }
}
