/*
 * Loads a paged list of videos from the given URL and turns each page into adapter rows through
 * DataProviderUtils, which are laid out for a grid with the span count read from resources. The
 * overridden hooks plug into BaseListViewModel: generateFirstRequestUrl supplies the starting URL,
 * sendProperRequest sends list requests with code 350, isListRequest recognises that code, and
 * handleListResponse stores the rows. Removing a bookmark drops the row from the list at once and
 * then sends a delete request with code 323. The type passed to the constructor only chooses the
 * loading and empty texts and the empty image.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import dev.elsazo.android.utils.notifyObserver
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UserAction
import ir.garvino.android.data.response.CoreResponse
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.DataProviderUtils

class VideosListViewModel(
    application: Application,
    private val url: String,
    private val isBookmark: Boolean,
    type: Int
) : BaseListViewModel(application) {

    /**
     * Passed to the row builder as spanCount, so the rows match the grid's column count.
     */
    private val spanSize: Int = application.resources.getInteger(R.integer.grid_span_count)

    /**
     * Built lazily, on first read; every action id other than REMOVE_FROM_BOOKMARK is ignored.
     */
    val actionListener by lazy {
        AppBaseDynamicAdapter.ActionListener { actionId: Int, item: AppListRowModel ->
            // Action 1 is the "remove from bookmarks" button
            if (actionId == UserAction.REMOVE_FROM_BOOKMARK) {
                onRemoveFromBookmarkSelected(item)
            }
        }
    }

    init {
        customizeMessageModels(type)
        // Removing a bookmark (323) leaves the list's message as it is.
        donShowLoadingRequests.add(323)
        sendServerRequest(false)
    }

    override suspend fun handleListResponse(
        response: Any?,
        requestCode: Int
    ): Pair<Boolean, String?> {
        // Any response type other than VideosListResponseModel throws. The Pair holds whether the
        // list now has rows and the URL of the next page, which may be null.
        return when (response) {
            is CoreResponse.VideosListResponseModel -> {
                // On a load-more request the current rows go in as previousRows, so the helper can
                // build the full list from them and the new page.
                val (rows, nextPageUrl) = DataProviderUtils.makeVideosListReady(
                    requestResult = response,
                    isBookmark = isBookmark,
                    spanCount = spanSize,
                    isLoadMore = requestType == REQUEST_TYPE_LOAD_MORE,
                    previousRows = adapterRows.value
                )
                // Set before the emptiness check below, so the Boolean describes the new rows and
                // not the old ones.
                _adapterRows.value = rows
                (!adapterRows.value.isNullOrEmpty()) to nextPageUrl
            }
            else -> throw IllegalStateException("Request Code $requestCode is not being handled yet by the VideosListViewModel")
        }
    }

    override fun generateFirstRequestUrl(): String {
        return url
    }

    /**
     * When nextApiUrl is null, the elvis return leaves the method and nothing is sent.
     */
    override fun sendProperRequest() {
        sendRequest(
            deferred = AppApi.retrofitService.getVideosListAsync(
                nextApiUrl ?: return
            ), requestCode = 350
        )
    }

    /**
     * Only VideoContent rows are handled; any other model is left alone and no request is sent.
     */
    fun onRemoveFromBookmarkSelected(model: AppListRowModel) {
        if (model is AppListRowModel.VideoContent) {
            // minus yields a new list without the model, which is then cast back to MutableList; a
            // null list stays null.
            _adapterRows.value = _adapterRows.value?.minus(model) as MutableList<AppListRowModel>?
            _adapterRows.notifyObserver()

            // The empty message is shown once the last row is removed, without waiting for the
            // delete request to finish.
            if (_adapterRows.value?.isEmpty() == true) {
                super._messageModel.value = emptyMessageModel
            }

            sendRemoveBookmarkRequest(model.video.id)
        }
    }

    fun sendRemoveBookmarkRequest(id: String) {
        sendRequest(
            AppApi.retrofitService.deleteBookmarkAsync(
                id
            ), 323
        )
    }

    /**
     * Each known type sets the loading text, the empty text and the empty image. For example, 11
     * gives the bookmark-movies strings with ic_no_content, and any unlisted type falls back to
     * the generic strings with an image of -1.
     */
    private fun customizeMessageModels(type: Int) {
        val (loadingRes, emptyRes, emptyImageRes) = when (type) {
            20 -> Triple(
                R.string.message_loading_bundle_contents,
                R.string.message_empty_bundle_contents,
                R.drawable.ic_no_movie
            )
            30 -> Triple(
                R.string.message_loading_purchased_items,
                R.string.message_empty_purchased_items,
                R.drawable.ic_no_movie
            )
            40 -> Triple(
                R.string.message_loading_carousel_more,
                R.string.message_empty_carousel_more,
                R.drawable.ic_no_movie
            )
            10 -> Triple(
                R.string.message_loading_bookmark_series,
                R.string.message_empty_bookmark_series,
                R.drawable.ic_no_content
            )
            11 -> Triple(
                R.string.message_loading_bookmark_movies,
                R.string.message_empty_bookmark_movies,
                R.drawable.ic_no_content
            )
            12 -> Triple(
                R.string.message_loading_bookmark_bundles,
                R.string.message_empty_bookmark_bundles,
                R.drawable.ic_no_content
            )
            else -> Triple(R.string.message_loading, R.string.message_empty, -1)
        }

        loadingMessageModel.apply {
            descriptionTextRes = loadingRes
        }

        emptyMessageModel.apply {
            descriptionTextRes = emptyRes
            imageRes = emptyImageRes
        }
    }

    /**
     * Only code 350 counts as a list request, so the 323 delete reply is never treated as a list
     * page.
     */
    override fun isListRequest(requestCode: Int): Boolean {
        return requestCode == 350
    }
}
