/*
 * Gives the online cinema info screen the description texts from ConfigUtils, and leaves the
 * response and error hooks empty.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import dev.elsazo.android.data.ErrorModel
import ir.garvino.android.utils.ConfigUtils

class OnlineCinemaInfoViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {

    val description = ConfigUtils.onlineCinemaDescriptionTexts

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
    }
}
