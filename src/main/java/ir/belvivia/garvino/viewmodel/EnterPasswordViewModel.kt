/*
 * Holds state for a password entry screen on top of BaseViewModel. It exposes the logo visibility
 * as read-only LiveData and passes the back and navigate-up customization flags to the base class.
 * Its response and error hooks do nothing.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel

class EnterPasswordViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        return Unit
    }

    private val _logoVisibility = MutableLiveData(true)
    val logoVisibility: LiveData<Boolean> = _logoVisibility
    fun customizeBackButtonPressed(isCustom: Boolean) {
        setCustomizeBackButton(isCustom)
    }

    fun customizeNavigateUpButtonPressed(isCustom: Boolean) {
        setCustomizeNavigateUpButton(isCustom)
    }

    fun toggleLogoVisibility(shouldHide: Boolean) {
        // The flag is inverted, so passing true hides the logo by storing false.
        _logoVisibility.value = !shouldHide
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
    }

}
