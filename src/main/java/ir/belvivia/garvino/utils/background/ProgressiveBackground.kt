/*
 * Draws a circular progress indicator: a translucent filled disc under a ring split into a done
 * arc and a remaining arc. setupColor sets the two arc colors, setupProgress turns a percentage
 * into the done sweep angle and requests a redraw, and draw reads that angle each pass. Alpha and
 * color filters are ignored.
 */
package ir.belvivia.garvino.utils.background

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import ir.belvivia.garvino.workmanager.getDpToPx

class ProgressiveBackground : Drawable() {

    /**
     * Done sweep in degrees, 0 to 360, measured clockwise from the top.
     */
    private var doneAngle: Float = 0f

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#88363636")
        style = Paint.Style.FILL
    }

    /**
     * Read only when the lazy paints are first created, so changing it after the first draw or
     * setupColor call leaves the stroke width as it was.
     */
    var arcWidth = getDpToPx(2)

    private val doneStrokePaint:Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = arcWidth.toFloat()
        }
    }

    private val remainStrokePaint:Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style=Paint.Style.STROKE
            strokeWidth=arcWidth.toFloat()
        }
    }

    /**
     * The disc radius is half the height minus half the stroke, and the arc oval is inset by half
     * the stroke, so the ring's outer edge stays within the bounds.
     */
    override fun draw(canvas: Canvas) {
        //draw background
        canvas.drawCircle(
            bounds.exactCenterX(),bounds.exactCenterY(),
            bounds.height() / 2 - doneStrokePaint.strokeWidth/2.toFloat(),backgroundPaint
        )

        // The done arc starts at -90 (top) and sweeps doneAngle; the remaining arc starts where it
        // ends and covers the other 360 - doneAngle.
        canvas.drawArc(
            doneStrokePaint.strokeWidth/2.toFloat(),doneStrokePaint.strokeWidth/2.toFloat(),
            bounds.right-doneStrokePaint.strokeWidth/2.toFloat(),
            bounds.bottom-doneStrokePaint.strokeWidth/2.toFloat(),
            -90f, doneAngle, false, doneStrokePaint
        )
        //remaining part of the ring
        canvas.drawArc(
            remainStrokePaint.strokeWidth/2.toFloat(),remainStrokePaint.strokeWidth/2.toFloat(),
            bounds.right-remainStrokePaint.strokeWidth/2.toFloat(),
            bounds.bottom-remainStrokePaint.strokeWidth/2.toFloat(),
            doneAngle-90f,360-doneAngle,false,remainStrokePaint
        )
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    fun setupColor(doneColor: Int, remainColor: Int) {
        doneStrokePaint.color = doneColor
        remainStrokePaint.color = remainColor
    }

    /**
     * Example: 25 gives 360 * 0.25 = 90 degrees. 100 would wrap to 0 through the modulo, so it is
     * forced to a full 360; above 100 wraps, so 150 gives 180. A redraw is skipped when the angle
     * is unchanged.
     */
    fun setupProgress(progressFloat: Int) {
        val angle = 360f * (progressFloat % 100 / 100F)
        if (angle != doneAngle && progressFloat != 100) {
            doneAngle = angle
            invalidateSelf()
        } else if (progressFloat == 100) {
            doneAngle = 360f
            invalidateSelf()
        }
    }
}
