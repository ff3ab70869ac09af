/*
 * Shows the lock/unlock detail rows for one vehicle's summary entry, in a fixed table and a card
 * list supplied to the base report screen. onReady takes the vehicle and the entity id from the
 * "lockUnlockData" extra and then subscribes to the view model's detail stream. Unlike the
 * loading/unloading screen, it reads no date range from the intent. loadData clears both views and
 * requests details by the entity id. A tapped row opens the lock/unlock map screen.
 */
package welratec.jalsavo.reports.lockunlock;

import android.content.Intent;

import app.adapter.LockUnlockDetailAdapter;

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
import welratec.jalsavo.models.LockUnlockDetailItem;
import welratec.jalsavo.models.LockUnlockSummaryItem;

public final class LockUnlockDetailActivity extends BaseReportDetailActivity<LockUnlockDetailItem> {

    @Override
    public String getPageTitle() {
        return getString(R.string.lock_unlock_detail);
    }

    @Override
    public String getMenuId() {
        return "3233";
    }

    @Override
    public String getScreenId() {
        return "3232";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.master_date_time);
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_lock_unlock_detail_card_shimmer_item, 5);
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
        return "lock_unlock_summary";
    }

    @Override
    public void onReady() {
        Serializable lockUnlockData = getIntent().getSerializableExtra("lockUnlockData");
        if (lockUnlockData != null) {
            LockUnlockSummaryItem summaryItem = (LockUnlockSummaryItem) lockUnlockData;
            setReportHeader(summaryItem.getVehicle());
            // The entity id becomes the summary text, which loadData later sends as the detail
            // request key.
            setSummaryText(summaryItem.getEntityId());
        }
        // Called whether or not the extra was present, so the observer is always registered.
        observeData();
    }

    // Fills the table and card views once the detail data arrives
    public void observeData() {
        getViewModel().getLockUnlockDetails().observe(this, resource -> {
            // Any result, success or error, hides the progress indicator before the views are
            // touched.
            hideProgress();
            if (resource instanceof Resource2.Success) {
                // Each view is filled only if it exists, and both get the same list taken from the
                // successful resource.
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
        // Clearing first keeps rows from a previous load out of the refreshed views.
        if (getTableAdapter() != null)
            getTableAdapter().clearData();
        if (getCardAdapter() != null)
            getCardAdapter().clearItems();
        getViewModel().loadLockUnlockDetailData(getSummaryText());
        // The progress dialog is hidden as soon as the request is issued, not when data arrives;
        // the observer hides the other progress indicator on each result.
        hideProgressDialog();
    }

    @Override
    public BaseTableAdapter<LockUnlockDetailItem> createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems,
            ArrayList<TitleItem> bottomTextItems,
            String cornerText
    ) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headerList) {
        return LockUnlockDetailItem.Companion.getTitleItems(this, headerList);
    }

    @Override
    public LockUnlockDetailAdapter createAdapter() {
        return new LockUnlockDetailAdapter(this);
    }

    @Override
    public void onItemClick(LockUnlockDetailItem item) {
        // The page number from the base class is sent under the "vehicleNo" key along with the
        // clicked item.
        startActivity(new Intent(this, LockUnlockMapActivity.class)
                .putExtra("vehicleNo", getPageNumber())
                .putExtra("lockUnlockDetailItem", item));
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
