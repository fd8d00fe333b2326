/*
 * Card view whose height follows its measured width at a fixed 1.84 width-to-height proportion.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

class IspCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : MaterialCardView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs first so that measuredWidth holds the width resolved from the parent's spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height spec is ignored and the result is truncated, e.g. width 368 gives 200 and
        // width 100 gives 54.
        setMeasuredDimension(measuredWidth, (measuredWidth / 1.84).toInt())
    }
}
