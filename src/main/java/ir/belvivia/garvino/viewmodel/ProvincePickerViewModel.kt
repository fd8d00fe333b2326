/*
 * Shows a searchable list of provinces for picking one, seeded with an optional current selection.
 * On construction it sets the loading and empty messages and sends the first request.
 * generateFirstRequestUrl builds the province URL from the entered text, and sendProperRequest
 * fetches nextApiUrl under request code 160, the only code isListRequest accepts.
 * handleListResponse turns a ProvincesListResponseModel into adapter rows that mark the current
 * selection. A row selection replaces the value in a SingleLiveEvent that the view observes.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import dev.elsazo.android.lifecycle.SingleLiveEvent

import ir.garvino.android.data.ProvinceModel
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils

class ProvincePickerViewModel(
    application: Application,
    model: ProvinceModel?
) : SearchableTextListViewModel(application) {

    /**
     * Holds the last response's items, or an empty list when items is null.
     */
    private var provinces: List<ProvinceModel>? = null

    private val _selectedProvince = SingleLiveEvent(model)
    val selectedProvince: LiveData<ProvinceModel?>
        get() = _selectedProvince

    // region initializing methods
    init {
        // Runs before the request so the loading and empty messages already carry the province
        // texts and image.
        customizeMessageModels()
        sendServerRequest(isRefresh = false)
    }

    override fun generateFirstRequestUrl(): String {
        return BaseConnectionUtils.getProvinceUrl(enteredText)
    }

    override fun sendProperRequest() {
        // No request is sent while nextApiUrl is null.
        nextApiUrl?.let {
            sendRequest(
                AppApi.retrofitService.getProvincesAsync(
                    it
                ), requestCode = 160
            )
        }
    }

    override suspend fun handleListResponse(response: Any?, requestCode: Int): Pair<Boolean, Any?> {
        return if (response is Response.ProvincesListResponseModel) {
            provinces = response.items ?: listOf()
            _adapterRows.value = DataProviderUtils.makeProvincesListReady(
                response, _selectedProvince.value
            )
            // The first value is true only when at least one row was built; the second is always
            // null.
            Pair(adapterRows.value.isNullOrEmpty().not(), null)
        } else throw IllegalStateException("Request Code $requestCode is not being handled yet by the ProvincePickerViewModel")
    }
    // endregion initializing methods

    // region customize methods

    override fun onRowSelected(model: AppListRowModel?) {
        // Expects a Province row; the event carries that row's model.
        _selectedProvince.value =
            (model as AppListRowModel.SearchableText.Province).model
    }

    override fun isListRequest(requestCode: Int): Boolean {
        return requestCode == 160
    }

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_provinces
        emptyMessageModel.apply {
            descriptionTextRes = R.string.message_empty_provinces
            imageRes = R.drawable.ic_no_province
        }
    }
    // endregion customize methods
}
