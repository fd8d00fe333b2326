/*
 * Loads the user's transactions in pages under request code 230 and turns each
 * TransactionsListResponseModel into grid rows. It follows the same flow as the tickets list: the
 * init block sets the loading and empty messages, then sends the first request, and load-more
 * pages extend the existing rows.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils

class TransactionsListViewModel(application: Application) : BaseListViewModel(application) {

    /**
     * Read once from resources and used as the span count for every page.
     */
    private val spanSize = application.resources.getInteger(R.integer.grid_span_count)

    init {
        // Runs before the first request so the loading and empty states show transaction text and
        // imagery.
        customizeMessageModels()
        sendServerRequest(false)
    }

    override fun generateFirstRequestUrl(): String = BaseConnectionUtils.getTransactionsUrl()

    override fun sendProperRequest() {
        nextApiUrl?.let {
            val call = AppApi.retrofitService.getTransactionsAsync(it)
            sendRequest(call, 230)
        }
    }

    override fun isListRequest(requestCode: Int): Boolean = when (requestCode) {
        230 -> true
        else -> false
    }

    /**
     * Any other response type throws IllegalStateException. Previous rows are copied into a new
     * mutable list, and isLoadMore is true only when requestType is load-more, so the first page
     * does not append.
     */
    override suspend fun handleListResponse(response: Any?, requestCode: Int): Pair<Boolean, String?>? {
        when (response) {
            else -> if (response is Response.TransactionsListResponseModel) {
                val readyData = DataProviderUtils.makeTransactionsListReady(
                    response = response,
                    spanCount = spanSize,
                    isLoadMore = requestType == REQUEST_TYPE_LOAD_MORE,
                    previousRows = adapterRows.value.orEmpty().toMutableList() as MutableList<AppListRowModel>
                )
                _adapterRows.value = readyData.first
                // Returns whether rows exist after the update, paired with the helper's second
                // value.
                return (!_adapterRows.value.isNullOrEmpty()) to readyData.second
            } else {
                error("Request Code $requestCode is not being handled yet by the TransactionsListViewModel")
            }
        }
    }

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_transactions
        emptyMessageModel.descriptionTextRes = R.string.message_empty_transactions
        emptyMessageModel.imageRes = R.drawable.ic_no_transaction
    }
}
