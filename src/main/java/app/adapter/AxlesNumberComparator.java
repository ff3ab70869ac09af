/*
 * Orders allocated-wheel entries by ascending axle number using Kotlin's compareValues. The type
 * parameter is unchecked: each argument is cast to AllocatedWheels, so any other element type
 * throws ClassCastException.
 */
package app.adapter;

import welratec.jalsavo.models.VehicleTireAllocationTireSummaryModel;

import kotlin.comparisons.ComparisonsKt;

public final class AxlesNumberComparator<T> implements java.util.Comparator<T> {
    
    public AxlesNumberComparator() {
        super();
    }
    
    @java.lang.Override()
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((VehicleTireAllocationTireSummaryModel.AllocatedWheels) a).getAxlesNumber(),
                ((VehicleTireAllocationTireSummaryModel.AllocatedWheels) b).getAxlesNumber());
    }
}
