/*
 * Shared base for the app's list screens built on ElsazoListViewModel. It treats an
 * AppListRowModel.LoadMore row as the load-more marker and delegates error-body parsing to
 * AppViewModelGeneralFunctionsImplementation. It turns authorization failures into an UnAuthorized
 * UI action. Subclasses supply sendProperRequest, which the message view's button callback uses to
 * retry.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import dev.elsazo.android.data.ElsazoListRowModel
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import okhttp3.ResponseBody
import dev.elsazo.android.viewmodel.ElsazoListViewModel
import java.io.IOException
import java.net.HttpURLConnection

abstract class BaseListViewModel(application: Application) : ElsazoListViewModel(application) {

    init {
        // A failed load-more row shows a retry label as its title.
        loadMoreFailedMessageModel.titleTextRes = R.string.button_retry
    }

    override fun isLoadMoreRow(lastRow: ElsazoListRowModel) = lastRow is AppListRowModel.LoadMore

    /**
     * Left empty, so the last load-more row is not changed here.
     */
    override fun updateLoadMoreRow(lastRow: ElsazoListRowModel) {}

    /**
     * For example, both HTTP 401 and code 4010 count as authorization errors and reach
     * handelUnAuthorizeError.
     */
    override fun isAuthorizationError(code: Int) = code == HttpURLConnection.HTTP_UNAUTHORIZED || code == 4010

    override fun handelUnAuthorizeError(code: Int) {
        setUiAction(UiActions.User.UnAuthorized(code))
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {}

    @Throws(IOException::class)
    override fun getAuthorizationErrorModel(body: ResponseBody?): Int {
        return AppViewModelGeneralFunctionsImplementation.getAuthorizationErrorModel(body)
    }

    override fun getResponseErrorModel(requestCode: Int, errorBody: ResponseBody, statusCode: Int): ErrorModel {
        return AppViewModelGeneralFunctionsImplementation.getResponseErrorModel(requestCode, errorBody, statusCode)
    }

    /**
     * This is open so that subclasses can replace it. The button resends sendProperRequest using
     * the current nextApiUrl, and the offline button switches to offline mode.
     */
    open val messageViewCallback = object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(model: MessageModel) {
            super.onButtonClicked(model)

            sendProperRequest()
        }

        override fun onOfflineButtonClicked(model: MessageModel) {
            super.onOfflineButtonClicked(model)

            setUiAction(UiActions.Splash.GoToOffLineMode)
        }
    }
}
