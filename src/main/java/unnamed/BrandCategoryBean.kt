package unnamed

/**
 * A named group of picker choices (a row of the brand / fuel-grade picker).
 */
data class BrandCategoryBean(val name: String, val brands: List<BrandBean>)
