/*
 * Wires app-wide error handling into the pager base class. Status codes 401 and 4010 are treated
 * as authorization errors and become an UnAuthorized UI action, while error bodies are parsed by
 * the shared general-functions helper. The message-view callback answers the retry button by
 * sending the first request again and the offline button by switching to offline mode.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.viewmodel.ElsazoPagerViewModel
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.local.UiActions

import okhttp3.ResponseBody

abstract class BasePagerViewModel(applicationContext: Application) :
    ElsazoPagerViewModel(applicationContext) {

    protected val generalFunctions = AppViewModelGeneralFunctionsImplementation

    /**
     * Only these two codes count as authorization errors here.
     */
    override fun isAuthorizationError(errorCode: Int) = errorCode == 401 || errorCode == 4010

    override fun handelUnAuthorizeError(errorModel: Int) {
        setUiAction(UiActions.User.UnAuthorized(errorModel))
    }

    override fun getAuthorizationErrorModel(errorBody: ResponseBody?)
            : Int {
        return generalFunctions.getAuthorizationErrorModel(errorBody)
    }

    override fun getResponseErrorModel(
        requestCode: Int,
        errorBody: ResponseBody,
        statusCode: Int,
    ): ErrorModel {
        return generalFunctions.getResponseErrorModel(requestCode, errorBody, statusCode)
    }

    /**
     * This is open so subclasses can supply their own callbacks. Each override calls super before
     * its own action.
     */
    open val messageViewCallback: MessageView.SimpleCallbacks =
        object : MessageView.SimpleCallbacks() {
            override fun onButtonClicked(messageModel: MessageModel) {
                super.onButtonClicked(messageModel)
                sendFirstRequestAgain()
            }

            override fun onOfflineButtonClicked(messageModel: MessageModel) {
                super.onOfflineButtonClicked(messageModel)
                setUiAction(UiActions.Splash.GoToOffLineMode)
            }
        }
}
