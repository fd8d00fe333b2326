/*
 * Builds a FilterViewModel for any requested class from the Application and the FilterModel given
 * at construction, and casts the result to T unchecked.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.FilterModel
import ir.belvivia.garvino.viewmodel.FilterViewModel

class FilterViewModelFactory(
    private val applicationContext: Application,
    private val filterModel: FilterModel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FilterViewModel(applicationContext, filterModel) as T
}
