package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the activity's screens: true asks the live map to centre on the user's position.
 */
class LocateMeViewModel : ViewModel() {

    val locateMe = MutableLiveData<Boolean>()
}
