/*
 * Image view that gives AspectRatioImageView a fixed ratio for gallery items.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet

class GalleryItemImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AspectRatioImageView(context, attrs, defStyleAttr) {
    /**
     * Differs from SurveyItemCoverImageView's constant only in the last digits.
     */
    override val ratio = 0.5644154f
}
