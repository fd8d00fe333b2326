/*
 * Material button that can show a spinning ProgressDrawable as its icon while loading, with
 * enabled, disabled and loading states set from XML or code. Construction reads the drawable color
 * and initial state from attributes, builds the drawable, then applies the state; paths without
 * attributes build the drawable lazily in startProgress. Detaching from the window stops the
 * rotation, and the Animatable start goes through the same loading path.
 */
package ir.garvino.android.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.util.AttributeSet

import com.elsazo.core.R
import com.google.android.material.button.MaterialButton
import ir.belvivia.garvino.widget.AppButtonCallbacks

class AppButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs),
    Animatable {
    /**
     * Set when attributes are present, or on first progress start otherwise, so code touching it
     * must guard with isInitialized as onDetachedFromWindow does.
     */
    private lateinit var drawable: ProgressDrawable
    /**
     * Declared before the init block, so the white default is already set when attributes are
     * read.
     */
    private var drawableNormalColor = Color.WHITE

    init {
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppButton)
            val indexCount = typedArray.indexCount
            var state: Int? = null
            for (i in 0 until indexCount) {
                when (val index = typedArray.getIndex(i)) {
                    R.styleable.AppButton_ab_drawable_color -> {
                        drawableNormalColor = typedArray.getColor(index, drawableNormalColor)
                    }

                    R.styleable.AppButton_ab_state -> {
                        state = typedArray.getInt(index, 1)
                    }
                }
            }
            // Built after the loop so a color attribute applies whatever its order in the XML, and
            // before the state so that state 2 reuses this drawable.
            drawable = ProgressDrawable(iconSize.toFloat()).apply {
                setColorDefault(drawableNormalColor)
            }
            drawable.setAnimatable(this)
            state?.let { updateState(it) }
            typedArray.recycle()
        }
    }


    fun setAppButtonCallbacks(appButtonCallback: AppButtonCallbacks) {
    }

    // 0: disabled, 1: enabled, 2: loading
    fun updateState(state: Int) {
        // Clearing the icon hides any spinner; values other than 0, 1 and 2 only do this.
        icon = null
        when (state) {
            1 -> {
                isEnabled = true
            }

            0 -> {
                isEnabled = false
            }

            2 -> {
                startProgress()
            }
        }
    }

    fun startProgress() {
        if (!::drawable.isInitialized) {
            drawable = ProgressDrawable(iconSize.toFloat()).apply {
                setColorDefault(drawableNormalColor)
            }
            drawable.setAnimatable(this)
        }
        icon = drawable
        iconPadding = -iconSize
        // Disabled while loading, so clicks are ignored until updateState enables it again.
        isEnabled = false
        drawable.startRotate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Buttons inflated without attributes create the drawable only once progress starts.
        if (::drawable.isInitialized) {
            drawable.stopRotate()
        }
    }

    override fun start() {
        startProgress()
    }

    override fun stop() {

    }

    override fun isRunning(): Boolean {
        return false
    }
}
