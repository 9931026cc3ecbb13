package unnamed

/**
 * One choice of the brand / fuel-grade picker; isSelected is its selected state on screen.
 */
data class BrandBean(val name: String, var isSelected: Boolean)
