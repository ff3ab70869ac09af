/*
 * Extends the Material tab layout so that, once it is bound to a view pager, every tab view gets a
 * density-scaled start/end margin and its own horizontal padding, and every tab selection resets
 * the text views inside all tabs. The layout registers itself as its own selection listener during
 * construction, so selection callbacks reach setSelectTextFont without outside wiring.
 * setupWithViewPager works out the margin in pixels and posts applyTabPadding, which walks the tab
 * strip found at child index 0. Both helpers depend on that strip being the first child.
 */
package welratec.jalsavo.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class CustomTabLayout(context: Context, attrs: AttributeSet) : TabLayout(context, attrs),
    TabLayout.OnTabSelectedListener {

    /**
     * Kept so setupWithViewPager can read the display density.
     */
    private var context: Context = context

    init {
        registerTabListener()
    }

    private fun registerTabListener() {
        addOnTabSelectedListener(this)
    }

    /**
     * Sets both the relative (start/end) and absolute (left/right) margins, so the result holds
     * whichever pair the parent reads.
     */
    private fun setTabMargins(
        params: MarginLayoutParams, leftMargin: Int,
        rightMargin: Int
    ) {
        params.marginStart = leftMargin
        params.marginEnd = rightMargin
        params.leftMargin = leftMargin
        params.rightMargin = rightMargin
    }

    private fun applyTabPadding(left: Int, right: Int) {
        val zeroPadding = 10

        // This padding is in raw pixels, not dp: 0 in MODE_FIXED, otherwise 10.
        val padding = (if (this.tabMode == TabLayout.MODE_FIXED) {
            0
        } else {
            zeroPadding
        })
        // slivingTabs mode tab may be have space
        // so we need get TabStrip view to set the padding correct
        val view = getChildAt(0)
        if (view is ViewGroup) {
            val len = view.childCount
            var i = 0
            while (i < len) {
                val tabView = view.getChildAt(i)
                // Clearing the minimum width lets a tab shrink to its content plus margins instead
                // of keeping the layout's default minimum tab width.
                tabView.minimumWidth = 0
                tabView.setPadding(padding, tabView.paddingTop, padding, tabView.paddingBottom)
                val childLp = tabView.layoutParams
                if ((childLp is MarginLayoutParams)){
                    // The first tab gets (left, right) and the last gets (right, left), mirroring
                    // the outer edges, while middle tabs get right on both sides; with a single
                    // tab, index 0 wins. Because setupWithViewPager passes equal values, every
                    // side currently receives the same margin.
                    when (i) {
                        0 -> {
                            setTabMargins(childLp, left, right)
                        }
                        else -> {
                            if (i == len - 1) {
                                setTabMargins(childLp, right, left)
                            } else {
                                setTabMargins(childLp, right, right)
                            }
                        }
                    }
                }
                i++
            }
            requestLayout()
        }
    }

    /**
     * Resets every TextView that sits directly inside every tab to a normal typeface with zero
     * padding. The casts throw if the strip or any tab is not a ViewGroup.
     */
    private fun setSelectTextFont(index: Int) {
        val view = getChildAt(0) as ViewGroup
        val count = view.childCount
        for (i in 0 until count) {
            val tab = view.getChildAt(i) as ViewGroup
            val tabCount = tab.childCount
            for (j in 0 until tabCount) {
                val tabViewChild = tab.getChildAt(j)
                if (tabViewChild is TextView) {
                    tabViewChild.setTypeface(null, Typeface.NORMAL)
                    tabViewChild.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    override fun onTabUnselected(tab: Tab) {
    }

    override fun onTabSelected(tab: Tab) {
        setSelectTextFont(tab.position)
    }

    override fun onTabReselected(tab: Tab) {

    }

    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)
        val tabCount = tabCount
        // Example: 6 tabs at density 2.0 give 10 × 2.0 = 20 px, and any other tab count gives 13 ×
        // 2.0 = 26 px.
        val zeroPadding = if (tabCount == 6) 10 else 13
        val displayMetrics = context.resources.displayMetrics
        val padding = (zeroPadding * displayMetrics!!.density).toInt()
        // apply the tab padding and margins once the tabs are laid out
        this.post {
            applyTabPadding(padding, padding)
        }

    }

}
