package dev.elsazo.android.viewmodel

import dev.elsazo.android.data.ErrorModel
import okhttp3.ResponseBody

/**
 * Turns a failed answer's body into what the view models need: the error to show, or the kind
 * of authorization error.
 */
interface ViewModelGeneralFunctions {
    fun getResponseErrorModel(requestCode: Int, errorBody: ResponseBody, statusCode: Int): ErrorModel

    fun getAuthorizationErrorModel(body: ResponseBody?): Int
}
