/*
 * Turns vertical drags on a view into brightness steps on the left half of the screen and volume
 * steps on the right, and leaves the actual changes to subclasses. ACTION_DOWN records the start
 * point and picks the half. Each ACTION_MOVE fires one up or down callback, then moves the
 * reference point to the current position. ACTION_UP or ACTION_CANCEL ends the gesture.
 */
package ir.belvivia.garvino.utils

import android.view.MotionEvent
import android.view.View

import ir.garvino.android.utils.UiUtils

abstract class OnSwipeTouchListener : View.OnTouchListener {

    private var isLeftPart: Boolean = false
    private var isRightPart: Boolean = false

    private var initialX = 0f
    private var initialY = 0f

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {

                onTouchScreen()

                initialX = motionEvent.x
                initialY = motionEvent.y

                // A touch exactly at the midpoint sets neither flag, so the half chosen by the
                // previous gesture stays in effect; x is compared with the device width, not the
                // view's width.
                if (initialX < (UiUtils.deviceWidth / 2)) {
                    isLeftPart = true
                    isRightPart = false
                } else if (initialX > (UiUtils.deviceWidth / 2)) {
                    isLeftPart = false
                    isRightPart = true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val currentX = motionEvent.x
                val currentY = motionEvent.y
                // Y grows downward, so a currentY greater than initialY is a downward drag; an
                // unchanged Y fires nothing.
                if (isLeftPart) {
                    // Left part touched, handle brightness change
                    if (initialY < currentY) {
                        onSwipeBottomBrightness()
                    } else if (initialY > currentY) {
                        onSwipeTopBrightness()
                    }
                    // Resetting the reference point makes each callback report one move step
                    // rather than the total distance; for example, Y going 100 → 90 → 80 gives two
                    // top callbacks.
                    initialX = currentX
                    initialY = currentY
                } else if (isRightPart) {
                    // Right part touched, handle volume change
                    if (initialY < currentY) {
                        onSwipeBottomVolume()
                    } else if (initialY > currentY) {
                        onSwipeTopVolume()
                    }
                    initialX = currentX
                    initialY = currentY
                }
            }

            // ACTION_CANCEL is handled like ACTION_UP, so onTouchScreenEnded also fires for cancelled
            // gestures.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                onTouchScreenEnded()
            }
        }
        // Returning false does not consume the event, so the view's own touch handling still runs.
        return false
    }

    open fun onTouchScreen() {}

    abstract fun onSwipeTopBrightness()
    abstract fun onSwipeBottomBrightness()

    abstract fun onSwipeTopVolume()
    abstract fun onSwipeBottomVolume()

    abstract fun onTouchScreenEnded()
}
