/*
 * Loads one widget's detail by widgetId and exposes its display title and its videos as adapter
 * rows. The request starts as soon as the object is constructed. The URL is built from widgetId
 * and the call is tagged with request code 352. The response comes back through
 * handleListResponse, which sets title and the inherited row list.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils

class WidgetDetailViewModel(application: Application,val widgetId: String) :
    BaseListViewModel(application) {

    /**
     * Declared above the init block, so Kotlin's top-to-bottom initialization has already assigned
     * it when init starts the request.
     */
    private val _title = MutableLiveData<String>()
    val title: LiveData<String>
        get() = _title

    init {
        sendServerRequest(false)
    }

    override suspend fun handleListResponse(data: Any?, requestCode: Int): Pair<Boolean, Any?> {
        if (data is CoreResponse.WidgetDetailResponse) {
            _title.value = data.widget.displayTitle
            _adapterRows.value =
                CoreDataProviderUtils.makeVideosRowsReady(
                    videoList = CoreDataProviderUtils.widgetVideos(data.widget)
                ).orEmpty()
                    .toMutableList()
            // First is true only when at least one row was built. A widget with no videos, or a
            // null result turned into an empty list by orEmpty, gives Pair(false, null).
            return Pair(!adapterRows.value.isNullOrEmpty(), null)
        }
        throw IllegalStateException("Request Code $requestCode is not being handled yet by the WidgetDetailViewModel")
    }

    override fun generateFirstRequestUrl(): String {
        return BaseConnectionUtils.Urls.widgetDetail(widgetId)
    }

    override fun sendProperRequest() {
        // When nextApiUrl is null, no call is made.
        nextApiUrl?.let {
            val call = AppApi.retrofitService.getWidgetDetailAsync(it)
            sendRequest(call, 352)
        }
    }

    override fun isListRequest(requestCode: Int): Boolean {
        // Matches the code passed to sendRequest in sendProperRequest, so change both together.
        return requestCode == 352
    }
}
