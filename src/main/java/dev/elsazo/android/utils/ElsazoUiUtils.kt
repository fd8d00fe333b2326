/*
 * Helpers for views: converting dp to whole pixels, reading the display size in pixels, and hiding
 * the soft keyboard for a given view or, from a fragment, for the focused view.
 */
package dev.elsazo.android.utils

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

abstract class ElsazoUiUtils {

    /**
     * The scaled value is truncated, not rounded: at density 1.5, 3 dp gives 4.5 and returns 4.
     */
    fun convertDpToPixel(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    /**
     * The display size in pixels, as (width, height).
     */
    fun getDeviceDimens(context: Context): Pair<Float, Float> {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        return metrics.widthPixels.toFloat() to metrics.heightPixels.toFloat()
    }

    fun hideKeyboard(view: View?) {
        view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Hides the soft keyboard shown for this fragment's window.
 */
fun Fragment.hideKeyboard() {
    // Uses the activity's focused view, else the fragment's own view; with neither, nothing is
    // hidden.
    val view = activity?.currentFocus ?: view ?: return
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}
