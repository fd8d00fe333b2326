/*
 * Image view whose height is always its measured width times a subclass's ratio, ignoring the
 * height spec; width 400 with ratio 0.5 measures 400 by 200.
 */
package ir.garvino.android.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

abstract class AspectRatioImageView(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int
) : AppCompatImageView(context, attrs, defStyleAttr) {

    abstract fun getRatio(): Float

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        setMeasuredDimension(width, (width * getRatio()).toInt())
    }
}
