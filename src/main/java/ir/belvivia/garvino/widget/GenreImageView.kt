/*
 * Image view whose ratio comes from the genre card dimension resources rather than from a
 * constant.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet
import ir.belvivia.garvino.R

class GenreImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AspectRatioImageView(context, attrs, defStyleAttr) {
    /**
     * Recomputed on every read as height over width; both values are in pixels, so screen density
     * cancels, e.g. 120 / 200 gives 0.6.
     */
    override val ratio: Float
        get() = context.resources.getDimension(R.dimen.genre_card_height) / context.resources.getDimension(R.dimen.genre_card_width)
}
