/*
 * Shows the loading/unloading detail rows behind one summary entry, in a fixed table and a card
 * list, through the hooks of the base report screen. onReady reads the summary item and date range
 * from the launching intent. It keeps the vehicle as the header and the summary's PId as the
 * summary text, then subscribes to the view model's detail stream. loadData clears both views and
 * requests details keyed by that summary text, and the observer fills whichever views exist on
 * success. Tapping a row opens the map screen with that item.
 */
package welratec.jalsavo.reports.loadingunloading;

import android.content.Intent;

import app.adapter.LoadingUnloadingAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.error.CommonUtilsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import app.report.BaseReportDetailActivity;

import app.map.Resource2;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.LoadingUnloadingDetailItem;
import welratec.jalsavo.models.LoadingUnloadingSummaryItem;

public final class LoadingUnloadingDetailActivity extends BaseReportDetailActivity<LoadingUnloadingDetailItem> {

    @Override
    public String getPageTitle() {
        return getString(R.string.loading_unloading_detail_label);
    }

    @Override
    public String getMenuId() {
        return "3545";
    }

    @Override
    public String getScreenId() {
        return "3539";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.sr_no);
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_trip_detail_card_shimmer_item, 4);
    }

    @Override
    public String getSummaryTitle() {
        return getReportHeader();
    }

    @Override
    public String getReportTitle() {
        return getReportHeader();
    }

    @Override
    public String getReportKey() {
        return "load_unload_detail";
    }

    @Override
    public void onReady() {
        // When this extra is absent none of the setters below run, but observeData is still called
        // afterwards.
        Serializable loadSummaryData = getIntent().getSerializableExtra("loadSummaryData");
        if (loadSummaryData != null) {
            LoadingUnloadingSummaryItem uItem = (LoadingUnloadingSummaryItem) loadSummaryData;
            setReportHeader(uItem.getVehicle());
            setSummaryText(uItem.getPId());
            // Missing "from" and "to" extras default to 0, which sets both calendars to the epoch
            // start; a missing "datePosition" defaults to 1.
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        observeData();
    }

    // Fills the table and card views once the detail data arrives
    public void observeData() {
        getViewModel().getLoadingUnloadingDetails().observe(this, resource -> {
            // Progress is hidden for every result, so a success, an error or any other resource
            // state all stop the indicator.
            hideProgress();
            if (resource instanceof Resource2.Success) {
                // Each view is filled only if it exists, and both receive the same data list from
                // the successful resource.
                if (getTableAdapter() != null)
                    getTableAdapter().addData((ArrayList) ((Resource2.Success) resource).getData());
                if (getCardAdapter() != null)
                    getCardAdapter().setItems((ArrayList) ((Resource2.Success) resource).getData());
            } else if (resource instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) resource, this);
            }
        });
    }

    @Override
    public void loadData() {
        // Both views are emptied before the request so rows from an earlier load do not stay next
        // to the new result.
        if (getTableAdapter() != null)
            getTableAdapter().clearData();
        if (getCardAdapter() != null)
            getCardAdapter().clearItems();
        // The summary text is the PId stored in onReady, so it is the key for the detail request.
        getViewModel().loadLoadingUnloadingDetail(getSummaryText());
    }

    @Override
    public BaseTableAdapter<LoadingUnloadingDetailItem> createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems,
            ArrayList<TitleItem> bottomTextItems,
            String cornerText
    ) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headerList) {
        return LoadingUnloadingDetailItem.Companion.getTitleItems(this, headerList);
    }

    @Override
    public LoadingUnloadingAdapter createAdapter() {
        return new LoadingUnloadingAdapter(this);
    }

    @Override
    public void onItemClick(LoadingUnloadingDetailItem item) {
        // A null item opens nothing; otherwise the whole item is passed to the map screen under
        // "loadingUnloadingDetail".
        if (item != null)
            startActivity(new Intent(this, LoadingUnLoadingMapActivity.class)
                    .putExtra("loadingUnloadingDetail", item));
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
