/*
 * Pages through the artists of a carousel on a grid. The first request is started by the
 * ArtistsListViewModel init, which runs before this class's init, so the message texts are
 * customized only after that request has begun. Each later page uses nextApiUrl with request code
 * 112.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import dev.elsazo.android.data.ElsazoListRowModel
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.DataProviderUtils

class ArtistCarouselMoreListViewModel(url: String, application: Application) : ArtistsListViewModel(url, application) {

    init {
        customizeMessageModels()
    }

    /**
     * Any response other than a carousel artist list throws, so only code 112 may reach here.
     */
    override suspend fun handleListResponse(response: Any?, requestCode: Int): Pair<Boolean, String?> {
        if (response !is Response.CarouselArtistsListResponseModel) {
            throw IllegalStateException("Request Code $requestCode is not being handled yet by the ArtistCarouselMoreListViewModel")
        }

        // Request type 30 (load more) appends to the current rows.
        val isLoadMore = requestType == REQUEST_TYPE_LOAD_MORE
        // The span count comes from resources so that row layout matches the grid.
        val (rows, nextApiUrl) = DataProviderUtils.makeCarouselArtistsListReady(response, applicationContext.resources.getInteger(R.integer.grid_span_count), isLoadMore, adapterRows.value)
        _adapterRows.value = rows as List<ElsazoListRowModel>

        // Reports whether any rows exist along with the next page URL; for example, an empty
        // result gives false.
        return !_adapterRows.value.isNullOrEmpty() to nextApiUrl
    }

    override fun sendProperRequest() {
        // A null nextApiUrl means there is no page left, so nothing is sent.
        nextApiUrl?.let {
            sendRequest(AppApi.retrofitService.getCarouselArtistsAsync(it), 112)
        }
    }

    override fun isListRequest(requestCode: Int) = requestCode == 112

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_artists_carousel_more
        emptyMessageModel.descriptionTextRes = R.string.message_empty_artists_carousel_more
        emptyMessageModel.imageRes = R.drawable.ic_no_artist
    }
}
