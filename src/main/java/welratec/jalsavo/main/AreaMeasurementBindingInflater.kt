package welratec.jalsavo.main

import android.view.LayoutInflater
import app.ui.binding.AreaMeasurementBinding

/**
 * A reusable function object that inflates AreaMeasurementBinding. It can be passed wherever a
 * (LayoutInflater) -> binding is expected.
 */
internal class AreaMeasurementBindingInflater :
    (LayoutInflater) -> AreaMeasurementBinding {
    companion object {
        @JvmField
        val instance: AreaMeasurementBindingInflater = AreaMeasurementBindingInflater()
    }

    override fun invoke(inflater: LayoutInflater): AreaMeasurementBinding {
        return AreaMeasurementBinding.inflate(inflater)
    }
}
