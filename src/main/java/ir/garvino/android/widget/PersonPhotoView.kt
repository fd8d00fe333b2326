/*
 * Square image view: its height always equals its measured width.
 */
package ir.garvino.android.widget

import android.content.Context
import android.util.AttributeSet

class PersonPhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AspectRatioImageView(context, attrs, defStyleAttr) {

    override fun getRatio() = 1f
}
