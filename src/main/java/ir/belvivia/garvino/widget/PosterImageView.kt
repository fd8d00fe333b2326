/*
 * A portrait image view whose height is 296/220 of its width, so a view 1000 px wide is 1345 px
 * tall.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet

class PosterImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AspectRatioImageView(context, attrs, defStyle) {

    override val ratio: Float
        get() = 296f / 220f
}
