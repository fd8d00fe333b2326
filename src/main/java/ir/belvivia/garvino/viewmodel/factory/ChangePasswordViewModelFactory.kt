/*
 * Builds a ChangePasswordViewModel for any requested class, passing application, isUpdate,
 * needSetPassword and isForgotPassword by position in that order.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.local.NeedSetPassword
import ir.belvivia.garvino.viewmodel.ChangePasswordViewModel

/**
 * Only application and isUpdate are required. needSetPassword defaults to NO_NEED and
 * isForgotPassword defaults to false, though it also accepts null.
 */
class ChangePasswordViewModelFactory(
    private val application: Application,
    private val isUpdate: Boolean,
    private var needSetPassword: NeedSetPassword = NeedSetPassword.NO_NEED,
    private val isForgotPassword: Boolean? = false
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChangePasswordViewModel(
        application,
        isUpdate,
        needSetPassword,
        isForgotPassword
    ) as T
}
