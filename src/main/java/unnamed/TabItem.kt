package unnamed

import androidx.fragment.app.Fragment

/**
 * One tab of a tab strip: its title, the search mode of its page, and its index in the strip.
 * The main screen's tabs use the second form: title, icons (unselected, selected) and page.
 */
data class TabItem(val title: String, val mode: Int, val position: Int) {
    private var page: Fragment? = null

    constructor(title: String, defaultIcon: Int, selectedIcon: Int, fragment: Fragment) : this(title, defaultIcon, selectedIcon) {
        page = fragment
    }

    val defaultIcon: Int get() = mode

    val selectedIcon: Int get() = position

    val fragment: Fragment get() = page!!
}
