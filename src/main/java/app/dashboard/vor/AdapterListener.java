/*
 * Declares an empty filter consumer for on-rent vehicle table rows, adding no members beyond its
 * constructor.
 */
package app.dashboard.vor;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.VorDashboardAndVehicleModel;

public final class AdapterListener implements BaseTableAdapter.FilterConsumer<VorDashboardAndVehicleModel.VehicleDataEntityOnRent> {
    AdapterListener() {}
}
