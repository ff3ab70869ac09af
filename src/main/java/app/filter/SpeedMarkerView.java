package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import java.util.Locale;

/**
 * Google map info window that shows how far the vehicle is from the user's location; the Google
 * twin of DistanceWidget. setSpeed must be called before the window opens.
 */
public final class SpeedMarkerView implements GoogleMap.InfoWindowAdapter {

    private final Context context;
    private final View view;
    private final CustomTextView distanceView;
    private double speed;
    private String speedUnit = "";

    public SpeedMarkerView(Context context) {
        this.context = context;
        this.view = LayoutInflater.from(context).inflate(R.layout.lay_vehicle_distance_info_window, null);
        this.distanceView = view.findViewById(R.id.tvEstDistance);
    }

    public final void setSpeed(double speed, String speedUnit) {
        this.speed = speed;
        this.speedUnit = speedUnit;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Same text as DistanceWidget: two decimals, then the unit and "(*)".
        distanceView.setFormattedText(context.getString(R.string.vehicle_away_from_my_location),
                String.format(Locale.getDefault(), "%.2f", speed) + " " + speedUnit + "(*)");
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
