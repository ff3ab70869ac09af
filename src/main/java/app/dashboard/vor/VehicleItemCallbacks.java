/*
 * A filter consumer for vehicle rows, added to the table by VorAvailableVehicleFragment; it
 * declares only a package-private constructor.
 */
package app.dashboard.vor;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.VorDashboardAndVehicleModel;

public final class VehicleItemCallbacks implements BaseTableAdapter.FilterConsumer<VorDashboardAndVehicleModel.VehicleDataEntity> {

    VehicleItemCallbacks() {}
}
