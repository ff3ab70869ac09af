/*
 * When the condition fragment reports a save, tells the detail screen's condition adapter to
 * redraw all rows.
 */
package welratec.jalsavo.reports.schedulecommand

import app.sendcommand.ConditionFragment

class ScheduleCommandDetailUpdateListener internal constructor(private val activity: ScheduleCommandDetailActivity) :
    ConditionFragment.OnSaveClickListener {
    override fun onSave() {
        activity.conditionAdapter?.notifyDataSetChanged()
    }
}
