/*
 * A Material button that can swap its icon for a spinning ProgressDrawable while disabled. XML
 * attributes set the spinner colour and a starting state. updateState then moves the button
 * between disabled, enabled and progress, and progress builds the drawable lazily if inflation did
 * not. Detaching from the window ends the rotation, and the Animatable start and stop calls route
 * to startProgress and the optional callbacks.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton

import ir.belvivia.garvino.R

class AppButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs),
    Animatable {
    private lateinit var drawable: ProgressDrawable
    private var drawableNormalColor: Int = Color.WHITE
    private var callbacks: AppButtonCallbacks? = null

    /**
     * This runs after the property initialisers above, so drawableNormalColor already holds white
     * as the fallback that init reads.
     */
    init {
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        if (attrs == null) return

        context.obtainStyledAttributes(attrs, R.styleable.AppButton).apply {
            val len = indexCount
            var curState: Int? = null
            for (i in 0 until len) {
                // Attributes are matched by their position in the AppButton styleable: 0 is the
                // spinner colour and 1 the starting state.
                when (val index = getIndex(i)) {
                    0 -> {
                        drawableNormalColor = getColor(index, drawableNormalColor)
                    }
                    1 -> {
                        curState = getInt(index, 1)
                    }
                }
            }

            // create the progress drawable
            drawable = ProgressDrawable(iconSize.toFloat()).apply {
                colorDefault = drawableNormalColor
                setAnimatable(this@AppButton)
            }
            // The state is applied only when that attribute was present, so buttons without it
            // keep the default enabled state.
            curState?.let {
                updateState(it)
            }

            recycle()
        }

    }

    fun updateState(state: Int) {
        // The icon is cleared first, so only the progress branch, which sets it again, shows the
        // spinner.
        icon = null
        when (state) {
            0 -> { // disable
                isEnabled = false
            }
            1 -> { // normal
                isEnabled = true
            }
            2 -> { // progress
                startProgress()
            }
        }
    }

    fun startProgress() {
        // Views built with null attrs skip init, so the drawable is first created here, sized from
        // the icon size at this moment.
        if (!::drawable.isInitialized) {
            drawable = ProgressDrawable(iconSize.toFloat()).apply {
                colorDefault = drawableNormalColor
                setAnimatable(this@AppButton)
            }
        }
        icon = drawable
        iconPadding = -iconSize

        isEnabled = false
        drawable.startRotate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Guards against views built without attrs, which create the drawable only when progress
        // first starts.
        if (::drawable.isInitialized) drawable.stopRotate()
    }

    override fun start() {
        startProgress()
    }

    override fun stop() {
        callbacks?.onFinish()
    }

    override fun isRunning(): Boolean = false

    fun setAppButtonCallbacks(callbacks: AppButtonCallbacks?) {
        this.callbacks = callbacks
    }
}
