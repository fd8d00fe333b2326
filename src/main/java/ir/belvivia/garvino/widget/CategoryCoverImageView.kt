/*
 * Supplies the base aspect-ratio image view with a fixed ratio of 0.608 and declares an empty
 * companion object; nothing else changes.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet
import ir.garvino.android.widget.AspectRatioImageView

class CategoryCoverImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AspectRatioImageView(context, attrs, defStyle) {

    override fun getRatio(): Float = 0.608f

    companion object
}
