/*
 * Image view that reports the constant ratio 0.608 to its AspectRatioImageView base through the
 * getRatio override.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet
import ir.garvino.android.widget.AspectRatioImageView

class TagCoverImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AspectRatioImageView(context, attrs, defStyleAttr) {

    override fun getRatio() = 0.608F
}
