/*
 * Backs a bottom sheet dialog that makes no network use of its own: both BaseViewModel callbacks
 * are empty, so responses and errors are ignored.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import dev.elsazo.android.data.ErrorModel

class DownloadDeleteBottomSheetDialogViewModel(
    applicationContext: Application
) : BaseViewModel(applicationContext) {
    override suspend fun onResponseGot(response: Any?, requestCode: Int, statusCode: Int) {

    }

    override fun handleErrorInChild(error: ErrorModel) {

    }
}
