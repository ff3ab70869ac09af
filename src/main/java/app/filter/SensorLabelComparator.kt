package app.filter

import welratec.jalsavo.models.SensorData
import java.util.Comparator

// Orders sensors labelled "health_monitor" before all others
class SensorLabelComparator<T> : Comparator<SensorData> {
    override fun compare(o1: SensorData, o2: SensorData): Int {
        // Boolean order puts true after false, so comparing o2 to o1 sorts "health_monitor" first;
        // all other pairs compare equal.
        return o2.label.equals("health_monitor").compareTo(o1.label.equals("health_monitor"))
    }
}
