/*
 * Builds the row list for a season picker and turns row clicks into a UI action. In a coroutine
 * launched from init, the seasons and selected season given to the constructor are converted once
 * into seasonRows. Clicks flow from rowClickListener through onRowSelected to setUiAction. The
 * network and error callbacks do nothing here.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.adapter.AppBaseStaticAdapter
import ir.belvivia.garvino.utils.DataProviderUtils

import kotlinx.coroutines.launch

class SeasonPickerViewModel(applicationContext: Application, seasonsList: List<SeasonModel>, selectedSeason: SeasonModel) :
    BaseViewModel(applicationContext) {

    /**
     * Starts as an empty list, so observers get a non-null list before the coroutine fills it.
     */
    private val _seasonRows: MutableLiveData<List<Any>> = MutableLiveData(listOf())
    val seasonRows: LiveData<List<Any>>
        get() = _seasonRows


    init {
        getCoroutineScope().launch {
            _seasonRows.value = DataProviderUtils.makeSeasonsReady(seasonsList, selectedSeason)
        }
    }

    /**
     * Click listener for the season rows of the picker's recyclerview.
     */
    val rowClickListener: AppBaseStaticAdapter.RowClickListener by lazy {
        // Null rows are ignored. Any other clicked row is cast to SeasonPicker, so the adapter
        // must hold only such rows.
        AppBaseStaticAdapter.RowClickListener { picker ->
            picker?.let { season ->
                onRowSelected(season as AppListRowModel.VideoOverview.SeasonPicker)
            }
        }
    }


    override suspend fun onResponseGot(
        response: Any?, requestCode: Int, responseCode: Int
    ) {
    }


    fun onRowSelected(picker: AppListRowModel.VideoOverview.SeasonPicker) {
        setUiAction(UiActions.App.SeasonPicker.SelectSeason(picker))
    }


    override fun handleErrorInChild(errorModel: ErrorModel) {
    }
}
