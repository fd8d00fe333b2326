/*
 * View model for the not-enough-space bottom sheet; it overrides both BaseViewModel callbacks with
 * empty bodies, so responses and errors have no effect.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import dev.elsazo.android.data.ErrorModel

class DownloadNotEnoughSpaceBottomSheetDialogViewModel(
    applicationContext: Application
) : BaseViewModel(applicationContext) {
    override suspend fun onResponseGot(response: Any?, requestCode: Int, statusCode: Int) {

    }

    override fun handleErrorInChild(error: ErrorModel) {

    }
}
