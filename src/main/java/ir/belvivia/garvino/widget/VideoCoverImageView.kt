/*
 * Image view whose getRatio override returns 0.696875, the same factor VideoCoverOverlay uses to
 * size its height.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet
import ir.garvino.android.widget.AspectRatioImageView

class VideoCoverImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AspectRatioImageView(context, attrs, defStyleAttr) {

    private val ratio = 0.696875F

    override fun getRatio() = ratio
}
