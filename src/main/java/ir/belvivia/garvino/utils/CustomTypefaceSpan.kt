/*
 * Applies a given Typeface to spanned text for both drawing and measuring. Bold or italic styles
 * that the previous typeface had but the new one lacks are faked.
 */
package ir.belvivia.garvino.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    family: String?,
    @JvmField val newType: Typeface?
) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    /**
     * Measurement is overridden as well, so text widths match the font that is actually drawn.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        fun applyCustomTypeFace(paint: Paint, tf: Typeface?) {
            // A null typeface leaves the paint unchanged.
            if (tf != null) {
                val oldStyle: Int = paint.typeface?.style ?: 0
                // Styles the old typeface had but the new one lacks are faked
                val fake: Int = oldStyle and tf.style.inv()
                // For example, an old style of BOLD_ITALIC and a new style of BOLD leave only
                // ITALIC in fake. Skew is then applied, but fake bold is not.
                if (fake and Typeface.BOLD != 0) {
                    paint.isFakeBoldText = true
                }

                if (fake and Typeface.ITALIC != 0) {
                    paint.textSkewX = -0.25f
                }

                paint.typeface = tf
            }
        }
    }
}
