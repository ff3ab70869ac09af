package welratec.jalsavo.main

import android.view.LayoutInflater
import app.ui.binding.AreaMeasurementBinding2

/**
 * A reusable function object that inflates AreaMeasurementBinding2. It can be passed wherever a
 * (LayoutInflater) -> binding is expected.
 */
internal class AreaMeasurementBindingInflater :
    (LayoutInflater) -> AreaMeasurementBinding2 {
    companion object {
        @JvmField
        val instance: AreaMeasurementBindingInflater = AreaMeasurementBindingInflater()
    }

    override fun invoke(inflater: LayoutInflater): AreaMeasurementBinding2 {
        return AreaMeasurementBinding2.inflate(inflater)
    }
}
