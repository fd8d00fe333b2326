/*
 * An image view slightly shorter than it is wide, with ratio 90/90.5, so a view 1000 px wide is
 * 994 px tall.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet

class PersonPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AspectRatioImageView(context, attrs, defStyle) {

    override val ratio: Float
        get() = 90f / 90.5f
}
