package app.callback;

import com.google.android.gms.maps.GoogleMap;

/**
 * Notified by the Google map fragment once its map is loaded and configured.
 */
public interface MapCallback {
    void onMapReady(GoogleMap map);
}
