/*
 * Turns each support-panel tap (FAQ, email, phone, online chat, close) into a matching
 * UiActions.App.PackagesList action for the screen to handle. This model issues no requests, so
 * its response and error callbacks do nothing.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import dev.elsazo.android.data.ErrorModel
import ir.garvino.android.data.local.UiActions

class PackageSupportViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    override suspend fun onResponseGot(data: Any?, requestCode: Int, responseCode: Int) =Unit

    override fun handleErrorInChild(errorModel: ErrorModel) = Unit


    fun openFAQ() {
        setUiAction(UiActions.App.PackagesList.OnFAQLinkClicked)
    }

    fun openEmail() {
        setUiAction(UiActions.App.PackagesList.OnEmailLinkClicked)
    }

    fun openPhoneOne() {
        setUiAction(UiActions.App.PackagesList.OnPhoneOneLinkClicked)
    }

    fun onClose() {
        setUiAction(UiActions.App.PackagesList.OnCloseButtonClicked)
    }

    fun openOnlineChat() {
        setUiAction(UiActions.App.PackagesList.OnOnlineChatButtonClicked)
    }



}
