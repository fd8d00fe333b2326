/*
 * A Material TextInputLayout that puts the bundled regular font on its edit text and, through
 * reflection, on the floating hint's text paint. setError() and drawableStateChanged() each save
 * the edit text background's color filter before the superclass runs and restore it afterwards. As
 * a result, error and state changes leave that filter as it was.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.textfield.TextInputLayout

class CustomTextInputLayout(context: Context, attrs: AttributeSet?) :
    TextInputLayout(context, attrs) {
    init {
        initFont(this.context)
    }

    fun initFont(context: Context) {
        val font = Typeface.createFromAsset(context.assets, "fonts/dana_regular.ttf")
        // editText is null until a child field is attached. In that case only the hint paint
        // receives the font.
        if (editText != null) {
            editText!!.typeface = font
        }
        try {
            // Reads private fields of the direct superclass by name. If either field is missing or
            // has another type, the exception is swallowed and the hint keeps its default font.
            var field = javaClass.superclass.getDeclaredField("mCollapsingTextHelper")
            field.isAccessible = true
            val defaultTextCollapse = field[this]
            field = defaultTextCollapse.javaClass.getDeclaredField("mTextPaint")
            field.isAccessible = true
            val paint = field[defaultTextCollapse] as TextPaint
            paint.typeface = font
        } catch (e: Exception) {
        }
    }

    /**
     * Restores the edit text background color filter after the error state is applied
     */
    override fun setError(errorText: CharSequence?) {
        val defaultBgColor = backgroundDefaultColorFilter
        super.setError(errorText)
        updateBackgroundColorFilter(defaultBgColor)
    }

    /**
     * Restores the edit text background color filter after the drawable state changes
     */
    override fun drawableStateChanged() {
        val defaultBgColor = backgroundDefaultColorFilter
        super.drawableStateChanged()
        updateBackgroundColorFilter(defaultBgColor)
    }

    private fun updateBackgroundColorFilter(filter: ColorFilter?) {
        if (editText != null && editText?.background != null) {
            editText?.background?.colorFilter = filter
        }
    }

    private val backgroundDefaultColorFilter: ColorFilter?
        private get() {
            if (editText != null && editText?.background != null) {
                return DrawableCompat.getColorFilter(
                    editText?.background!!
                )
            }
            return null
        }
}
