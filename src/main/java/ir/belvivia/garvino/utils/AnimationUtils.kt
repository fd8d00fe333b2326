/*
 * Provides a View extension that runs a configurable alpha animation, by default an endless fade
 * between invisible and opaque.
 */
package ir.belvivia.garvino.utils

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

object AnimationUtils {

        fun View.startBlinkAnimation(
            fromAlpha: Float = 0.0f,
            toAlpha: Float = 1.0f,
            duration: Long = 500,
            startOffset: Long = 20,
            repeatMode: Int = Animation.REVERSE,
            repeatCount: Int = Animation.INFINITE
        ) {
            // With the defaults it waits 20 ms, fades in over 500 ms, then REVERSE fades back out,
            // repeating until the animation is replaced or cleared.
            val blinkAnimation = AlphaAnimation(fromAlpha, toAlpha)
            blinkAnimation.duration = duration
            blinkAnimation.startOffset = startOffset
            blinkAnimation.repeatMode = repeatMode
            blinkAnimation.repeatCount = repeatCount
            startAnimation(blinkAnimation)
        }
}
