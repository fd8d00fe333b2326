/*
 * Backs a sign-out confirmation dialog. It ignores every response and error, and each button only
 * publishes its own UI action through setUiAction.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import dev.elsazo.android.data.ErrorModel
import ir.garvino.android.data.local.UiActions

class AskToSignOutViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    override suspend fun onResponseGot(response: Any?, requestCode: Int, statusCode: Int) {}

    override fun handleErrorInChild(errorModel: ErrorModel) {}

    fun onSignOutButtonClicked() = setUiAction(UiActions.App.AskToSignOutDialog.SignOutButtonClicked)

    fun onCancelButtonClicked() = setUiAction(UiActions.App.AskToSignOutDialog.CancelButtonClicked)
}
