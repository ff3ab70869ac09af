/*
 * Shows the check points of one job as a table and a card list. onReady takes the job name and
 * entity id from the ObjectDetailItem passed as "objectDetailLevel2", sets the date position and
 * attaches the observer. loadData clears both adapters and asks the view model for the check
 * points of that entity id. A successful result fills both adapters with the same list, an error
 * goes to showReportError. A click opens the point on a map when its type is "poi", otherwise as a
 * geofence.
 */
package welratec.jalsavo.reports.objectsummary;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.report.BaseReportDetailActivity;

import app.adapter.RaldeViaDetailAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.map.Resource2;

import app.error.CommonUtilsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.raldevia.RaldeViaDetailTableAdapter;

import kotlin.jvm.internal.Intrinsics;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.ObjectDetailItem;
import welratec.jalsavo.models.RaldeViaDetailItem;
import welratec.jalsavo.reports.jobwaste.ShowGeofenceActivity;

public final class ObjectCheckPointActivity extends BaseReportDetailActivity<RaldeViaDetailItem> implements RaldeViaDetailTableAdapter.OnItemClickListener {
    /**
     * jobName serves as page, report and summary title; both fields stay empty strings when the
     * intent carries no item.
     */
    private String jobName = "";
    private String entityId = "";

    @Override
    public String getScreenId() {
        return "3240";
    }

    @Override
    public String getMenuId() {
        return "3325";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        return jobName;
    }

    @Override
    public String getReportTitle() {
        return jobName;
    }

    @Override
    public String getSummaryTitle() {
        return jobName;
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.status);
    }

    @Override
    public BaseTableAdapter<RaldeViaDetailItem> createTable(
            @NonNull FixTableLayout fixTableLayout,
            @NonNull ArrayList<TitleItem> titleItems,
            @NonNull ArrayList<TitleItem> bottomTextItems,
            @NonNull String cornerText) {
        // This activity is passed as the click listener, so table clicks reach onItemClick.
        return new RaldeViaDetailTableAdapter(
                fixTableLayout,
                titleItems,
                bottomTextItems,
                cornerText,
                this
        );
    }

    @Override
    public RaldeViaDetailAdapter createAdapter() {
        // The card adapter gets this activity too, the same listener as the table.
        return new RaldeViaDetailAdapter(this);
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
        // The extra is cast to ObjectDetailItem without a type check, so another Serializable
        // under this key throws ClassCastException.
        Serializable serializable = getIntent().getSerializableExtra("objectDetailLevel2");
        if (serializable != null) {
            ObjectDetailItem checkPointItem = (ObjectDetailItem) serializable;
            jobName = checkPointItem.getJobName();
            entityId = checkPointItem.getEntityId();
        }
        // Without a "datePosition" extra the position defaults to 1.
        setDatePosition(getIntent().getIntExtra("datePosition", 1));
        // Only the observer is attached here; the request itself is sent from loadData.
        observeCheckPoints();
    }

    @Override
    public void loadData() {
        if (getTableAdapter() != null) {
            getTableAdapter().clearData();
        }
        if (getCardAdapter() != null) {
            getCardAdapter().clearItems();
        }
        // Only the entity id is sent; the answer arrives through the observer set in
        // observeCheckPoints.
        getViewModel().loadRaldeViaDetail(entityId);
        hideProgressDialog();
    }

    public void observeCheckPoints() {
        getViewModel().getRaldeViaDetails().observe(this, result -> {
            hideProgress();
            if (result instanceof Resource2.Success) {
                if (getTableAdapter() != null) {
                    // loadData clears both adapters before each request, so addData starts from an
                    // empty table.
                    getTableAdapter().addData((ArrayList<RaldeViaDetailItem>) ((Resource2.Success<ArrayList<RaldeViaDetailItem>>) result).getData());
                }
                if (getCardAdapter() != null) {
                    getCardAdapter().setItems((ArrayList<RaldeViaDetailItem>) ((Resource2.Success<ArrayList<RaldeViaDetailItem>>) result).getData());
                }
            } else if (result instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) result, this);
            }
        });
    }

    /**
     * A null item compares unequal to "poi" and so opens ShowGeofenceActivity with a null extra.
     */
    @Override
    public void onItemClick(RaldeViaDetailItem item) {
        // POI check points open on the map, all others as a geofence
        startActivity(
                Intrinsics.areEqual(item != null ? item.getPointType() : null, "poi") ?
                        new Intent(this, ObjectDetailMapActivity.class)
                                .putExtra("vehicleNo", getReportHeader())
                                .putExtra("objectDetailLevel3", item) :
                        new Intent(this, ShowGeofenceActivity.class)
                                .putExtra("reportTag", "objectDetailLevel3")
                                .putExtra("showGeofence", item)
        );
    }

    /**
     * Same routing as onItemClick: "poi" opens ObjectDetailMapActivity with the report header as
     * vehicle number, anything else ShowGeofenceActivity.
     */
    public void onCheckPointClick(RaldeViaDetailItem item) {
        startActivity(
                Intrinsics.areEqual(item != null ? item.getPointType() : null, "poi") ?
                        new Intent(this, ObjectDetailMapActivity.class)
                                .putExtra("vehicleNo", getReportHeader())
                                .putExtra("objectDetailLevel3", item) :
                        new Intent(this, ShowGeofenceActivity.class)
                                .putExtra("reportTag", "objectDetailLevel3")
                                .putExtra("showGeofence", item)
        );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
