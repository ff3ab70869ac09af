/*
 * Provides the view-binding inflate step as a three-argument function object. invoke passes the
 * same inflater, parent and attach flag straight on to FragmentFindNearByBinding.inflate.
 */
package app.nearby

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentFindNearByBinding
import kotlin.jvm.functions.Function3

internal object FindNearByInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentFindNearByBinding> {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentFindNearByBinding {
        return inflate(inflater, group, attachToParent)
    }

    fun inflate(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentFindNearByBinding {
        return FragmentFindNearByBinding.inflate(inflater, group, attachToParent)
    }
}
