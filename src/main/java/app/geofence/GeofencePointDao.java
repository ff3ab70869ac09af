package app.geofence;

import java.util.ArrayList;
import java.util.List;

import tc.v_2;
import wc.d_2;

public interface GeofencePointDao {

    /**
     * Every point in the list is written in one transaction. A row with an existing id is
     * replaced.
     */
    Object insertAll(ArrayList<GeofencePoint> geofencePoints, d_2<? super v_2> continuation);

    List<GeofencePoint> getPointsByGeofenceId(int geofenceId);

    Object deleteAll(d_2<? super v_2> continuation);
}
