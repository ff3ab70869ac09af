/*
 * Confirm-dialog listener for deleting a condition. A positive answer removes this item from the
 * detail screen's condition adapter and redraws the list; a negative answer does nothing.
 */
package welratec.jalsavo.reports.schedulecommand

import app.common.ConfirmDialog
import welratec.jalsavo.models.AddConditionItem

class ConditionRemoveCallback internal constructor(
    private val activity: ScheduleCommandDetailActivity,
    private val item: AddConditionItem
) : ConfirmDialog.ConfirmListener {
    override fun onPositive() {
        activity.conditionAdapter?.items?.remove(item)
        activity.conditionAdapter?.notifyDataSetChanged()
    }

    override fun onNegative() {}
}
