/*
 * Builds a SetPasswordViewModel for any requested class from the Application and the
 * NeedSetPassword value held by the factory, casting the new instance to T unchecked.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.local.NeedSetPassword
import ir.belvivia.garvino.viewmodel.SetPasswordViewModel

class SetPasswordViewModelFactory(
    private val application: Application,
    private var needSetPassword: NeedSetPassword
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SetPasswordViewModel(application, needSetPassword) as T
}
