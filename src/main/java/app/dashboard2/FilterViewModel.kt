package app.dashboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State the filter dialogs of one activity share: whether the filter's reset action is enabled
 * (the filter differs from its default and the user has more than one device).
 */
class FilterViewModel : ViewModel() {

    val resetEnabled = MutableLiveData(false)

    fun setResetEnabled(enabled: Boolean) {
        resetEnabled.value = enabled
    }
}
