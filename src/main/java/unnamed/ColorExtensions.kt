package unnamed

/** The colour a "#RRGGBB" or "#AARRGGBB" text names, or [defaultColor] when it names none. */
fun String.parseColor(defaultColor: Int = -1): Int = ColorUtilsKt.parseColorOrElse(this, defaultColor)

/** The colour a "#RRGGBB" or "#AARRGGBB" text names, or -1 when it names none. */
fun parseColor(color: String): Int = color.parseColor()
