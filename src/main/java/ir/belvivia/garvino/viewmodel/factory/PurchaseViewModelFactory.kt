/*
 * Builds a PurchaseViewModel from the held Application and PurchaseModel for a ViewModelProvider,
 * whatever class is requested.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.local.PurchaseModel
import ir.belvivia.garvino.ui.packages.PurchaseViewModel

class PurchaseViewModelFactory(
    private val application: Application,
    private val purchaseModel: PurchaseModel
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted, so every instance this factory creates gets the same two
        // constructor arguments.
        return PurchaseViewModel(application, purchaseModel) as T
    }
}
