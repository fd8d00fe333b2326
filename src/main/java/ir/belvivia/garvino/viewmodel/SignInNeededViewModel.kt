/*
 * Dialog view model whose two buttons each emit one UI action through the base class: close the
 * dialog or go to login.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.UiActions

class SignInNeededViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    fun onCloseButtonClicked() {
        setUiAction(UiActions.App.Voting.CloseSignInNeededDialog)
    }

    fun onSignInNeededClicked() {
        setUiAction(UiActions.App.Voting.NavigateToLogin)
    }

    /**
     * Both overrides are empty, so base-class errors and responses are dropped; nothing here
     * issues a request.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) { }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, resultCode: Int) {
    }
}
