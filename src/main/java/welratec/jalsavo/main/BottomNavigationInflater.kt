/*
 * Inflates the bottom navigation view binding, as a function object that takes a LayoutInflater.
 */
package welratec.jalsavo.main

import android.view.LayoutInflater
import app.ui.binding.BottomNavigationBinding

internal object BottomNavigationInflater : (LayoutInflater) -> BottomNavigationBinding {
    override fun invoke(inflater: LayoutInflater): BottomNavigationBinding {
        return BottomNavigationBinding.inflate(inflater)
    }
}
