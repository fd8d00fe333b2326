/*
 * Image view whose getRatio override gives its AspectRatioImageView base the fixed ratio
 * 0.54347825, held in a field.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet
import ir.garvino.android.widget.AspectRatioImageView

class IspImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AspectRatioImageView(context, attrs, defStyleAttr) {

    private val ratio = 0.54347825F

    override fun getRatio() = ratio
}
