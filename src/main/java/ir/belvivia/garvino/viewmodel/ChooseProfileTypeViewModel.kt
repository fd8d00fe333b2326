/*
 * Attaches a profile-type choice screen to BaseViewModel, holding only the application and
 * overriding the response and error callbacks.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import dev.elsazo.android.data.ErrorModel

class ChooseProfileTypeViewModel(applicationContext: Application)
    : BaseViewModel(applicationContext) {

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        TODO("Not yet implemented")
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        TODO("Not yet implemented")
    }
}
