/*
 * Holds gallery pager rows, built once at construction from the given items, along with the
 * selected index. It sends no requests, so the list hooks do nothing and any response reports
 * success with no second value.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.garvino.android.data.VideoGalleryItem

class VideoGalleryViewModel(application: Application, items: List<VideoGalleryItem>, val selectedIndex: Int) : BaseListViewModel(application) {
    override fun isListRequest(requestCode: Int): Boolean = false

    override fun sendProperRequest() {}

    override fun generateFirstRequestUrl(): String? = null

    val galleryRows = DataProviderUtils.makeGalleryPagerItemsReady(items)
    override suspend fun handleListResponse(data: Any?, code: Int): Pair<Boolean, String?> {
        return Pair(true, null)
    }
}
