/*
 * Lists ADAS/DMS detail items for one vehicle, chosen from a summary row, in both a table and a
 * card list, and lets the user play or download each item's video or open its map screen. onReady
 * copies the vehicle number, entity id and vehicle ids from the summary extra, along with the date
 * range. It then gives the table a left-cell binder that sets the theme text color and starts
 * observing the view model. loadData empties both views, then requests rows using those fields,
 * the date range and the report mode. onResult appends the rows to the table and replaces the
 * cards.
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

public final class AdasDmsDriverDetail extends BaseReportDetailActivity<AdasDmsObjectDetailItem> implements AdasDmsDetailTable.AdasDmsListener {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * These are copied from the summary extra in onReady and sent with every request; they stay
     * empty strings when the extra is missing.
     */
    private String entityId = "";
    private int vehicleId;
    private String vehicleNo = "";
    private String vehicleIds = "";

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
        // The vehicle number serves as both the summary title and the report title.
        return this.vehicleNo;
    }

    @Override
    public AdasDmsObjectAdapter createAdapter() {
        return new AdasDmsObjectAdapter(this);
    }

    public void observeData() {
        // Results reach onResult only while this activity is at least started.
        this.getViewModel().getAdasDmsDetailList().observe(this, (result) -> onResult(this, result));
    }

    /**
     * Row taps do nothing here; the video and map actions arrive through onVideoAction and
     * onShowMap.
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
        return "adas_dms_driver_detail";
    }

    @Override
    public void loadData() {
        // Cleared right before the request. onResult appends to the table, so without this the rows
        // would accumulate across reloads.
        BaseTableAdapter<AdasDmsObjectDetailItem> tableAdapter = this.getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }

        BaseRecyclerAdapter<AdasDmsObjectDetailItem, ?> cardAdapter = this.getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
        // The request uses the date range, entity id, report mode and vehicle ids that onReady set
        // up.
        this.getViewModel().fetchAdasDmsDriverDetailsSummary(this.getFromCalendar(), this.getToCalendar(), this.entityId, this.getReportMode(), this.vehicleIds);

    }

    @Override
    public String getMenuId() {
        return "3365";
    }

    @Override
    public String getObjectLabel() {
        String label = this.getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.master_object)");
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
        // Only the item is passed to the map screen, with no vehicle or date extras.
        this.startActivity(new Intent(this, ADASDMSDetailActivity.class).putExtra("adasDetailData", item));
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_adas_dms_detail_card_shimmer_item, 5);
    }

    @Override
    public void onReady() {
        // Without this extra, the fields keep their empty defaults. With it, a missing from or to
        // becomes 0 milliseconds and a missing date position becomes 1.
        Serializable summaryData = this.getIntent().getSerializableExtra("adas_dms_object_summary_data");
        if (summaryData != null) {
            AdasDmsObjectSummaryItem summary = (AdasDmsObjectSummaryItem) summaryData;
            this.vehicleNo = summary.getVehicleNo();
            this.entityId = summary.getEntityId();
            this.vehicleId = summary.getVehicleID();
            this.vehicleIds = summary.getVehicleIds();
            this.getFromCalendar().setTimeInMillis(this.getIntent().getLongExtra("from", 0L));
            this.getToCalendar().setTimeInMillis(this.getIntent().getLongExtra("to", 0L));
            this.setDatePosition(this.getIntent().getIntExtra("datePosition", 1));
        }

        // The binder is attached only if the table adapter already exists here; otherwise the left
        // cells keep their default text color.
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
        return this.vehicleNo;
    }

    @Override
    public String getScreenId() {
        return "3366";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        String title = this.getString(R.string.adas_dms_driver);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.adas_dms_driver)");
        return title;
    }

    /**
     * A holder with no members of its own. Its marker constructor only delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Hides progress for every result. On Success the list is appended to the table but replaces
     * the card items, which is why loadData clears both first. An Error is shown through
     * showReportError.
     */
    private static final void onResult(AdasDmsDriverDetail this$0, Resource2 result) {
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

    // Colors the left column's text with the theme font color.
    final class ColorTextApplier extends Lambda implements Function4 {
        ColorTextApplier() {
            super(4);
        }

        /**
         * Receives the row position, the cell's text and image views, and the cell view, and uses
         * only the text view. Each argument is cast, so a value of another type throws
         * ClassCastException. It returns Unit.INSTANCE, as a Function4 must return a value.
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
            // The color is resolved from the application context each time a left cell is bound.
            text.setTextColor(ContextCompat.getColor(AdasDmsDriverDetail.this.getApplicationContext(), R.color.colorThemeFont));
            return Unit.INSTANCE;
        }
    }
}
