/*
 * Shows per-vehicle geofence summaries with visit counts and geofence names. It places a shape
 * icon to the left of the geofence name according to the geofence type. The type is matched by a
 * switch on the string's hash code followed by an equals check. Inflater creates the binding, and
 * KeySelector gives the vehicle number for filtering.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gpssolutions.traksolution.R;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.GeofenceSummaryCardItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.GeofenceSummaryReportItem;

public final class GeofenceSummaryAdapter extends BaseRecyclerAdapter<GeofenceSummaryReportItem, GeofenceSummaryCardItemBinding> {

    public GeofenceSummaryAdapter() {
        super(Inflater.INSTANCE);
        addFilters(new KeySelector());
    }

    @Override
    public void bindItem(GeofenceSummaryCardItemBinding binding, GeofenceSummaryReportItem item, int position) {
        binding.vehicleNumberText.setText(item.getVehicleNo());
        binding.totalVisitsText.setText(item.getTotalVisit());
        binding.driverNameText.setText(item.getDriverName());
        binding.officeAreaText.setText(item.getGeofenceName());

        // getGeofenceType must not return null, since hashCode is called on it directly.
        String str = item.getGeofenceType();
        // The case narrows by hash and equals confirms the exact name. Only "Rectangle", "Polygon"
        // or "Circle", case-sensitive, set an icon; any other type leaves the compound drawable
        // unchanged.
        switch (str.hashCode()) {
            case -1169699505:
                if (str.equals("Rectangle")) {
                    // The icon is passed as the left drawable, and the zeros clear the top, right
                    // and bottom positions.
                    binding.officeAreaText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rectangle, 0, 0, 0);
                }
                break;
            case 1267133722:
                if (str.equals("Polygon")) {
                    binding.officeAreaText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_polygon, 0, 0, 0);
                    break;
                }
                break;
            case 2018617584:
                if (str.equals("Circle")) {
                    binding.officeAreaText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle, 0, 0, 0);
                    break;
                }
                break;
        }
    }

    // Inflates the card binding for each row
    static final class Inflater extends FunctionReferenceImpl implements Function3 {
        /**
         * Shared stateless instance reused by all adapters of this type.
         */
        public static final Inflater INSTANCE = new Inflater();

        Inflater() {
            super(3, GeofenceSummaryCardItemBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayGeofenceSummaryCardItemBinding;",
                    0);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // Casts the generic arguments to the typed call; unboxing a null Boolean would throw.
            return invoke((LayoutInflater) o, (ViewGroup) o1, ((Boolean) o2).booleanValue());
        }

        public final GeofenceSummaryCardItemBinding invoke(LayoutInflater p0, ViewGroup group, boolean z) {
            return GeofenceSummaryCardItemBinding.inflate(p0, group, z);
        }
    }

    /**
     * Filtering works on the vehicle number only, not on geofence or driver names.
     */
    public static final class KeySelector implements FilterMatcher<GeofenceSummaryReportItem> {
        KeySelector() {}

        @Override
        public String apply(GeofenceSummaryReportItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getVehicleNo();
        }
    }
}
