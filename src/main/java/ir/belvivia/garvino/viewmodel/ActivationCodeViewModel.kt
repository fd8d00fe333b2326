/*
 * Holds view state for the activation code screen: a logo flag that starts visible and hides after
 * a wrong code, plus pass-throughs that switch on custom up and back button handling in the base
 * view model. Errors and responses are ignored.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.elsazo.android.data.ErrorModel
import ir.garvino.android.data.local.NeedSetPassword

class ActivationCodeViewModel(
    applicationContext: Application,
    needSetPassword: NeedSetPassword
) : BaseViewModel(applicationContext) {
    override fun handleErrorInChild(errorModel: ErrorModel) {}
    override suspend fun onResponseGot(data: Any?, requestCode: Int, responseCode: Int) {}
    private val _logoVisibility = MutableLiveData(true)

    fun getLogoVisibility(): LiveData<Boolean> = _logoVisibility

    fun customizeNavigateUpButtonPressed(enable: Boolean) {
        setCustomizeNavigateUpButton(enable)
    }

    fun customizeBackButtonPressed(enable: Boolean) {
        setCustomizeBackButton(enable)
    }

    /**
     * True hides the logo; false shows it again.
     */
    fun toggleLogoVisibility(userTriedButTypeWrongCode: Boolean) {
        _logoVisibility.value = !userTriedButTypeWrongCode
    }

}
