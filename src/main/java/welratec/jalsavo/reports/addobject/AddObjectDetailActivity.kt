package welratec.jalsavo.reports.addobject

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.filter.BaseActivity
import welratec.jalsavo.databinding.ActivityAddObjectDetailBinding

class AddObjectDetailActivity :
    BaseActivity<ActivityAddObjectDetailBinding>(Inflater) {

    /**
     * Nested here so the constructor argument refers to this binding, not the geofence one.
     */
    internal object Inflater : (LayoutInflater) -> ActivityAddObjectDetailBinding {
        override fun invoke(p0: LayoutInflater): ActivityAddObjectDetailBinding =
            ActivityAddObjectDetailBinding.inflate(p0)
    }

    /**
     * Always yields false, for callers that need a constant boolean supplier.
     */
    object FalseProvider : () -> Boolean {
        override fun invoke(): Boolean = false
    }

    class ViewModelFactoryProvider(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }

    class ViewModelStoreProvider(private val activity: ComponentActivity) :
        () -> ViewModelStore {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }
}
