/*
 * Image view whose height is 0.5625 times its width, so 1080 wide measures 607 tall.
 */
package ir.garvino.android.widget

import android.content.Context
import android.util.AttributeSet

class VitrinePosterImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AspectRatioImageView(context, attrs, defStyleAttr) {

    override fun getRatio() = 0.5625f
}
