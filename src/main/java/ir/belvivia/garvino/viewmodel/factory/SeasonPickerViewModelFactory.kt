/*
 * Builds a SeasonPickerViewModel from the Application, the selected season and the list of
 * seasons.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.SeasonModel
import ir.belvivia.garvino.viewmodel.SeasonPickerViewModel

class SeasonPickerViewModelFactory(
    private val application: Application,
    private val selectedSeason: SeasonModel,
    private val seasonsList: List<*>
) : ViewModelProvider.Factory {
    /**
     * The list is passed before the selected season, the reverse of this constructor's order. Its
     * cast from List<*> to List<SeasonModel> is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SeasonPickerViewModel(
        application,
        seasonsList as List<SeasonModel>,
        selectedSeason
    ) as T
}
