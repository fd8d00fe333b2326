/*
 * Builds a CityPickerViewModel for any requested class from the Application, a province id and a
 * selected city that may be null, passed through in that order.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.CityModel
import ir.belvivia.garvino.viewmodel.CityPickerViewModel

class CityPickerViewModelFactory(
    private val application: Application,
    private val provinceId: String,
    private val selectedCity: CityModel?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CityPickerViewModel(
        application,
        provinceId,
        selectedCity
    ) as T
}
