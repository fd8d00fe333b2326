package ir.garvino.android.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.widget.TextView

import androidx.core.text.HtmlCompat

/**
 * A null string leaves the current text untouched rather than clearing it.
 */
fun TextView.showHtmlFormattedText(s: String?) {
    s?.let { str ->
        val spanned: Spanned = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // fromHtml leaves trailing newlines after block tags such as <p>; trimming them keeps the
        // view from reserving empty lines.
        text = spanned.trimEnd()
    }
}

fun TextView.makeUnderlined() {
    val spannableString = SpannableString(text)
    spannableString.setSpan(UnderlineSpan(),
        0,
        spannableString.length,
        0)
    text = spannableString
}
