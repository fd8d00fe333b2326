/*
 * Animates a view's layout size linearly from a start width and height by given amounts, relaying
 * out on each frame.
 */
package ir.garvino.android.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Constructor order is view, changeHeight, startWidth, changeWidth, startHeight.
 */
class ResizeAnimation(
    val view: View,
    val changeHeight: Int,
    val startWidth: Int,
    val changeWidth: Int,
    val startHeight: Int
) :
    Animation() {

    public override fun applyTransformation(
        interpolatedTime: Float,
        transformation: Transformation?,
    ) {
        // Results are truncated toward zero: startHeight 100, changeHeight 50 at time 0.5 gives
        // 125.
        val newHeight = (startHeight + changeHeight * interpolatedTime).toInt()
        val newWidth = (startWidth + changeWidth * interpolatedTime).toInt()
        view.layoutParams.height = newHeight
        view.layoutParams.width = newWidth

        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
