/*
 * Shows one artist and that artist's videos, with filtering seeded by the artist id. Without an
 * active filter, the first page comes from the artist detail endpoint (code 110), which fills both
 * the artist and the rows. Later pages and filtered results come from the videos list endpoint
 * (code 111) and are merged into the existing rows. Responses of any other type are passed on to
 * FilterableListViewModel.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.elsazo.android.data.ElsazoListRowModel
import ir.garvino.android.data.Artist
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.FilterUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils

class ArtistDetailViewModel(application: Application, private val artistId: String) : FilterableListViewModel(application) {

    override val _filterModel = MutableLiveData(FilterUtils.getFilterModel(artistId = artistId))

    private val _artist = MutableLiveData<Artist>()
    val artist: LiveData<Artist>
        get() = _artist

    init {
        customizeMessageModels()
        sendServerRequest(false)
    }

    /**
     * An artist detail response replaces the rows and the artist. A videos list response always
     * merges with the previous rows.
     */
    override suspend fun handleListResponse(response: Any?, requestCode: Int): Any {
        when (response) {
            is CoreResponse.ArtistDetailResponseModel -> {
                val (rows, nextApiUrl) = DataProviderUtils.makeArtistDetailReady(response, getSpanCount())

                _artist.value = response.artist
                _adapterRows.value = rows as List<ElsazoListRowModel>

                return !_adapterRows.value.isNullOrEmpty() to nextApiUrl
            }

            is CoreResponse.VideosListResponseModel -> {
                // Filtered or paged video lists merge into the current rows.
                val (rows, nextApiUrl) = DataProviderUtils.makeVideosListReady(response, isLoadMore = true, previousRows = _adapterRows.value, spanCount = getSpanCount())

                _adapterRows.value = rows

                // An empty filtered result swaps the empty message for the filter-specific text.
                if (_adapterRows.value.isNullOrEmpty()) emptyMessageModel.descriptionTextRes = R.string.message_empty_artist_detail_filter

                return !_adapterRows.value.isNullOrEmpty() to nextApiUrl
            }
        }

        return super.handleListResponse(response, requestCode)
    }

    override fun generateFirstRequestUrl(): String {
        // A null filter value counts as not set; for example, with no filter the URL is the artist
        // detail URL for artistId.
        return if (_filterModel.value?.isSet() == true) super.generateFirstRequestUrl() else BaseConnectionUtils.getArtistDetailUrl(artistId)
    }

    override fun getNormalData() = getArtistDetail()

    override fun getLoadMoreData() = getArtistDetailLoadMore()

    /**
     * 351 counts as a list request here alongside this class's own 110 and 111.
     */
    override fun isListRequest(requestCode: Int) = setOf(351, 110, 111).contains(requestCode)

    fun getArtistDetail() {
        nextApiUrl?.let {
            sendRequest(AppApi.retrofitService.getArtistDetailAsync(it), 110)
        }
    }

    fun getArtistDetailLoadMore() {
        nextApiUrl?.let {
            sendRequest(AppApi.retrofitService.getVideosListAsync(it), 111)
        }
    }

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_artist_detail
        emptyMessageModel.descriptionTextRes = R.string.message_empty_artist_detail
    }
}
