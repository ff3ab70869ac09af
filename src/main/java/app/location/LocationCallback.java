/*
 * Callback contract delivering a new location together with the tracker that produced it.
 */
package app.location;

import android.location.Location;

public interface LocationCallback {
    void onLocationChanged(Location location, LocationTracker locationTracker);
}
