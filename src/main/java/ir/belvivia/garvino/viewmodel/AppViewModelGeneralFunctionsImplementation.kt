/*
 * Turns an HTTP error body into the app's error data by parsing its JSON with Gson into
 * ErrorResponseModel. getResponseErrorModel never fails on a bad body, because parsing sits in
 * runCatching and every field falls back to null or a default. getAuthorizationErrorModel has no
 * such guard and lets parse and read errors escape. Reading the body with string() consumes the
 * OkHttp stream, so each method should get a body that has not been read yet.
 */
package ir.belvivia.garvino.viewmodel

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.response.AuthorizationErrorType
import ir.garvino.android.data.response.ErrorResponseModel
import ir.garvino.android.utils.GsonUtils
import okhttp3.ResponseBody
import java.io.IOException

object AppViewModelGeneralFunctionsImplementation : AppViewModelGeneralFunctions {

    override fun getResponseErrorModel(requestCode: Int, errorBody: ResponseBody, statusCode: Int): ErrorModel {
        val errorResponse = runCatching {
            GsonUtils.getGsonModel().fromJson(errorBody.string(), ErrorResponseModel::class.java)?.meta
        }.getOrNull()

        val messageModel = MessageModel(
                titleText = errorResponse?.displayTitle,
                type = 2,
                descriptionText = errorResponse?.displayMessage
        )

        // A missing or unparsable body, or a resultCode of 0 or below, gives code 601; for
        // example, resultCode 0 becomes 601.
        return ErrorModel(
                messageModel = messageModel,
                requestCode = requestCode,
                code = errorResponse?.takeIf { it.resultCode > 0 }?.resultCode ?: 601,
                responseCode = statusCode,
                reason = errorResponse?.message
        )
    }

    @Throws(IOException::class)
    override fun getAuthorizationErrorModel(body: ResponseBody?): Int {
        val errorResponse = body?.let {
            GsonUtils.getGsonModel().fromJson(it.string(), ErrorResponseModel::class.java)
        }

        // A null body yields ACCOUNT; otherwise the type comes from the meta's operationResult.
        val authorizationErrorType = errorResponse?.let { AuthorizationErrorType.getType(it.meta.operationResult) }
                ?: AuthorizationErrorType.ACCOUNT

        return authorizationErrorType.type
    }
}
