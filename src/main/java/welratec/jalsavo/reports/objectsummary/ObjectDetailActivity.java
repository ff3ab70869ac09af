/*
 * Lists the detail rows of one object summary as a table and a card list and routes taps to two
 * screens. onReady reads the ObjectSummaryItem from the "objectSummaryData" extra, using its
 * vehicle as report header and its entity id for the request, and attaches the observer. A row
 * click opens ObjectCheckPointActivity with the row and date position, and a detail click opens
 * playback for the row's vehicle over the report's date range.
 */
package welratec.jalsavo.reports.objectsummary;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.report.BaseReportDetailActivity;

import app.adapter.ObjectDetailAdapter;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.map.Resource2;

import app.report.objects.ObjectDetailTable;

import app.error.CommonUtilsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.main.PlaybackActivity;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.ObjectDetailItem;
import welratec.jalsavo.models.ObjectSummaryItem;

public final class ObjectDetailActivity extends BaseReportDetailActivity<ObjectDetailItem> implements ObjectDetailTable.ObjectDetailListener, ObjectDetailAdapter.ObjectDetailListener {
    /**
     * Stays empty when the intent has no summary item, and is then sent empty to
     * fetchObjectDetail.
     */
    private String entityId = "";

    @Override
    public String getScreenId() {
        return "3240";
    }

    @Override
    public String getMenuId() {
        return "3241";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        return getReportHeader();
    }

    @Override
    public String getReportTitle() {
        return getReportHeader();
    }

    @Override
    public String getSummaryTitle() {
        return getReportHeader();
    }

    @Override
    public String getObjectLabel() {
        return getString(R.string.job_authenticity);
    }

    @Override
    public BaseTableAdapter<ObjectDetailItem> createTable(
            @NonNull FixTableLayout fixTableLayout,
            @NonNull ArrayList<TitleItem> titleItems,
            @NonNull ArrayList<TitleItem> bottomTextItems,
            @NonNull String cornerText) {
        // This activity is passed as the table's listener, so its clicks come back to the methods
        // below.
        return new ObjectDetailTable(
                fixTableLayout,
                titleItems,
                bottomTextItems,
                cornerText,
                this
        );
    }

    @Override
    public ObjectDetailAdapter createAdapter() {
        return new ObjectDetailAdapter(this, this);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return ObjectDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "object_detail";
    }

    @Override
    public void onReady() {
        Serializable serializable = getIntent().getSerializableExtra("objectSummaryData");
        if (serializable != null) {
            ObjectSummaryItem objData = (ObjectSummaryItem) serializable;
            setReportHeader(objData.getVehicle());
            entityId = objData.getEntityId();
            // Read only when a summary item is present, defaulting to 1 when the extra is missing.
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        observeDetails();
    }

    @Override
    public void loadData() {
        // The adapters are cleared, then the details are requested for the current entity; the
        // new rows arrive through observeDetails.
        if (getTableAdapter() != null) {
            getTableAdapter().clearData();
        }
        if (getCardAdapter() != null) {
            getCardAdapter().clearItems();
        }
        getViewModel().fetchObjectDetail(entityId);
        hideProgressDialog();
    }

    public void observeDetails() {
        getViewModel().getObjectDetails().observe(this, result -> {
            // hideProgress runs for every result, including null, which otherwise changes nothing
            // here.
            hideProgress();
            if (result instanceof Resource2.Success) {
                if (getTableAdapter() != null) {
                    // Both adapters get the same list; loadData clears them before each request.
                    getTableAdapter().addData((ArrayList<ObjectDetailItem>) ((Resource2.Success<ArrayList<ObjectDetailItem>>) result).getData());
                }
                if (getCardAdapter() != null) {
                    getCardAdapter().setItems((ArrayList<ObjectDetailItem>) ((Resource2.Success<ArrayList<ObjectDetailItem>>) result).getData());
                }
            } else if (result instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) result, this);
            }
        });
    }

    @Override
    public void onItemClick(ObjectDetailItem item) {
        // The row goes as "objectDetailLevel2" and the position as "datePosition", the two keys
        // ObjectCheckPointActivity reads in its onReady.
        startActivity(
                new Intent(this, ObjectCheckPointActivity.class)
                        .putExtra("datePosition", getDatePosition())
                        .putExtra("objectDetailLevel2", item)
        );
    }

    @Override
    public void onObjectDetailClick(ObjectDetailItem item) {
        // Both click callbacks lead to the same playback screen.
        onDetailClick(item);
    }

    @Override
    public void onDetailClick(ObjectDetailItem item) {
        // The playback range is the report's current from and to calendars in epoch milliseconds;
        // a null item throws NullPointerException at getVehicleId.
        startActivity(
                new Intent(this, PlaybackActivity.class)
                        .putExtra("vehicleId", item.getVehicleId())
                        .putExtra("imeiNo", item.getImeiNo())
                        .putExtra("vehicleType", item.getVehicleType())
                        .putExtra("speedUnit", item.getSpeedUnit())
                        .putExtra("fromTripDetail", true)
                        .putExtra("from", getFromCalendar().getTimeInMillis())
                        .putExtra("to", getToCalendar().getTimeInMillis())
        );
    }
}
