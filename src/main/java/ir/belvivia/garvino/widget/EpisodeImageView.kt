/*
 * An image view whose height is width × 0.8606061, so a view 1000 px wide is 860 px tall.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet

class EpisodeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AspectRatioImageView(context, attrs, defStyleAttr) {

    override val ratio = 0.8606061f
}
