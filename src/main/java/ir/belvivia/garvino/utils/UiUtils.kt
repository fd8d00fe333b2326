/*
 * Adds display and font helpers to the shared base UI utilities.
 */
package ir.belvivia.garvino.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface

import androidx.annotation.DimenRes

import dev.elsazo.android.utils.ElsazoUiUtils

object UiUtils : ElsazoUiUtils() {

    /**
     * Loads a new Typeface from the asset on every call.
     */
    fun getAppFontTypeFace(context: Context): Typeface = Typeface.createFromAsset(context.assets, "fonts/dana_regular.ttf")

    /**
     * Width in pixels, read from system resources rather than from an activity context.
     */
    fun getDeviceWidth() = Resources.getSystem().displayMetrics.widthPixels

    fun convertDpToPx(context: Context, @DimenRes dp: Int): Float {
        return context.resources.getDimension(dp) / context.resources.displayMetrics.density
    }
}
