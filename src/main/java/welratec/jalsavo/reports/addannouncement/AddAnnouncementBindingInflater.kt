/*
 * Inflates the add-announcement screen's view binding, as a function object that takes a
 * LayoutInflater.
 */
package welratec.jalsavo.reports.addannouncement

import android.view.LayoutInflater
import app.ui.binding.AddAnnouncementBinding

internal object AddAnnouncementBindingInflater : Function1<LayoutInflater, AddAnnouncementBinding> {
    override fun invoke(inflater: LayoutInflater) = AddAnnouncementBinding.inflate(inflater)
}
