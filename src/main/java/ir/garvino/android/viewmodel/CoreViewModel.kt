package ir.garvino.android.viewmodel

import android.app.Application
import android.util.Log

import dev.elsazo.android.viewmodel.ElsazoViewModel
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.local.UiActions

abstract class CoreViewModel(applicationContext: Application) :
    ElsazoViewModel(applicationContext) {

    open val messageViewCallback: MessageView.SimpleCallbacks = object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(model: MessageModel) {
            Log.i("messageViewCallback", "messageViewCallback")
        }

        override fun onOfflineButtonClicked(model: MessageModel) {
            super.onOfflineButtonClicked(model)
            // Offline clicks route to the splash offline mode after the base handling runs.
            setUiAction(UiActions.Splash.GoToOffLineMode)
        }
    }

    fun setLoading(loading: Boolean = true) {
        setUiAction(UiActions.App.ShowLoading(loading))
    }

    /**
     * 4010 is treated as an authorization failure alongside the standard 401.
     */
    override fun isAuthorizationError(statusCode: Int) =
        statusCode == 401 || statusCode == 4010
}
