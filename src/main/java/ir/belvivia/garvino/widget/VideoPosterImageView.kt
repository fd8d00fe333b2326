/*
 * Image view that gives AspectRatioImageView a fixed ratio for video posters.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet

/**
 * width : 240
 * height : 360
 */
class VideoPosterImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AspectRatioImageView(context, attrs, defStyleAttr) {
    /**
     * 1.5 is 360 / 240, the height and width named in the doc comment.
     */
    override val ratio = 1.5f
}
