/*
 * Loads two data sets for one video: gallery items, tagged 330, and its artists, tagged 360. Both
 * requests go out from sendProperRequest, reached through sendServerRequest in init. Each response
 * of either type sets its flag, stores its model, and then calls checkResponse. That
 * flag-and-model pair is the state shared between the two requests.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import ir.garvino.android.data.Video
import ir.garvino.android.data.response.CoreResponse
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils

class VideoOverviewViewModel(application: Application, val video: Video.DetailModel) : BaseListViewModel(application) {
    /**
     * These flags record which of the two responses has arrived. They are set but never reset
     * here.
     */
    private var galleryItemsGot = false
    private var artistsGot = false

    private var artistsResponse: CoreResponse.VideoArtistsListResponseModel? = null

    private var galleryItemsResponse: Response.VideoGalleryItemsResponseModel? = null

    init {
        // Message texts are set before the first request goes out.
        customizeMessageModels()
        sendServerRequest(false)
    }

    /**
     * The first URL is for gallery items only. The artists URL is built separately in
     * sendProperRequest.
     */
    override fun generateFirstRequestUrl(): String? = BaseConnectionUtils.getVideoGalleryItems(video.id)

    override fun isListRequest(requestCode: Int): Boolean {
        // Both request codes are treated as list responses, so each one reaches
        // handleListResponse.
        return requestCode in setOf(330, 360)
    }

    override suspend fun handleListResponse(data: Any?, code: Int): Pair<Boolean, String?> {
        when (data) {
            is Response.VideoGalleryItemsResponseModel -> {
                galleryItemsGot = true
                galleryItemsResponse = data

                checkResponse()
            }
            is CoreResponse.VideoArtistsListResponseModel -> {
                artistsGot = true
                artistsResponse = data
                checkResponse()
            }
            else -> error("Request Code $code is not being handled yet by the VideoOverviewViewModel")
        }

        // Returns true for either response, so each arrival counts as having data.
        return Pair(true, null)
    }

    override fun sendProperRequest() {
        // Both requests go out only when nextApiUrl is non-null, although the artists URL is built
        // from the video id and not from nextApiUrl.
        if (nextApiUrl != null) {
            sendRequest(AppApi.retrofitService.getVideoGalleryItemsAsync(nextApiUrl!!), 330)
            sendRequest(AppApi.retrofitService.getVideoArtistsAsync(BaseConnectionUtils.getVideoArtistsListUrl(video.id)), 360)
        }
    }

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_video_overview

        emptyMessageModel.descriptionTextRes = R.string.message_empty_video_overview
    }

    suspend fun checkResponse() {

    }
}
