/*
 * Gives AspectRatioImageView a fixed ratio through the getRatio override.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet
import ir.garvino.android.widget.AspectRatioImageView

class NextEpisodeImageView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : AspectRatioImageView(context, attrs, defStyle) {

    companion object {

        /**
         * The f suffix makes this float division, about 1.4667; integer 220 / 150 would give 1.
         */
        private const val RATIO = 220 / 150f // 1.466
    }

    override fun getRatio() = RATIO

}
