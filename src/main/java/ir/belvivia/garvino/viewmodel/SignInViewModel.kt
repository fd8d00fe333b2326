/*
 * Sign-in screen view model that holds logo visibility as LiveData and forwards back/up
 * customization and rules/privacy clicks to the base class as settings or UI actions.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.UiActions

class SignInViewModel(applicationContext: Application): BaseViewModel(applicationContext) {
    /**
     * Starts true so the logo is visible before any toggle call.
     */
    private val _logoVisibility: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Read-only view for observers; only this class writes the mutable backing field.
     */
    val logoVisibility: LiveData<Boolean> = _logoVisibility

    fun customizeBackButtonPressed(on: Boolean) {
        setCustomizeBackButton(on)
    }

    fun customizeNavigateUpButtonPressed(on: Boolean) {
        setCustomizeNavigateUpButton(on)
    }

    fun toggleLogoVisibility(on: Boolean) {
        // Inverted: toggleLogoVisibility(true) sets false and hides the logo. Setting value must
        // happen on the main thread.
        _logoVisibility.value = !on
    }

    fun openRules() {
        setUiAction(UiActions.App.User.OnClickRules)
    }

    fun openPrivacy() {
        setUiAction(UiActions.App.User.OnClickPrivacy)
    }

    /**
     * Empty overrides: errors and responses reaching this model are ignored.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
    }

    override suspend fun onResponseGot(
        response: Any?,
        requestCode: Int,
        resultCode: Int,
    ) {
    }
}
