package unnamed

/** One choice of the brand (fuel grade) dialog; isSelected marks the chip shown as picked. */
data class BrandBean(var name: String, var isSelected: Boolean)
