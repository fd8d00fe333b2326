/*
 * Plain view that keeps the width its parent measures and sets its height to 0.696875 times that
 * width.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class VideoCoverOverlay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredW = measuredWidth
        // A measured width of 100 px gives 69.6875, which toInt() truncates to a height of 69 px.
        val measuredH = (measuredW * 0.696875F).toInt()
        setMeasuredDimension(measuredW, measuredH)
    }
}
