package unnamed

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * A text built piece by piece. A styled piece takes the colour and the click action set in its
 * block; a click needs LinkMovementMethod on the TextView.
 */
class SpanDsl : SpannableStringBuilder() {
    private var color: Int? = null
    private var click: (() -> Unit)? = null

    fun setColor(color: Int) {
        this.color = color
    }

    fun textColor(color: Int) = setColor(color)

    fun setOnClick(action: () -> Unit) {
        click = action
    }

    fun onClick(action: () -> Unit) = setOnClick(action)

    fun appendStyled(text: String, style: SpanDsl.() -> Unit): SpanDsl {
        color = null
        click = null
        style()
        val start = length
        append(text)
        val color = color
        val click = click
        if (click != null) {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = click()

                override fun updateDrawState(paint: TextPaint) {
                    if (color != null) paint.color = color
                }
            }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (color != null) setSpan(ForegroundColorSpan(color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun toSpannable(): Spannable = this
}

object SpanBuilder {
    @JvmStatic
    fun build(block: SpanDsl.() -> Unit): SpanDsl = SpanDsl().apply(block)

    @JvmStatic
    fun appendStyledText(span: SpanDsl, text: String, style: SpanDsl.() -> Unit) = span.appendStyled(text, style)

    /** A piece, styled only when a style is given; bit 1 of mask means none. */
    @JvmStatic
    fun appendText(span: SpanDsl, text: String, style: (SpanDsl.() -> Unit)?, mask: Int, marker: Any?): SpanDsl {
        if ((mask and 2) != 0 || style == null) span.append(text) else span.appendStyled(text, style)
        return span
    }
}
