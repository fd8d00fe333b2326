/*
 * Lists the cities of one province for picking, built on SearchableTextListViewModel's paged
 * searchable list. On creation it sets the loading and empty texts and requests the first page,
 * whose URL comes from generateFirstRequestUrl. sendProperRequest fetches whatever nextApiUrl
 * holds and does nothing when it is null. handleListResponse stores the cities, builds the rows
 * using the current selection and reports whether any rows exist. A picked row is published as the
 * one-shot selectedCity.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import dev.elsazo.android.lifecycle.SingleLiveEvent

import ir.garvino.android.data.CityModel
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils

class CityPickerViewModel
    /**
     * @param selectedCity it can be @null
     */
    constructor(application: Application, val provinceId: String, selectedCity: CityModel?) :
        SearchableTextListViewModel(application) {

    // Last received city list; a reply without items stores an empty list, not null.
    var cities: List<CityModel>? = null

    private val _selectedCity = SingleLiveEvent(selectedCity)
    val selectedCity: LiveData<CityModel?>
        get() = _selectedCity

    init {
        customizeMessageModels()
        sendServerRequest(isRefresh = false)
    }

    // Accepts only City rows; a null model or any other row type makes the cast throw.
    override fun onRowSelected(model: AppListRowModel?) {
        _selectedCity.value = (model as AppListRowModel.SearchableText.City).model
    }

    override fun isListRequest(requestCode: Int): Boolean =
            requestCode == REQUEST_CODE_CITIES_LIST

    override suspend fun handleListResponse(response: Any?, requestCode: Int): Pair<Boolean, Any?> {
        // Any other reply type throws, with the request code in the message.
        if (response !is Response.CitiesListResponseModel) {
            throw IllegalStateException(
                    "Request Code $requestCode is not being handled yet by the CityPickerViewModel")
        }

        cities = response.items ?: emptyList()


        _adapterRows.value = DataProviderUtils.makeCitiesListReady(response, _selectedCity.value)
        // The first value is true only when at least one row was built; the second is always null.
        return Pair(adapterRows.value?.isNotEmpty() == true, null)
    }

    override fun sendProperRequest() {
        nextApiUrl?.let {
            sendRequest(AppApi.retrofitService.getCitiesAsync(it),  REQUEST_CODE_CITIES_LIST)
        }
    }

    override fun generateFirstRequestUrl(): String = BaseConnectionUtils.getCityUrl(provinceId)

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_cities
        emptyMessageModel.descriptionTextRes = R.string.message_empty_cities
        emptyMessageModel.imageRes = R.drawable.ic_no_city
    }

    companion object {
        private const val REQUEST_CODE_CITIES_LIST = 130
    }
}
