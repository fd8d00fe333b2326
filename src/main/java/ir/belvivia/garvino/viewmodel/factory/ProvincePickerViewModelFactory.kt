package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.ProvinceModel
import ir.belvivia.garvino.viewmodel.ProvincePickerViewModel

/**
 * Builds ProvincePickerViewModel; selected is null when no province is picked yet.
 */
class ProvincePickerViewModelFactory(
    private val application: Application,
    private val selected: ProvinceModel?
) : ViewModelProvider.Factory {
    /**
     * The requested class is ignored, so the cast to T only holds for ProvincePickerViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ProvincePickerViewModel(
        application,
        selected
    ) as T
}
