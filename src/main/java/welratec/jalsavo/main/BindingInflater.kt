package welratec.jalsavo.main

import android.view.LayoutInflater
import databinding.AreaMeasurementBinding

/**
 * A reusable function object that inflates AreaMeasurementBinding. It can be passed wherever a
 * (LayoutInflater) -> binding is expected.
 */
internal class BindingInflater :
    (LayoutInflater) -> AreaMeasurementBinding {
    companion object {
        @JvmField
        val instance: BindingInflater = BindingInflater()
    }

    override fun invoke(inflater: LayoutInflater): AreaMeasurementBinding {
        return AreaMeasurementBinding.inflate(inflater)
    }
}
