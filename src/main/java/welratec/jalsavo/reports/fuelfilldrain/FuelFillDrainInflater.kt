package welratec.jalsavo.reports.fuelfilldrain

import android.view.LayoutInflater
import app.ui.binding.FuelFillDrainGraphBinding

/**
 * Same as FuelFillDrainGraphBinding::inflate, given as a named function object.
 */
object FuelFillDrainInflater : Function1<LayoutInflater, FuelFillDrainGraphBinding> {
    override fun invoke(inflater: LayoutInflater) = FuelFillDrainGraphBinding.inflate(inflater)
}
