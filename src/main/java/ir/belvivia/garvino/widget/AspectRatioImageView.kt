/*
 * A base image view that lets the parent decide its width, then sets its height to that width
 * times the ratio each subclass supplies.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

abstract class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attributeSet, defStyle) {

    abstract val ratio: Float

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = measuredWidth
        // toInt truncates, so a width of 100 with a ratio of 1.5 gives 150, and with a ratio of
        // 0.99 gives 99.
        setMeasuredDimension(width, (width * ratio).toInt())
    }

}
