/*
 * Base for list screens whose content can be narrowed by a FilterModel. When the filter is set,
 * both the first and load-more requests go to the video filter endpoint; otherwise subclasses
 * supply data through getNormalData and getLoadMoreData. Submitting or clearing the filter empties
 * the rows, resets the load-more listener and restarts loading from the first request, whose URL
 * is built from the current filter.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.utils.notifyObserver

import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.FilterUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks

abstract class FilterableListViewModel(application: Application) : BaseListViewModel(application) {

    

    /**
     * Open so a subclass can start from a different model; the default comes from FilterUtils.
     */
    open val _filterModel: MutableLiveData<FilterModel> = MutableLiveData(FilterUtils.getFilterModel())
    val filterModel: LiveData<FilterModel>
        get() = _filterModel

    /**
     * The filter dialog hands back a model that replaces the current one, after which loading
     * restarts.
     */
    private val dialogCallbacks = object : SimpleDialogCallbacks() {
        override fun onFilterSubmit(filterModel: FilterModel) {
            _filterModel.value = filterModel

            onFilterSubmitted()
        }
    }

    fun getDialogCallbacks(): SimpleDialogCallbacks {
        return dialogCallbacks
    }

    /**
     * Only video list responses are handled; on load-more the new items are merged with the
     * existing rows, and the first value returned is true when any rows exist.
     */
    override suspend fun handleListResponse(response: Any?, requestCode: Int): Any {
        when (response) {
            is CoreResponse.VideosListResponseModel -> {
                val it = DataProviderUtils.makeVideosListReady(
                    response,
                    isLoadMore = requestType == REQUEST_TYPE_LOAD_MORE,
                    previousRows = _adapterRows.value,
                    spanCount = getSpanCount()
                )
                _adapterRows.value = it.first
                return Pair(
                    !_adapterRows.value.isNullOrEmpty(),
                    it.second
                )
            }
            else -> throw IllegalStateException("Request Code $requestCode is not being handled yet by the FilterableListViewModel")
        }
    }

    override fun generateFirstRequestUrl(): String {
        return BaseConnectionUtils.getVideoContentFilterUrl(_filterModel.value)
    }

    override fun sendProperRequest() {
        if (_filterModel.value?.isSet() == true) {
            getVideoByFilter()
        } else {
            getNormalData()
        }
    }

    abstract fun getNormalData()

    override fun sendLoadMoreRequest() {
        if (_filterModel.value?.isSet() == true) {
            getVideoByFilter()
        } else {
            getLoadMoreData()
        }
    }

    abstract fun getLoadMoreData()


    fun onShowFilterRequested() {
        filterModel.value?.let {
            setUiAction(UiActions.FilterableList.ShowFilter(it))
        }
    }

    fun onClearFilterRequested() {
        clearFilter()
        onFilterCleared()
    }


    fun getVideoByFilter() {
        // Does nothing while nextApiUrl is null; the request is sent under request code 351.
        nextApiUrl?.let { sendRequest(AppApi.retrofitService.getVideoByFilterAsync(it), 351) }

    }


    fun onFilterSubmitted() {
        // Rows and the load-more listener are reset before resending, so the restarted list begins
        // from an empty state.
        _adapterRows.value = ArrayList()
        loadMoreRecyclerListener.reset()

        sendFirstRequestAgain()
    }

    open fun clearFilter() {
        _filterModel.apply {
            value?.clear()
            notifyObserver()
        }
    }

    fun onFilterCleared() {
        _adapterRows.value = ArrayList()
        loadMoreRecyclerListener.reset()

        sendFirstRequestAgain()
    }
}
