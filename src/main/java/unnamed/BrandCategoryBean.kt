package unnamed

/** A titled group of choices in the brand (fuel grade) dialog. */
data class BrandCategoryBean(var name: String, var brands: List<BrandBean>)
