package unnamed

/** The colour a "#RRGGBB" or "#AARRGGBB" text names, or [defaultColor] when it names none. */
fun String.parseColor(defaultColor: Int = -1): Int = ColorUtilsKt.parseColorOrElse(this, defaultColor)
