/*
 * Filter consumer for geofence summary rows; it declares no members.
 */
package geofence.summary

import overview.table.BaseTableAdapter
import welratec.jalsavo.models.GeofenceSummaryItem

class SimpleAdapterListener : BaseTableAdapter.FilterConsumer<GeofenceSummaryItem>
