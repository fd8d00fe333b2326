/*
 * Image view that gives AspectRatioImageView a fixed ratio for recommendation posters.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet

class RecommendationPosterImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AspectRatioImageView(context, attrs, defStyleAttr) {
    /**
     * Above 1, like VideoPosterImageView's 1.5, which its doc gives as 360 height over 240 width.
     */
    override val ratio = 1.4951457f
}
