/*
 * Supplies the base aspect-ratio image view with a fixed ratio of 1.9453125 and changes nothing
 * else.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet
import ir.garvino.android.widget.AspectRatioImageView

class ExclusivePosterImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AspectRatioImageView(context, attrs, defStyle) {

    override fun getRatio(): Float = 1.9453125f
}
