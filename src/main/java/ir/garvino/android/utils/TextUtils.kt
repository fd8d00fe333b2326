/*
 * Formatting helpers for numbers, category lists, string resources and prices, plus TextView
 * extensions for HTML and underlined text. Price display chains getPriceInToman into
 * commaSeparatedNumber and then into the price string resource.
 */
package ir.garvino.android.utils

import android.content.Context
import androidx.annotation.StringRes
import com.elsazo.core.R
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.Category
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.core.text.HtmlCompat

object TextUtils {

    /**
     * Grouping uses the default locale, so 1234567 becomes "1,234,567" where the separator is a
     * comma; null gives null.
     */
    fun commaSeparatedNumber(number: Long?): String? {
        return number?.let {
            String.format("%,d", number)
        }
    }

    /**
     * Joins category titles with the dot string resource; a null list gives null.
     */
    fun getDotSeparatedText(
        categories: List<Category>?,
    ): String? {
        return categories?.joinToString(CoreApplication.application.getString(R.string.dot)) { it.title }
    }

    fun getString(@StringRes resId: Int): String {
        return CoreApplication.application.getString(resId)
    }

    /** Price divided by 10 (rial to toman); 0 when price is null. */
    fun getPriceInToman(price: Long?): Long {
        // Integer division truncates, so 12345 gives 1234.
        return (price ?: 0) / 10
    }

    /** Toman amount with thousands separators, formatted with the price string. */
    fun getDisplayPrice(context: Context, price: Long?): String {
        // For example 250000 gives 25000, shown as "25,000" inside the price string.
        val tomanFa = getPriceInToman(price)
        return context.getString(R.string.price, commaSeparatedNumber(tomanFa))
    }

    /** Toman amount with thousands separators, formatted with the price string. */
    fun getDisplayOriginalPrice(context: Context, price: Long?): String {
        val tomanFa = getPriceInToman(price)
        return context.getString(R.string.price, commaSeparatedNumber(tomanFa))
    }
}

/**
 * A null string leaves the current text unchanged; trimEnd drops trailing whitespace, such as
 * newlines left after block tags.
 */
fun TextView.showHtmlFormattedText(s: String?) {
    s?.let { str ->
        val spanned: Spanned = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_COMPACT)
        text = spanned.trimEnd()
    }
}

/**
 * Underlines the text present at call time across its full length; text set later replaces it, so
 * call this after setting the text.
 */
fun TextView.makeUnderlined() {
    val spannableString = SpannableString(text)
    spannableString.setSpan(UnderlineSpan(),
        0,
        spannableString.length,
        0)
    text = spannableString
}
