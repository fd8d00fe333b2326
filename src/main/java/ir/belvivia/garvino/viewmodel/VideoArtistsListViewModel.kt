/*
 * Shows the paged artist list for one video, starting from an artists URL built from the video id.
 * Each page is requested under code 360, and responses of that code go to handleListResponse. That
 * method merges the page into the adapter rows through DataProviderUtils, laid out for the grid
 * span count.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse
import ir.belvivia.garvino.R
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils

class VideoArtistsListViewModel(application: Application, videoId: String) : ArtistsListViewModel(BaseConnectionUtils.getVideoArtistsListUrl(videoId), application) {

    /**
     * The first page uses the video artists URL unchanged, with no extra query.
     */
    override fun generateFirstRequestUrl(): String = url

    init {
        // Overrides the loading and empty texts and the empty image set by the base class.
        customizeMessageModels()
    }

    /**
     * Passes the current rows, the load-more flag and the column count to DataProviderUtils. The
     * first value of the result replaces the rows. The method returns whether any rows now exist,
     * along with the string form of the second value, or null.
     */
    override suspend fun handleListResponse(data: Any?, code: Int): Pair<Boolean, String?> {
        return if (data is CoreResponse.VideoArtistsListResponseModel) {
            // The column count comes from resources, so it follows the grid span configured for
            // the device.
            val columnCount = applicationContext.resources.getInteger(R.integer.grid_span_count)
            // Request type 30 (load more) keeps the current rows ahead of the new page
            val isLoadMore = requestType == REQUEST_TYPE_LOAD_MORE
            val finalData = DataProviderUtils.makeVideoArtistsListReady(data, isLoadMore, adapterRows.value.orEmpty() as List<AppListRowModel>, columnCount)
            _adapterRows.value = finalData.first
            return Pair(!(_adapterRows.value.isNullOrEmpty()), finalData.second?.toString())
        } else
            error("Request Code $code is not being handled yet by the VideoArtistsListViewModel")
    }

    /**
     * Only responses tagged 360 are parsed as list pages here.
     */
    override fun isListRequest(requestCode: Int): Boolean {
        return requestCode == 360
    }

    override fun sendProperRequest() {
        // Sends nothing when nextApiUrl is null.
        if (nextApiUrl != null)
            sendRequest(AppApi.retrofitService.getVideoArtistsAsync(nextApiUrl!!), 360)
    }

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_video_artists

        emptyMessageModel.descriptionTextRes = R.string.message_empty_video_artists
        emptyMessageModel.imageRes = R.drawable.ic_no_artist
    }
}
