/*
 * Image view that gives AspectRatioImageView a fixed ratio for promoted videos.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet

class PromotedVideoImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AspectRatioImageView(context, attrs, defStyleAttr) {
    /**
     * 0.5625 equals 9 / 16.
     */
    override val ratio = 0.5625f
}
