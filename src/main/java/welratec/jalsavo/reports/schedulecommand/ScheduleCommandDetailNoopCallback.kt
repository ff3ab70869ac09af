/*
 * Confirm-dialog action listener that ignores the action it receives.
 */
package welratec.jalsavo.reports.schedulecommand

import app.common.ConfirmDialog

class ScheduleCommandDetailNoopCallback internal constructor() :
    ConfirmDialog.ActionListener {
    override fun onAction() {}
}
