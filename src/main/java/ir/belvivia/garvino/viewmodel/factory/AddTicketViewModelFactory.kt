/*
 * Builds an AddTicketViewModel from a stored Application and an optional department, whatever
 * class is requested.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.belvivia.garvino.viewmodel.AddTicketViewModel

class AddTicketViewModelFactory(
    private val applicationContext: Application,
    private val selectedDepartment: String?
) : ViewModelProvider.Factory {
    /**
     * Named arguments keep both values on the right parameters, so the order here need not match
     * the constructor's. A null department passes through as is.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AddTicketViewModel(
        selectedDepartment = selectedDepartment,
        applicationContext = applicationContext
    ) as T
}
