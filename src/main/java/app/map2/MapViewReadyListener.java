/*
 * Callback that receives the osmdroid MapView once it is ready.
 */
package app.map2;

import org.osmdroid.views.MapView;

public interface MapViewReadyListener {
    void onMapViewReady(MapView map);
}
