package welratec.jalsavo.main

import android.view.LayoutInflater
import databinding.ActivityBottomNavigationBinding

/**
 * Hands BaseActivity a function that inflates the bottom navigation binding, so no reflection is
 * needed.
 */
internal object BottomNavigationInflater : (LayoutInflater) -> ActivityBottomNavigationBinding {
    override fun invoke(inflater: LayoutInflater): ActivityBottomNavigationBinding {
        return ActivityBottomNavigationBinding.inflate(inflater)
    }
}
