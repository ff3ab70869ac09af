package welratec.jalsavo.reports.geofence;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.adapter.GeofenceReportDetailAdapter;
import app.report.BaseReportDetailActivity;
import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;
import app.error.CommonUtilsKt;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.GeofenceReportDetailItem;
import welratec.jalsavo.models.GeofenceSummaryReportItem;
import welratec.jalsavo.models.Header;

/**
 * Geofence history detail: the visits of one vehicle to one geofence over the summary's date
 * range; a row opens the visit on the map.
 */
public final class GeofenceReportDetailActivity extends BaseReportDetailActivity<GeofenceReportDetailItem> {

    private int geofenceId;
    private String geofenceName = "";

    @Override
    public String getScreenId() {
        return "2317";
    }

    @Override
    public String getMenuId() {
        return "2318";
    }

    @Override
    public String getReportKey() {
        return "geofence_history_detail";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getSummaryTitle() {
        return getReportHeader();
    }

    @NonNull
    @Override
    public String getPageTitle() {
        return getString(R.string.geofence_history_detail);
    }

    @NonNull
    @Override
    public GeofenceReportDetailAdapter createAdapter() {
        return new GeofenceReportDetailAdapter(this);
    }

    @NonNull
    @Override
    public BaseTableAdapter<GeofenceReportDetailItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        return GeofenceReportDetailItem.Companion.getTitleItems(this, headers);
    }

    @NonNull
    @Override
    public String getObjectLabel() {
        return getString(R.string.master_no);
    }

    @Override
    public void onReady() {
        Serializable serializable = getIntent().getSerializableExtra("geofenceReportData");
        if (serializable != null) {
            GeofenceSummaryReportItem item = (GeofenceSummaryReportItem) serializable;
            setPageNumber(item.getVehicleId());
            geofenceId = item.getGeofenceId();
            geofenceName = item.getGeofenceName();
            setReportHeader(item.getVehicleNo());
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        observeData();
    }

    @Override
    public void loadData() {
        // The view model sends pageNumber as the vehicle id.
        getViewModel().loadGeofenceDetail(getFromCalendar(), getToCalendar(), getPageNumber(), geofenceId, getReportMode());
        BaseTableAdapter<GeofenceReportDetailItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) tableAdapter.clearData();
        BaseRecyclerAdapter<GeofenceReportDetailItem, ?> adapter = getCardAdapter();
        if (adapter != null) adapter.clearItems();
    }

    @Override
    public void onItemClick(@NonNull GeofenceReportDetailItem item) {
        if (isLocationEnabled()) {
            startActivity(new Intent(this, GeoFenceMapActivity.class)
                    .putExtra("geofenceDetailData", item)
                    .putExtra("geofenceName", geofenceName)
                    .putExtra("vehicle_id", getPageNumber())
                    .putExtra("geofence_id", geofenceId));
        } else {
            showPermissionDialog();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void observeData() {
        getViewModel().getGeofenceReportDetails().observe(this, it -> {
            hideProgress();
            if (it instanceof Resource2.Success) {
                ArrayList<GeofenceReportDetailItem> data = ((Resource2.Success<ArrayList<GeofenceReportDetailItem>>) it).getData();
                // Visits are numbered from 1 in list order.
                int i = 1;
                for (GeofenceReportDetailItem item : data) {
                    item.setGeofenceNo(String.valueOf(i++));
                }
                BaseTableAdapter<GeofenceReportDetailItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) tableAdapter.addData(data);
                BaseRecyclerAdapter<GeofenceReportDetailItem, ?> adapter = getCardAdapter();
                if (adapter != null) adapter.setItems(data);
            } else if (it instanceof Resource2.Error)
                CommonUtilsKt.showReportError((Resource2.Error) it, this);
        });
    }

    @NonNull
    @Override
    public String getReportTitle() {
        return getReportHeader();
    }
}
