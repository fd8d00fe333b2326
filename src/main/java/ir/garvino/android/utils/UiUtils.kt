/*
 * Collects view helpers on top of the shared base utilities: loading the app font, reading the
 * screen size, converting dimensions, showing the keyboard and running a 200 ms resize animation
 * on a logo view.
 */
package ir.garvino.android.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.InputMethodManager

import dev.elsazo.android.utils.ElsazoUiUtils

object UiUtils : ElsazoUiUtils() {
    fun getAppFontTypeFace(context: Context): Typeface {
        // A new Typeface is built from the asset on every call.
        return Typeface.createFromAsset(context.assets, "fonts/dana_regular.ttf")
    }

    /**
     * Read from system resources on each access, so no context is needed and the value follows the
     * current display metrics.
     */
    val deviceWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val deviceHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    fun convertDpToPx(context: Context, hasResId: Int): Float {
        // Divides the resource's pixel size by density, so a 48 px dimension at density 3 returns
        // 16.
        return context.resources.getDimension(hasResId) / context.resources.displayMetrics.density
    }

    fun showKeyboard(view: View?) {
        // A null view does nothing.
        view?.let {
            (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }

    fun toggleLogoScale(view: View, makeLarge: Boolean) {
        if (makeLarge) {
            //Expand
            val animation = ResizeAnimation(
                view,
                view.height.div(-2),
                view.width,
                view.width.div(-2),
                view.height
            )
            animation.duration = 200
            view.startAnimation(animation)
        } else {
            //Collapse
            val animation = ResizeAnimation(
                view,
                view.height,
                view.width,
                view.width,
                view.height
            )
            animation.duration = 200
            view.startAnimation(animation)
        }
    }
}
