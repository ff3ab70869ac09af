/*
 * Declares the data-access contract for geofence_detail rows. Blocking calls delete one row and
 * set check flags, and a LiveData streams all rows. Calls that take a Continuation read checked
 * rows, insert a row and clear the table.
 */
package app.geofence;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract interface GeofenceDao {
    public abstract void deleteById(int id);

    public abstract void updateAllChecks(boolean isCheck);

    public abstract LiveData<List<GeofenceDetail>> observeAll();

    public abstract List<GeofenceDetail> getCheckedGeofences();

    public abstract Object fetchCheckedGeofences(Continuation<? super List<GeofenceDetail>> continuation);

    public abstract Object insertGeofence(GeofenceDetail geofenceDetail, Continuation<? super Unit> continuation);

    public abstract Object deleteAllGeofences(Continuation<? super Unit> continuation);

    public abstract void updateChecksByIds(boolean isCheck, List<String> ids);
}
