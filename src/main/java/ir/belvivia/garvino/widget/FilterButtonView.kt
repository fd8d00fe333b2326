package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import com.google.android.material.R as MaterialR
import ir.belvivia.garvino.R

/**
 * A button to represent a filter option.
 * Displays the filter title. When a value is selected, it displays the selected value.
 */
class FilterButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = MaterialR.attr.buttonStyle
) : AppCompatCheckedTextView(context, attrs, defStyleAttr) {

    /**
     * Captures the text from XML at construction, before any selection replaces it.
     */
    val defaultTitle: CharSequence = super.getText()
    private var selectedText: String? = null

    init {
        setBackgroundResource(R.drawable.filter_button_bg)
        setTextColor(ContextCompat.getColor(context, R.color.checkable_text))
    }

    fun getSelectedText(): String? = selectedText

    /**
     * Null brings back defaultTitle; invalidate redraws with the new text.
     */
    fun setSelectedText(value: String?) {
        selectedText = value
        setText(value)
        invalidate()
    }

    /**
     * Shows the chosen value while one is set, otherwise the original title.
     */
    override fun getText(): CharSequence = selectedText ?: defaultTitle

    /**
     * The drawn text: an empty selection (the binding sets no titles) draws the filter's title, so
     * the button never shows blank. defaultTitle is still unset while the constructor sets the XML text.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        @Suppress("SENSELESS_COMPARISON")
        super.setText(if (text.isNullOrEmpty() && defaultTitle != null) defaultTitle else text, type)
    }
}
