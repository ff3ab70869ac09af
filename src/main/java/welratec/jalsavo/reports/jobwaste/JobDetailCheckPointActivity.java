/*
 * Lists the check points of one job entity. JobWasteDetailActivity starts this screen with the
 * tapped row under "jobDetail2Item", the job name under "jobInfo" and a date position. onReady
 * copies those extras into fields and the base date position, then subscribes to the view model's
 * check point stream. loadData clears the adapters and calls loadRaldeViaDetail with the stored
 * entity id. Results fill both the RaldeViaTable and a RaldeViaDetailAdapter card list. A tap in
 * either view opens JobDetailMapActivity when the item's point type is "poi" and
 * ShowGeofenceActivity otherwise.
 */
package welratec.jalsavo.reports.jobwaste;

import android.content.Intent;

import app.adapter.RaldeViaDetailAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.error.CommonUtilsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.filter.BaseRecyclerAdapter;

import app.report.BaseReportDetailActivity;

import app.ui.RaldeViaTable;

import app.map.Resource2;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.JobDetailSummaryItem;
import welratec.jalsavo.models.RaldeViaDetailItem;

public final class JobDetailCheckPointActivity extends BaseReportDetailActivity<RaldeViaDetailItem>
        implements RaldeViaTable.OnJobClickListener {

    /**
     * Entity id of the job row that was tapped on the previous screen. It stays "" when the
     * "jobDetail2Item" extra is absent, and loadData sends that value.
     */
    private String entityId = "";
    /**
     * Job name from the "jobInfo" extra. It is used as the summary title, the report title and the
     * page title.
     */
    private String jobInfo = "";

    @Override
    public String getSummaryTitle() {
        return jobInfo;
    }

    @Override
    public RaldeViaDetailAdapter createAdapter() {
        // Unlike the job and fuel detail screens, this report also has a card list, built here
        // with this activity passed in.
        return new RaldeViaDetailAdapter(this);
    }

    public void observeData() {
        // The observer fills both the table and the card list from one Success payload and hides
        // progress for every result.
        getViewModel().getRaldeViaDetails().observe(this, result -> {
            hideProgress();
            if (result instanceof Resource2.Success) {
                BaseTableAdapter<RaldeViaDetailItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) {
                    tableAdapter.addData((ArrayList) ((Resource2.Success) result).getData());
                }
                BaseRecyclerAdapter cardAdapter = getCardAdapter();
                if (cardAdapter != null) {
                    cardAdapter.setItems((ArrayList) ((Resource2.Success) result).getData());
                }
            } else if (result instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) result, this);
            }
        });
    }

    @Override
    public void onItemClick(RaldeViaDetailItem item) {
        // A null item gives a null point type, which does not equal "poi", so a null tap takes the
        // geofence branch with a null extra.
        if (Objects.equals(item != null ? item.getPointType() : null, "poi")) {
            startActivity(new Intent(this, JobDetailMapActivity.class).putExtra("jobDetail3Item", item));
        } else {
            // The geofence screen gets the item under "showGeofence", and its "reportTag" is
            // "jobDetail3Item", the same key under which the map screen receives the item.
            startActivity(new Intent(this, ShowGeofenceActivity.class).putExtra("reportTag", "jobDetail3Item")
                    .putExtra("showGeofence", item));
        }
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return RaldeViaDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "check_point_status";
    }

    @Override
    public void onReady() {
        Serializable serializableExtra = getIntent().getSerializableExtra("jobDetail2Item");
        if (serializableExtra != null) {
            entityId = ((JobDetailSummaryItem) serializableExtra).getEntityId();
        }
        // String.valueOf turns a missing extra into the text "null", so jobInfo is never a null
        // reference.
        jobInfo = String.valueOf(getIntent().getStringExtra("jobInfo"));
        // The date position defaults to 1 when the sender passes none. JobWasteDetailActivity
        // passes its own value.
        setDatePosition(getIntent().getIntExtra("datePosition", 1));
        observeData();
    }

    @Override
    public void loadData() {
        BaseTableAdapter<RaldeViaDetailItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<RaldeViaDetailItem, ?> cardAdapter = getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
        // The entity id comes from onReady. hideProgressDialog runs right after the request call,
        // while the observer separately calls hideProgress when the result lands.
        getViewModel().loadRaldeViaDetail(entityId);
        hideProgressDialog();
    }

    @Override
    public String getMenuId() {
        return "3325";
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.check_points);
    }

    @Override
    public BaseTableAdapter<RaldeViaDetailItem> createTable(FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new RaldeViaTable(
                fixTableLayout,
                titleItems,
                bottomTextItems,
                cornerText,
                this
        );
    }

    @Override
    public void onJobClick(RaldeViaDetailItem item) {
        // Uses the same routing as onItemClick, but is reached through the table's
        // OnJobClickListener callback.
        if (Objects.equals(item != null ? item.getPointType() : null, "poi")) {
            startActivity(new Intent(this, JobDetailMapActivity.class).putExtra("jobDetail3Item", item));
        } else {
            startActivity(new Intent(this, ShowGeofenceActivity.class).putExtra("reportTag", "jobDetail3Item")
                    .putExtra("showGeofence", item));
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the superclass back handling first and then calls finish.
        super.onBackPressed();
        finish();
    }

    @Override
    public String getReportTitle() {
        return jobInfo;
    }

    @Override
    public String getScreenId() {
        return "3263";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        return jobInfo;
    }
}
