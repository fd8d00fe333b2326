/*
 * Gives the base aspect-ratio view a ratio of category card height divided by card width, both
 * read from dimension resources. For example, a 120 by 200 card yields 0.6.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet
import ir.garvino.android.widget.AspectRatioImageView
import ir.belvivia.garvino.R

class CategoryImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AspectRatioImageView(context, attrs, defStyle) {

    override fun getRatio(): Float =
        context.resources.getDimension(R.dimen.category_card_height).div(
            context.resources.getDimension(R.dimen.category_card_width)
        )
}
