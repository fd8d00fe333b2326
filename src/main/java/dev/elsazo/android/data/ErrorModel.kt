package dev.elsazo.android.data

import dev.elsazo.android.widget.data.MessageModel

/**
 * A failed request: [messageModel] is what the screen shows, [requestCode] the request that
 * failed, [code] the server's result code (602 when no answer came), [responseCode] the HTTP
 * status, [reason] the server's or the exception's message and [throwable] the exception, if any.
 */
data class ErrorModel(
    val messageModel: MessageModel,
    val requestCode: Int,
    val code: Int,
    val responseCode: Int = -1,
    val reason: String? = null,
    val throwable: Throwable? = null,
)
