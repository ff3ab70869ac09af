package welratec.jalsavo.reports.todaysjobsummary;

import android.content.Intent;
import android.util.Log;

import overview.table.BaseTableAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.RaldeViaDetailItem;
import welratec.jalsavo.models.RaldeViaWasteSummaryItem;
import welratec.jalsavo.reports.jobwaste.ShowGeofenceActivity;

import app.adapter.RaldeViaDetailAdapter;

import app.raldevia.RaldeViaDetailTableAdapter;

import app.map.Resource2;

import app.report.BaseReportDetailActivity;

import app.error.CommonUtilsKt;

/**
 * Detail activity showing check-point status for a selected today's job entity.
 *
 * <p>Receives selected summary item and date context from drill-down, fetches
 * check-point stop status, and opens map or geofence screen based on item type.</p>
 */
public final class RaldeViaDetailActivity
        extends BaseReportDetailActivity<RaldeViaDetailItem>
        implements RaldeViaDetailTableAdapter.OnItemClickListener {

    private String entityId = "";
    private String jobName = "";

    @Override
    public String getMenuId() {
        return "3325";
    }

    @Override
    public String getReportKey() {
        return "checkpoints_status";
    }

    @Override
    public String getSummaryTitle() {
        return jobName;
    }

    @Override
    public String getPageTitle() {
        return jobName;
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenId() {
        return "3236";
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.status);
    }

    @Override
    public String getReportTitle() {
        return jobName;
    }

    @Override
    public BaseTableAdapter<RaldeViaDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new RaldeViaDetailTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public RaldeViaDetailAdapter createAdapter() {
        return new RaldeViaDetailAdapter(this);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return RaldeViaDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public void onItemClick(RaldeViaDetailItem item) {
        // Only a point type of "poi" opens the point map; any other type, including a null item,
        // goes to the geofence screen.
        if (Intrinsics.areEqual(item != null ? item.getPointType() : null, "poi")) {
            startActivity(new Intent(this, RaldeViaDetailMapActivity.class)
                    .putExtra("vehicleNo", getPageNumber())
                    .putExtra("raldeViaDetailItem", item));
        } else {
            // A null item falls through to here and is passed on as the "showGeofence" extra.
            startActivity(new Intent(this, ShowGeofenceActivity.class)
                    .putExtra("reportTag", "raldeViaDetailItem")
                    .putExtra("showGeofence", item));
        }
    }

    /**
     * Handles an icon click in the table; opens the same screen as a row click.
     */
    public void onIconClick(RaldeViaDetailItem item) {
        // Logs the point type at error level on each icon click.
        Log.e("TAG", "onIconClick: " + (item != null ? item.getPointType() : null));

        // Same routing as onItemClick, so both clicks open the same screen for a given row.
        if (Intrinsics.areEqual(item != null ? item.getPointType() : null, "poi")) {
            startActivity(new Intent(this, RaldeViaDetailMapActivity.class)
                    .putExtra("vehicleNo", getPageNumber())
                    .putExtra("raldeViaDetailItem", item));
        } else {
            startActivity(new Intent(this, ShowGeofenceActivity.class)
                    .putExtra("reportTag", "raldeViaDetailItem")
                    .putExtra("showGeofence", item));
        }
    }

    @Override
    public void onReady() {
        Serializable summaryExtra = getIntent().getSerializableExtra("raldeViaSummaryData");
        // The cast assumes the extra is a RaldeViaWasteSummaryItem; without it the entity id and
        // job name stay empty and the fetch runs with an empty id.
        if (summaryExtra != null) {
            RaldeViaWasteSummaryItem raldeViaWasteSummaryItem = (RaldeViaWasteSummaryItem) summaryExtra;
            entityId = raldeViaWasteSummaryItem.getEntityID();
            jobName = raldeViaWasteSummaryItem.getJobName();
        }
        // Defaults to date position 1 when the launcher gives none.
        setDatePosition(getIntent().getIntExtra("datePosition", 1));
        // The base class starts the fetch right after onReady (a second one here showed every
        // check point twice); the observer is bound to this activity's lifecycle.
        observeJobDetails();
    }

    @Override
    public void loadData() {
        if (getTableAdapter() != null) {
            getTableAdapter().clearData();
        }
        if (getCardAdapter() != null) {
            getCardAdapter().clearItems();
        }
        getViewModel().loadRaldeViaDetail(entityId);
        // The progress dialog is hidden right after the fetch is started, not when the result
        // arrives.
        hideProgressDialog();
    }

    /**
     * Observes check-point detail api result and updates UI.
     */
    public void observeJobDetails() {
        getViewModel().getRaldeViaDetails().observe(this, it -> {
            hideProgress();
            if (it instanceof Resource2.Success) {
                if (getTableAdapter() != null) {
                    getTableAdapter().addData(((Resource2.Success<ArrayList<RaldeViaDetailItem>>) it).getData());
                }
                if (getCardAdapter() != null) {
                    getCardAdapter().setItems(((Resource2.Success<ArrayList<RaldeViaDetailItem>>) it).getData());
                }
            } else if (it instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) it, this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finish is also called after the default back handling.
        super.onBackPressed();
        finish();
    }
}
