/*
 * A square drawable that strokes a three-quarter arc and spins it with a repeating ValueAnimator.
 * startRotate applies the colour and creates the animator once; each frame then turns the canvas
 * further before the arc is redrawn. stopRotate ends the animation, and the constructor width
 * serves as both intrinsic dimensions.
 */
package ir.belvivia.garvino.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

class ProgressDrawable(val width: Float) : Drawable() {
    /**
     * The arc bounds, the rotation centre and the intrinsic size all come from width, so a width
     * of 48 rotates the arc about (24, 24).
     */
    private val rectF = RectF(0f, 0f, width, width)
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val centerX = width / 2
    private val centerY = width / 2
    private var animator: ValueAnimator? = null
    /**
     * This is the accumulated rotation in degrees; it is never reset, so a restarted spinner
     * continues from its last angle.
     */
    private var degree: Float = 0f
    var colorDefault = Color.WHITE

    override fun draw(canvas: Canvas) {
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = 8f
        canvas.run {
            save()
            rotate(degree, centerX, centerY)
            // The arc starts at -45° and sweeps 270°, leaving a 90° gap between 225° and 315°.
            drawArc(rectF, -45f, 270f, false, mPaint)
            restore()
        }
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicHeight(): Int {
        return width.toInt()
    }

    override fun getIntrinsicWidth(): Int {
        return width.toInt()
    }

    fun startRotate() {
        // The colour is copied into the paint on every start, so a change to colorDefault takes
        // effect at the next startRotate.
        mPaint.color = colorDefault
        if (animator == null) {
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 2000
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        // The step is added per frame and is not scaled by the animated fraction,
                        // so the spin speed follows the frame rate.
                        degree += 8f
                        invalidateSelf()
                    }

                })
                animator = this

            }
        }
        animator?.start()
    }

    fun stopRotate() {
        if (animator?.isRunning == true) animator?.end()
    }

    fun setAnimatable(animatable: Animatable) {

    }

}
