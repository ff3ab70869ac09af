/*
 * Inflates one info-window layout when constructed and returns that same view for every marker.
 * setData only stores two strings; getInfoWindow copies them into the text views each time the map
 * asks for a window. So the strings last passed to setData appear for whichever marker opens next.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

/**
 * Google map info window showing the area and perimeter of a measured polygon; the Google twin of
 * AreaInfoWindow. setData must be called before the window opens.
 */
public final class AreaMarkerView implements GoogleMap.InfoWindowAdapter {

    private final View view;
    private final CustomTextView areaView;
    private final CustomTextView perimeterView;
    /**
     * Empty until setData runs, so a window opened earlier shows blank fields.
     */
    private String areaText = "";
    private String perimeterText = "";

    public AreaMarkerView(Context context) {
        this.view = LayoutInflater.from(context).inflate(R.layout.lay_area_measurement_info_window, null);
        this.areaView = view.findViewById(R.id.tvInfoWindowArea);
        this.perimeterView = view.findViewById(R.id.tvInfoWindowPerimeter);
    }

    public final void setData(String area, String perimeter) {
        this.areaText = area;
        this.perimeterText = perimeter;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        areaView.setText(areaText);
        perimeterView.setText(perimeterText);
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Null here changes nothing, because getInfoWindow never returns null and the map uses its
        // view instead.
        return null;
    }
}
