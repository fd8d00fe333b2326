/*
 * Shows a tag's videos in pages and switches between the tag-detail endpoint and a filtered video
 * query, depending on whether the filter model is set. The init block sends the first request.
 * Without a filter, the first page uses request code 170 and the tag-detail call, which also fills
 * the tag LiveData; load-more pages use code 171 and the videos-list call. handleListResponse
 * turns either response into adapter rows and hands every other response type to the superclass.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.Tag
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.FilterUtils
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils

class TagDetailViewModel(application: Application, val tagId: String) :
    FilterableListViewModel(application) {

    /**
     * Seeded from FilterUtils with this tag's id, so the filter starts scoped to the tag.
     */
    override val _filterModel: MutableLiveData<FilterModel> =
        MutableLiveData(FilterUtils.getFilterModel(tagId = tagId))

    /**
     * Only responses with these codes are treated as list responses; 170 and 171 are the codes
     * sent by this class.
     */
    override fun isListRequest(requestCode: Int) =
        listOf(
            351,
            170,
            171
        ).contains(requestCode)


    override fun generateFirstRequestUrl(): String {
        // A null or unset filter gives the tag-detail URL; a set filter defers to the superclass
        // URL.
        return if (_filterModel.value != null && _filterModel.value!!.isSet()) super.generateFirstRequestUrl()
        else BaseConnectionUtils.getTagDetailUrl(tagId)
    }

    override suspend fun handleListResponse(response: Any?, requestCode: Int): Any {
        // A tag-detail response stores the tag and builds rows without previous rows, while a
        // videos-list response appends to the current rows with isLoadMore forced true.
        val pair = when (response) {
            is CoreResponse.TagDetailResponseModel -> {
                _tag.value = response.tag
                DataProviderUtils.makeTagDetailReady(response, getSpanCount())
            }
            is CoreResponse.VideosListResponseModel -> {
                DataProviderUtils.makeVideosListReady(
                    response,
                    isLoadMore = true,
                    previousRows = adapterRows.value,
                    spanCount = getSpanCount()
                )
            }
            else ->
                return super.handleListResponse(response, requestCode)
        }

        _adapterRows.value = pair.first
        // The first value is true when rows exist after the update; the second is passed through
        // from the helper.
        return (!adapterRows.value.isNullOrEmpty()) to pair.second
    }

    override fun getNormalData() {
        getTagDetail()
    }

    override fun getLoadMoreData() {
        getTagDetailLoadMore()
    }

    /**
     * A filter that is null or not set selects the tag-detail call, and a set filter selects the
     * filtered query for both first and later pages.
     */
    override fun sendProperRequest() {
        if (_filterModel.value == null || !_filterModel.value!!.isSet()) getTagDetail()
        else getVideoByFilter()
    }

    override fun sendLoadMoreRequest() {
        if (_filterModel.value == null || !_filterModel.value!!.isSet()) getTagDetailLoadMore()
        else getVideoByFilter()
    }

    /**
     * Declared above the init block, because initializers run in source order, so _tag exists
     * before sendServerRequest runs.
     */
    private val _tag = MutableLiveData<Tag?>()
    val tag: LiveData<Tag?>
        get() = _tag

    init {
        sendServerRequest(false)
    }

    fun getTagDetail() {
        // A null nextApiUrl sends nothing and reports nothing.
        nextApiUrl?.let {
            val call = AppApi.retrofitService.getTagDetailAsync(it)
            sendRequest(call, 170)
        }
    }

    fun getTagDetailLoadMore() {
        nextApiUrl?.let {
            val call = AppApi.retrofitService.getVideosListAsync(it)
            sendRequest(call, 171)
        }
    }

}
