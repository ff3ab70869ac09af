/*
 * Contract for a location source that can be started, stopped, queried and observed.
 */
package app.location;

import android.location.Location;

public interface LocationTracker {

    void start();

    Location getLocation();

    void stop();

    boolean registerListener(LocationCallback listener);
}
