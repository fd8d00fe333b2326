/*
 * Keeps the store name held in StoreUtils in line with whether the matching store app is
 * installed, and formats package descriptions as prefixed, colored lines.
 */
package ir.belvivia.garvino.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.elsazo.core.R

object PackageUtils {

    /**
     * Captured once, when this object is first used, so
     * setStoreHeaderToDefaultOnPackageListDestroy restores that initial name even after
     * openIpgWhenNoStoreInstalled has changed it to "none".
     */
    private val defaultStoreName = StoreUtils.STORE_NAME

    fun setStoreHeaderToDefaultOnPackageListDestroy() {
        StoreUtils.STORE_NAME = defaultStoreName
    }

    fun openIpgWhenNoStoreInstalled(context: Context) {
        if (!checkIfStoresInstalled(context)) {
            StoreUtils.STORE_NAME = "none"
        }
    }

    fun checkIfStoresInstalled(context: Context): Boolean {
        // Only the two recognised store names are checked; any other name, including "none",
        // counts as not installed.
        return when (StoreUtils.STORE_NAME) {
            "Cafebazaar" -> AppUtils.INSTANCE.isBazaarInstalled(context.packageManager)
            "Myket" -> AppUtils.INSTANCE.isMyketInstalled(context.packageManager)
            else -> false
        }
    }

    fun getPackageDisplayDescription(
        context: Context,
        descriptions: List<String>?,
    ): CharSequence? {
        // A null list gives null and an empty list gives an empty builder. Otherwise each
        // description is trimmed, placed after the colored prefix and followed by a newline, so ["
        // a ", "b"] becomes prefix, "a", newline, prefix, "b", newline.
        return descriptions?.let {
            val finalString = SpannableStringBuilder()
            val prefix = SpannableStringBuilder("\u272d  ")
            val prefixColor = ContextCompat.getColor(context, R.color.greenBlueDark)
            descriptions.forEach { description ->
                prefix.setSpan(
                    ForegroundColorSpan(prefixColor),
                    0,
                    prefix.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                finalString.apply {
                    append(prefix)
                    append(description.trim())
                    append("\n")
                }
            }
            finalString
        }
    }
}
