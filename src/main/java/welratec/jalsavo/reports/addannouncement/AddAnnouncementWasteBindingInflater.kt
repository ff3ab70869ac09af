package welratec.jalsavo.reports.addannouncement

import android.view.LayoutInflater
import welratec.jalsavo.databinding.ActivityAddAnnouncementWasteBinding

/**
 * Same as ActivityAddAnnouncementWasteBinding::inflate, given as a reusable named function object.
 */
internal object AddAnnouncementWasteBindingInflater : Function1<LayoutInflater, ActivityAddAnnouncementWasteBinding> {
    override fun invoke(p1: LayoutInflater) = ActivityAddAnnouncementWasteBinding.inflate(p1)
}
