/*
 * Starts dial, email and share activities from a Context. Each start first checks that the intent
 * can be handled, or that the inherited share intent exists, so nothing is launched when no app
 * can take it.
 */
package ir.belvivia.garvino.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import dev.elsazo.android.utils.ElsazoIntentUtils

object IntentUtils : ElsazoIntentUtils() {
    /**
     * Both checks only test for the scheme text anywhere in the string, and null gives false.
     */
    fun isCallable(number: String?): Boolean = number?.contains("tel:") == true

    fun dialNumber(
        context: Context,
        number: String?,
    ) {
        number?.let {
            val call = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))
            // resolveActivity returns null when no app can handle the intent, and startActivity
            // would then throw ActivityNotFoundException.
            if (call.resolveActivity(context.packageManager) != null) {
                context.startActivity(call)
            }
        }
    }

    fun isEmail(email: String?): Boolean = email?.contains("mailto:") == true

    fun sendEmail(
        context: Context,
        email: String?,
    ) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    fun shareContent(
        context: Context,
        content: String?,
    ) {
        getShareTextIntent(context, content)?.let {
            // FLAG_ACTIVITY_NEW_TASK is required because the chooser starts from the application
            // context, which is not an Activity.
            val chooser = Intent.createChooser(it, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.applicationContext.startActivity(chooser)
        }
    }
}
