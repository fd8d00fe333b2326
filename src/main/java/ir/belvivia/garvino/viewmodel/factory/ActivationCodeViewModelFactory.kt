/*
 * Supplies ViewModelProvider with an ActivationCodeViewModel built from the stored Application and
 * NeedSetPassword value. create ignores modelClass and casts the new instance to T unchecked.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.local.NeedSetPassword
import ir.belvivia.garvino.viewmodel.ActivationCodeViewModel

class ActivationCodeViewModelFactory(
    private val application: Application,
    private val needSetPassword: NeedSetPassword
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ActivationCodeViewModel(
        application,
        needSetPassword
    ) as T
}
