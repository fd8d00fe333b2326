/*
 * Square spinner drawable: a 270-degree arc stroked 8 px wide and rotated about its center.
 * startRotate sets the paint color and starts one reused, endlessly repeating animator whose every
 * update adds 8 degrees and redraws; stopRotate ends it if running.
 */
package ir.garvino.android.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

class ProgressDrawable(private val width: Float) : Drawable() {
    private var degree: Float = 0f
    private val centerX: Float = (width / 2)
    private val centerY: Float = (width / 2)
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF(0f, 0f, width, width)
    private var animator: ValueAnimator? = null
    private var animatable: Animatable? = null

    private var colorDefault = Color.WHITE

    override fun getIntrinsicHeight() = width.toInt()

    override fun getIntrinsicWidth() = width.toInt()

    override fun draw(canvas: Canvas) {
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = 8f
        canvas.save()
        canvas.rotate(degree, centerX, centerY)
        // Starting at -45 degrees and sweeping 270 leaves a quarter-circle gap that makes the
        // turning visible.
        canvas.drawArc(rectF, -45f, 270f, false, mPaint)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    @Suppress("OVERRIDE_DEPRECATED")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.setColorFilter(colorFilter)
    }

    fun startRotate() {
        // Setting the color also replaces the paint's alpha, so a value from setAlpha is
        // overwritten here, and a color changed through setColorDefault takes effect only on the
        // next start.
        mPaint.setColor(colorDefault)
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f)
            animator?.duration = 2000
            animator?.repeatCount = ValueAnimator.INFINITE
            animator?.repeatMode = ValueAnimator.RESTART
            animator?.addUpdateListener {
                // The step ignores the animated value, so spin speed follows the frame rate; the
                // 2000 ms duration only keeps updates coming.
                degree += 8f
                invalidateSelf()
            }
        }
        animator?.start()
    }

    fun stopRotate() {
        animator?.takeIf { it.isRunning }?.end()
    }

    fun setColorDefault(colorDefault: Int) {
        this.colorDefault = colorDefault
    }

    fun setAnimatable(animatable: Animatable) {
        this.animatable = animatable
    }
}
