/*
 * Plain pair of a vehicle id and its number, with no JSON key annotations.
 */
package welratec.jalsavo.models

data class ParkingDetailItem(var vehicleId: Int,var vehicleNo: String)
