/*
 * Inflates the waste variant of the add-announcement binding, as a function object that takes a
 * LayoutInflater.
 */
package welratec.jalsavo.reports.addannouncement

import android.view.LayoutInflater
import app.ui.binding.AddAnnouncementWasteBinding

internal object AddAnnouncementWasteBindingInflater : Function1<LayoutInflater, AddAnnouncementWasteBinding> {
    override fun invoke(inflater: LayoutInflater) = AddAnnouncementWasteBinding.inflate(inflater)
}
