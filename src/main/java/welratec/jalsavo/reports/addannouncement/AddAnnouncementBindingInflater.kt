package welratec.jalsavo.reports.addannouncement

import android.view.LayoutInflater
import welratec.jalsavo.databinding.ActivityAddAnnouncementBinding

/**
 * Same as ActivityAddAnnouncementBinding::inflate, given as a named function object.
 */
internal object AddAnnouncementBindingInflater : Function1<LayoutInflater, ActivityAddAnnouncementBinding> {
    override fun invoke(p1: LayoutInflater) = ActivityAddAnnouncementBinding.inflate(p1)
}
