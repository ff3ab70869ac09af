/*
 * Declares storage for geofence points: suspending bulk insert and delete-all, plus a blocking
 * lookup of one geofence's points.
 */
package app.geofence;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GeofencePointDao {

    Object insertAll(ArrayList<GeofencePoint> geofencePoints, Continuation<? super Unit> continuation);

    List<GeofencePoint> getPointsByGeofenceId(int geofenceId);

    Object deleteAll(Continuation<? super Unit> continuation);
}
