/*
 * Renders HTML into a TextView; null text leaves the view unchanged.
 */
@file:JvmName("TextUtilsKt")

package ir.belvivia.garvino.utils

import android.widget.TextView

import androidx.core.text.HtmlCompat

fun TextView.showHtmlFormattedText(text: String?) {
    text ?: return

    val spanner = HtmlCompat.fromHtml(
            text,
            HtmlCompat.FROM_HTML_MODE_COMPACT)
    // Trims trailing whitespace, such as newlines left after block tags.
    this.text = spanner.trimEnd()
}
