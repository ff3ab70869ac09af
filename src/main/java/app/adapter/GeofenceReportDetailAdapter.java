/*
 * Binds the details of one geofence visit to a card. The card shows arrival and departure
 * locations and times, the duration, and the travelled distance with its unit, with the geofence
 * number and driver name joined on one line. Inflater creates each binding, and KeySelector
 * exposes the geofence number as the filter text.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.GeofenceSummaryCardLevel2ItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.GeofenceReportDetailItem;

public final class GeofenceReportDetailAdapter extends BaseRecyclerAdapter<GeofenceReportDetailItem, GeofenceSummaryCardLevel2ItemBinding> {

    private final Context context;

    public GeofenceReportDetailAdapter( Context mContext) {
        super(Inflater.INSTANCE);
        this.context = mContext;
        addFilters(new KeySelector());
    }

    @Override
    public void bindItem(GeofenceSummaryCardLevel2ItemBinding binding, GeofenceReportDetailItem item, int position) {
        // The two parts are joined with a single space, so geofence "12" and driver "D1" show as
        // "12 D1"; a null part appears as the text "null".
        binding.vehicleNumber.setText(item.getGeofenceNo() + " " + item.getDriver_name());
        binding.location.setText(item.getArrivalLocation());
        binding.endLocation.setText(item.getDepartLocation());
        binding.startTime.setText(item.getArrivalTime());
        binding.endTime.setText(item.getDepartureTime());
        binding.geofenceDuration.setText(item.getDuration());
        // The distance and its unit go to separate views, and the unit label comes from the item
        // rather than a resource string.
        binding.geofenceDistance.setText(item.getTravelDistance());
        binding.geofenceDistanceLabel.setText(item.getDistanceUnit());
    }

    // Inflates the card binding for each row
    static final class Inflater extends FunctionReferenceImpl implements Function3 {
        /**
         * Stateless singleton given to the base adapter.
         */
        public static final Inflater INSTANCE = new Inflater();

        Inflater() {
            super(3, GeofenceSummaryCardLevel2ItemBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayGeofenceSummaryCardLevel2ItemBinding;",
                    0);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // Casts and unboxes the generic arguments; a null Boolean would throw.
            return invoke((LayoutInflater) o, (ViewGroup) o1, ((Boolean) o2).booleanValue());
        }

        public final GeofenceSummaryCardLevel2ItemBinding invoke(LayoutInflater p0, ViewGroup group, boolean z) {
            return GeofenceSummaryCardLevel2ItemBinding.inflate(p0, group, z);
        }
    }

    /**
     * The geofence number is the filter key, so driver names in the same row are not matched.
     */
    public static final class KeySelector implements FilterMatcher<GeofenceReportDetailItem> {
        KeySelector() {}

        @Override
        public String apply(GeofenceReportDetailItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getGeofenceNo();
        }
    }
}
