@file:JvmName("ViewExtensions")

package unnamed

import android.content.res.Resources
import android.os.SystemClock
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.fadeVisible() {
    visibility = View.VISIBLE
    animate().alpha(1f)
}

fun View.fadeGone() {
    animate().alpha(0f).withEndAction { visibility = View.GONE }
}

/** Density-independent pixels to pixels. */
fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** A click listener that drops a tap coming less than [interval] ms after the last one it ran. */
fun View.setOnClickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) {
    var next = 0L
    setOnClickListener {
        val now = SystemClock.uptimeMillis()
        if (now >= next) {
            next = now + interval
            onClick(it)
        }
    }
}
