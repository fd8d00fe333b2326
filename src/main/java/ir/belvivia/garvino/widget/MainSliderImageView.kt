/*
 * Image view whose getRatio override gives its AspectRatioImageView base the fixed ratio
 * 1.1733333, kept in a field.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet
import ir.garvino.android.widget.AspectRatioImageView

class MainSliderImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AspectRatioImageView(context, attrs, defStyleAttr) {

    private val ratio = 1.1733333F

    override fun getRatio() = ratio
}
