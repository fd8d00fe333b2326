/*
 * Supplies the base aspect-ratio image view with a fixed ratio of 0.5714286 and changes nothing
 * else.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet
import ir.garvino.android.widget.AspectRatioImageView

class EpisodeCoverImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AspectRatioImageView(context, attrs, defStyle) {

    override fun getRatio(): Float = 0.5714286f

}
