package ir.belvivia.garvino.utils

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import ir.belvivia.garvino.MyApplication

object DrawableUtils {

    /**
     * applies a color tint to a resource.
     *
     * @param resId the resource id of the drawable to get
     * @param color the color to be applied to the resource
     */
    fun getDrawableWithTint(resId: Int, color: Int = Color.BLACK): Drawable? =
        ResourcesCompat.getDrawable(MyApplication.application.resources, resId, null)?.mutate()?.also{
            // The wrapped result is discarded, so the tint goes onto the mutated drawable.
            DrawableCompat.wrap(it)
            DrawableCompat.setTint(it, color)
            // SRC_IN keeps the drawable's shape and replaces its colours with the tint.
            DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN)
        }

}
