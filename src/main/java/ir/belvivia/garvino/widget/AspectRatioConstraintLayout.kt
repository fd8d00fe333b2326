/*
 * A ConstraintLayout whose height is always derived from its measured width times a fixed ratio.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class AspectRatioConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val ratio = 0.5609756f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = measuredWidth
        // This replaces the height that super.onMeasure chose; a width of 1000 px gives a height
        // of 560 px after truncation.
        setMeasuredDimension(width, (width * ratio).toInt())
    }
}
