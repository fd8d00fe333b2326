/*
 * Formats numbers, prices and category titles for display, using the app's string resources.
 */
package ir.belvivia.garvino.utils

import android.content.Context

import androidx.annotation.StringRes

import ir.garvino.android.R
import ir.belvivia.garvino.MyApplication
import ir.garvino.android.data.Category

object TextUtils {

    /**
     * Groups digits with the default locale's separator; for example, 1234567 gives "1,234,567" in
     * English locales, and null gives null.
     */
    fun commaSeparatedNumber(number: Long?) = number?.let { "%,d".format(it) }

    fun getCommaSeparatedText(data: List<Category>?) = data?.joinToString(separator = MyApplication.application.getString(R.string.comma)) { it.title }

    fun getString(@StringRes textRes: Int): String = MyApplication.application.getString(textRes)

    /**
     * Integer division drops the remainder, so 12345 becomes 1234; null gives 0.
     */
    fun getPriceInToman(price: Long?): Long =  price?.div(10) ?: 0

    fun getDisplayPrice(context: Context, price: Long?): String = context.getString(R.string.price, commaSeparatedNumber(getPriceInToman(price)))
}
