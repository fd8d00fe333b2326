/*
 * Draws a pill-shaped horizontal bar. onDraw paints a grey rounded rectangle over the whole view,
 * then a white one whose width is the progress percentage of the view width. setupProgress stores
 * the percentage and requests a redraw, so the next onDraw uses it.
 */
package ir.belvivia.garvino.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CustomProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var progress: Int = 0
    var backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var activePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = Color.parseColor("#5C5C5C")
        activePaint.style = Paint.Style.FILL
        activePaint.color = Color.parseColor("#FFFFFF")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A corner radius of half the height gives the bar fully round ends.
        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            height / 2f,
            height / 2f,
            backgroundPaint
        )
        // At a width of 200 and progress 40, the fill ends at x = 200 × 40 / 100 = 80.
        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat() * progress / 100,
            height.toFloat(),
            height / 2f,
            height / 2f,
            activePaint
        )
    }

    fun setupProgress(progress: Int) {
        // Values above 100 become 100, so the fill does not run past the right edge.
        this.progress = progress.coerceAtMost(100)
        invalidate()
    }
}
