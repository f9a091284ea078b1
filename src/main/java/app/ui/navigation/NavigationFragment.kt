package app.ui.navigation

import com.google.android.material.tabs.TabLayout

/** A screen split into tabs; getTarget gives its tab strip. */
interface NavigationFragment {
    fun getTarget(): TabLayout
}

object NavigationHelper {
    /** Selects the tab at index on the strip. */
    @JvmStatic
    fun open(tabs: TabLayout, index: Int) = tabs.selectTab(tabs.getTabAt(index))
}
