package unnamed

/** One tab of a tab strip: its title, the search mode of its page, and its index in the strip. */
data class TabItem(val title: String, val mode: Int, val position: Int)
