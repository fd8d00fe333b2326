/*
 * Declares a view model built on BaseViewModel that overrides its two hooks, one for request
 * errors and one for received responses.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import dev.elsazo.android.data.ErrorModel

class EditProfileDetailViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {

    override fun handleErrorInChild(errorModel: ErrorModel) {
        TODO("Not yet implemented")
    }

    override suspend fun onResponseGot(data: Any?, requestCode: Int, responseCode: Int) {
        TODO("Not yet implemented")
    }

}
