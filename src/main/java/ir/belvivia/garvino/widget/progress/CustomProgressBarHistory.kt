/*
 * Draws a flat horizontal bar with square corners. onDraw paints a grey rectangle over the whole
 * view, then an accent-coloured rectangle whose width is the progress percentage of the view
 * width. setupProgress stores the percentage and requests a redraw, so the next onDraw uses it.
 */
package ir.belvivia.garvino.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import ir.belvivia.garvino.R

class CustomProgressBarHistory(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var progress: Int = 0
    var backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var activePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = Color.parseColor("#5C5C5C")
        activePaint.style = Paint.Style.FILL
        // The fill colour comes from the app's accent colour resource, resolved against this
        // view's context.
        activePaint.color = ContextCompat.getColor(context, R.color.accent)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            backgroundPaint
        )
        // At a width of 300 and progress 50, the fill ends at x = 300 × 50 / 100 = 150.
        canvas.drawRect(
            0f,
            0f,
            width.toFloat() * progress / 100,
            height.toFloat(),
            activePaint
        )
    }

    fun setupProgress(progress: Int) {
        // Values above 100 become 100 so the fill stops at the right edge; the redraw happens on a
        // later frame.
        this.progress = progress.coerceAtMost(100)
        invalidate()
    }
}
