/*
 * A RecyclerView whose height is forced to 440/375 of its measured width after normal measuring.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class MainSliderPager(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)

        val width = measuredWidth
        // A width of 375 px gives a height of 440 px; a width of 750 px gives 880 px.
        setMeasuredDimension(width, (width * 440f / 375f).toInt())
    }
}
