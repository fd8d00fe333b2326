/*
 * Reports the kill-sessions click to the screen as the KillSelectedSessions UI action; errors and
 * responses are ignored.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import dev.elsazo.android.data.ErrorModel
import ir.garvino.android.data.local.UiActions

class ActiveSessionsViewModel(application: Application) : BaseViewModel(application) {

    override fun handleErrorInChild(errorModel: ErrorModel) {

    }

    override suspend fun onResponseGot(data: Any?, requestCode: Int, responseCode: Int) {

    }

    fun onKillSessionsClicked() {
        setUiAction(UiActions.App.Authentication.KillSelectedSessions)
    }

}
