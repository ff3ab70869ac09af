/*
 * Wraps FragmentProfileBinding.inflate as a function object for places that expect an inflater
 * lambda; invoke delegates to inflate, which attaches to parent only when attachToParent is true.
 */
package welratec.jalsavo.fragment.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentProfileBinding

internal class ProfileBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = inflate(inflater, parent, attachToParent)

    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentProfileBinding      = FragmentProfileBinding.inflate(inflater, parent, attachToParent)
}
