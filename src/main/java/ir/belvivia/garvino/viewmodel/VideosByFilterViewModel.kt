/*
 * Lists videos from a preset URL, optionally narrowed by a filter model. That model starts from
 * the app filter, with the preset URL's query applied on top. The first URL comes from that filter
 * state, and both normal loads and load-more fetch nextApiUrl under code 350.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import ir.garvino.android.data.FilterModel
import ir.garvino.android.utils.FilterUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils

class VideosByFilterViewModel(
        application: Application, private val presetApiUrl: String) : FilterableListViewModel(application) {
    /**
     * An abstract override that has no initializer, so it must be assigned in init.
     */
    override val _filterModel: MutableLiveData<FilterModel>

    init {
        // This is assigned before sendServerRequest because generateFirstRequestUrl reads
        // _filterModel.
        _filterModel = MutableLiveData(FilterUtils.getFilterModel().apply {
            applyFromUrl(presetApiUrl)
        })
        emptyMessageModel.descriptionTextRes = R.string.message_empty_videos_by_filter

        sendServerRequest(false)
    }

    override fun generateFirstRequestUrl(): String {
        // A set filter is added to the preset URL's own query; otherwise the preset URL is used
        // unchanged.
        return if (_filterModel.value?.isSet() == true)
            BaseConnectionUtils.withFilterQuery(presetApiUrl, _filterModel.value)
        else
            presetApiUrl
    }

    /**
     * Responses tagged 350 or 351 are treated as list pages.
     */
    override fun isListRequest(requestCode: Int): Boolean = requestCode in setOf(351, 350)

    override fun getNormalData() = getPresetVideos()

    override fun getLoadMoreData() = getPresetVideos()

    fun getPresetVideos() {
        // Sends nothing when nextApiUrl is null.
        nextApiUrl?.let {
            sendRequest(AppApi.retrofitService.getVideosListAsync(it), 350)
        }
    }
}
