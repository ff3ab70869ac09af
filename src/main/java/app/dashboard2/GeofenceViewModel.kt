package app.dashboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import welratec.jalsavo.models.GeofenceDataBean

/**
 * Geofences the map screens draw; BaseActivity.loadGeofenceData fills it from the local database.
 */
class GeofenceViewModel : ViewModel() {

    val geofences = MutableLiveData<ArrayList<GeofenceDataBean>>()
}
