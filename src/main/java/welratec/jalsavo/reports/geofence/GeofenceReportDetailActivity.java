/*
 * Lists one vehicle's visits to one geofence through VisitDetailActivity, which receives the
 * summary extra key from the constructor. readSummary keeps the vehicle id as pageNumber, along
 * with the geofence id and name. requestVisits asks the view model for those ids over the range,
 * and getVisits returns the LiveData it fills. setVisitNo writes a visit number into each row, and
 * a row click opens GeoFenceMapActivity when location is on.
 */
package welratec.jalsavo.reports.geofence;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.adapter.GeofenceReportDetailAdapter;
import app.report.VisitDetailActivity;
import app.map.Resource2;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.GeofenceReportDetailItem;
import welratec.jalsavo.models.GeofenceSummaryReportItem;
import welratec.jalsavo.models.Header;

/**
 * Geofence history detail: the visits of one vehicle to one geofence over the summary's date
 * range; a row opens the visit on the map.
 */
public final class GeofenceReportDetailActivity extends VisitDetailActivity<GeofenceReportDetailItem, GeofenceSummaryReportItem> {

    /**
     * Stays 0 until readSummary runs; requestVisits and the map launch both send it.
     */
    private int geofenceId;
    /**
     * Empty until readSummary runs; it is passed to the map screen.
     */
    private String geofenceName = "";

    public GeofenceReportDetailActivity() {
        super("geofenceReportData");
    }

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
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        return GeofenceReportDetailItem.Companion.getTitleItems(this, headers);
    }

    @NonNull
    @Override
    public String getObjectLabel() {
        return getString(R.string.master_no);
    }

    @Override
    protected void readSummary(GeofenceSummaryReportItem item) {
        setPageNumber(item.getVehicleId());
        geofenceId = item.getGeofenceId();
        geofenceName = item.getGeofenceName();
        setReportHeader(item.getVehicleNo());
    }

    @Override
    protected void requestVisits() {
        // The view model sends pageNumber as the vehicle id.
        getViewModel().loadGeofenceDetail(getFromCalendar(), getToCalendar(), getPageNumber(), geofenceId, getReportMode());
    }

    @Override
    public void onItemClick(@NonNull GeofenceReportDetailItem item) {
        // Without location enabled, the map is not opened and the permission dialog is shown
        // instead.
        if (isLocationEnabled()) {
            // The map receives the row, the geofence name and both ids, each under its own key.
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
    protected LiveData<Resource2<ArrayList<GeofenceReportDetailItem>>> getVisits() {
        return getViewModel().getGeofenceReportDetails();
    }

    @Override
    protected void setVisitNo(GeofenceReportDetailItem item, String no) {
        // The number text is stored in the row's geofence number field.
        item.setGeofenceNo(no);
    }
}
