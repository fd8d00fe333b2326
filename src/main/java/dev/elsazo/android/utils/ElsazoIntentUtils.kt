package dev.elsazo.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

abstract class ElsazoIntentUtils {

    /**
     * An intent that opens [url] in a browser, or null for an empty url.
     */
    fun getOpenWebPageInt(context: Context?, url: String?): Intent? {
        if (url.isNullOrBlank()) return null
        return Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * Opens [url] in a browser; nothing happens when no app can show it.
     */
    fun openWebPage(context: Context?, url: String?) {
        context ?: return
        val intent = getOpenWebPageInt(context, url) ?: return
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * An intent that shares [content] as plain text, or null for no content.
     */
    fun getShareTextIntent(context: Context, content: String?): Intent? {
        if (content.isNullOrEmpty()) return null
        return Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content)
    }
}
