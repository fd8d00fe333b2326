/*
 * Fetches the isps list from the URL BaseConnectionUtils gives and shows it as grid rows.
 * sendProperRequest sends code 140 to nextApiUrl. handleListResponse fills the adapter from that
 * reply and reports no next page, so the list is a single page.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import dev.elsazo.android.data.ElsazoListRowModel
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils

class IspViewModel(application: Application) :
    BaseListViewModel(application) {

    /**
     * Read from resources so the grid span count can differ by screen configuration; it takes the
     * place of the framework's span count, whose getter shares its JVM name.
     */
    override fun getSpanCount(): Int =
        applicationContext.resources.getInteger(R.integer.isp_grid_span_count)

    init {
        // Texts are set before the first request so the loading view shows them.
        customizeMessageModels()
        /*Getting th data*/
        sendServerRequest(false)
    }

    override fun generateFirstRequestUrl(): String = BaseConnectionUtils.getFetchIspsUrl()

    override suspend fun handleListResponse(data: Any?, requestCode: Int): Pair<Boolean, String?> {
        return when (data) {
            is Response.IspsListResponseModel -> {
                // The span count read from resources is passed in to lay out the rows, and the
                // result is cast to an ElsazoListRowModel list.
                _adapterRows.value = DataProviderUtils.makeIspsListReady(data, getSpanCount()) as List<ElsazoListRowModel>
                // A null next URL ends paging after this one reply.
                Pair(adapterRows.value.isNullOrEmpty().not(), null)
            }
            else -> throw IllegalStateException("Request Code $requestCode is not being handled yet by the IspViewModel")
        }
    }

    override fun sendProperRequest() {
        // No request is sent while nextApiUrl is null.
        nextApiUrl?.let {
            sendRequest(
                AppApi.retrofitService.getIspsListAsync(it),
                requestCode = 140
            )
        }
    }

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_isps
        // The empty message reuses the loading text.
        emptyMessageModel.descriptionTextRes = R.string.message_loading_isps
    }

    override fun isListRequest(code: Int): Boolean = code == 140
}
