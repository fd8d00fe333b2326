/*
 * Base for non-pager view models. It routes authorization and response error parsing to the shared
 * general-functions helper and reports unauthorized errors as an UnAuthorized UI action.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.UiActions
import ir.garvino.android.viewmodel.CoreViewModel

import okhttp3.ResponseBody

abstract class BaseViewModel(applicationContext: Application) : CoreViewModel(applicationContext) {

    protected val generalFunctions = AppViewModelGeneralFunctionsImplementation

    override fun getAuthorizationErrorModel(errorBody: ResponseBody?): Int {
        return generalFunctions.getAuthorizationErrorModel(errorBody)
    }

    /**
     * The Int returned by getAuthorizationErrorModel is passed into the action unchanged.
     */
    override fun handelUnAuthorizeError(errorModel: Int) {
        setUiAction(UiActions.User.UnAuthorized(errorModel))
    }

    override fun getResponseErrorModel(
        requestCode: Int,
        errorBody: ResponseBody,
        statusCode: Int,
    ): ErrorModel {
        return generalFunctions.getResponseErrorModel(requestCode, errorBody, statusCode)
    }
}
