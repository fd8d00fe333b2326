/*
 * A text view that re-reads the clock each second, prints the remaining time through DateUtils and
 * clears itself when the time is up. Any change to the target or offset drops the running
 * CountDownTimer and starts a new one. The timer is also cancelled when the view leaves the window
 * or its lifecycle is destroyed, and is rebuilt on reattach.
 */
package ir.belvivia.garvino.widget.countdown

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textview.MaterialTextView
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.garvino.android.utils.DateUtils
import ir.garvino.android.utils.RowTimerFinishListener

/**
 * An episode row's coming-soon countdown: shows the time left until comingSoonTimeInMilli (read
 * against the server clock through timeOffset, as CommingSoonCountDownTimer does) and tells
 * rowTimerIsFinished the row's position when it reaches zero. The timer stops with the lifecycle.
 */
class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialTextView(context, attrs), DefaultLifecycleObserver {

    /**
     * Each set restarts at once, so assigning both properties restarts twice, the first time with
     * the other still at its old value.
     */
    var comingSoonTimeInMilli: Long? = null
        set(value) {
            field = value
            restart()
        }
    var timeOffset: Long? = null
        set(value) {
            field = value
            restart()
        }
    var actionListener: AppBaseDynamicAdapter.ActionListener? = null
    var rowPosition: Int = 0
    var rowTimerIsFinished: RowTimerFinishListener? = null

    private var lifecycle: Lifecycle? = null
    private var timer: CountDownTimer? = null

    init {
        gravity = Gravity.CENTER
    }

    fun setLifecycleObserver(lifecycle: Lifecycle?) {
        this.lifecycle?.removeObserver(this)
        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    /**
     * Target minus server-adjusted now: target 10,000, clock 9,000 and offset 500 give 10,000 −
     * 8,500 = 1,500 ms; null counts as 0.
     */
    private fun timeLeft(): Long =
        (comingSoonTimeInMilli ?: 0L) - (System.currentTimeMillis() - (timeOffset ?: 0L))

    private fun restart() {
        timer?.cancel()
        timer = null
        val left = timeLeft()
        // No target, or one already reached, leaves the text empty with no timer, and the finish
        // listener is not called.
        if ((comingSoonTimeInMilli ?: 0L) <= 0L || left <= 0L) {
            text = null
            return
        }
        text = DateUtils.convertMillisToFormattedDayTime(left).countDownTimer()
        timer = object : CountDownTimer(left, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Recomputed from the clock rather than millisUntilFinished; a non-positive value
                // leaves the text for onFinish to clear.
                val millis = timeLeft()
                if (millis > 0) text = DateUtils.convertMillisToFormattedDayTime(millis).countDownTimer()
            }

            override fun onFinish() {
                text = null
                timer = null
                rowTimerIsFinished?.onFinished(rowPosition)
            }
        }.start()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        timer?.cancel()
        timer = null
        owner.lifecycle.removeObserver(this)
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (timer == null) restart()
    }
}
