/*
 * Bottom sheet view model that only carries the videoId it was created with; its network response
 * and error callbacks do nothing.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import dev.elsazo.android.data.ErrorModel

class DownloadQuequeMsgBottomSheetDialogViewModel(
    applicationContext: Application,
    val videoId: String
) : BaseViewModel(applicationContext) {
    private val downloadRepository by lazy {
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, statusCode: Int) {

    }

    override fun handleErrorInChild(error: ErrorModel) {

    }
}
