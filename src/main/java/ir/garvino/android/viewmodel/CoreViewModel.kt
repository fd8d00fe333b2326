/*
 * Base view model for the app's screens that narrows UI actions to UiActions and turns loading,
 * offline-button and authorization events into them.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData

import dev.elsazo.android.viewmodel.ElsazoViewModel
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.local.UiActions

abstract class CoreViewModel(applicationContext: Application) :
    ElsazoViewModel(applicationContext) {

    /** The app's screens read these actions as UiActions, the only kind this app sets. */
    @Suppress("UNCHECKED_CAST")
    override val uiAction: LiveData<UiActions>
        get() = super.uiAction as LiveData<UiActions>

    /**
     * Open so subclasses can replace it; plain button clicks are only logged, while the offline
     * button also posts GoToOffLineMode after the base handling.
     */
    open val messageViewCallback: MessageView.SimpleCallbacks = object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(model: MessageModel) {
            Log.i("messageViewCallback", "messageViewCallback")
        }

        override fun onOfflineButtonClicked(model: MessageModel) {
            super.onOfflineButtonClicked(model)
            setUiAction(UiActions.Splash.GoToOffLineMode)
        }
    }

    /**
     * Defaults to showing the loader; pass false to hide it.
     */
    fun setLoading(loading: Boolean = true) {
        setUiAction(UiActions.App.ShowLoading(loading))
    }

    /**
     * Both 401 and 4010 count as authorization errors.
     */
    override fun isAuthorizationError(statusCode: Int) =
        statusCode == 401 || statusCode == 4010
}
