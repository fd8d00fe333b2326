/*
 * Image view that gives AspectRatioImageView a fixed ratio for survey item covers.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet

class SurveyItemCoverImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AspectRatioImageView(context, attrs, defStyleAttr) {
    /**
     * Nearly equal to GalleryItemImageView's ratio but not identical.
     */
    override val ratio = 0.5644172f
}
