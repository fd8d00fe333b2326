/*
 * Turns a MessageModel into display text and shows it in a Snackbar attached to the given view.
 */
package dev.elsazo.android.utils

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import dev.elsazo.android.widget.data.MessageModel

abstract class ElsazoMessageUtils {
    companion object {


        fun getProperMessage(context: Context?, model: MessageModel?): String? {
            var errorMessage: String? = null
            // Literal descriptionText wins, and only when it is null or empty is
            // descriptionTextRes resolved, which needs a non-null context or the result stays
            // null.
            if (model != null && model.hasDescription()) {
                val text = model.descriptionText
                if (text.isNullOrEmpty())
                    context?.let { context ->
                        errorMessage = context.getString(model.descriptionTextRes)
                    }
                else
                    errorMessage = model.descriptionText
            }

            return errorMessage
        }

        fun showRefreshErrorMessage(rootView: View, errorMessage: MessageModel, duration: Int = 0) {
            val properMessage = getProperMessage(rootView.context, errorMessage)
            // A null message is shown as an empty Snackbar, and the default duration 0 is
            // Snackbar.LENGTH_LONG.
            Snackbar.make(
                rootView,
                properMessage?:"",
                duration
            ).show()
        }
    }

}
