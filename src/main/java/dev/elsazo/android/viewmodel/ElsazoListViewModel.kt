package dev.elsazo.android.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dev.elsazo.android.R
import dev.elsazo.android.data.ElsazoListRowModel
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import dev.elsazo.android.utils.notifyObserver
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel

/**
 * Base of the paged lists. The first request goes to [generateFirstRequestUrl]; each list answer
 * goes to [handleListResponse], which fills [_adapterRows] and returns (has rows, next page URL).
 * While a next page exists the rows end with a load-more row; when it scrolls into view (or its
 * retry button is pressed) [sendLoadMoreRequest] asks for the next page.
 */
abstract class ElsazoListViewModel(application: Application) : ElsazoViewModel(application) {

    val _adapterRows = MutableLiveData<List<ElsazoListRowModel>>()
    val adapterRows: LiveData<List<ElsazoListRowModel>>
        get() = _adapterRows

    /** The URL of the page to ask for next; null once the last page has come. */
    var nextApiUrl: String? = null

    /** What the list request on its way is for: [REQUEST_TYPE_FIRST], _REFRESH or _LOAD_MORE. */
    var requestType = REQUEST_TYPE_FIRST
        private set

    /** Request codes that never show the loading state. */
    val donShowLoadingRequests = mutableSetOf<Int>()

    /** Shown by the load-more row when the next page failed. */
    val loadMoreFailedMessageModel = MessageModel(MessageModel.STATE_ERROR)

    private val _refreshError = SingleLiveEvent<MessageModel?>(null)

    /** The error of a refresh that failed while rows were on screen. */
    val refreshError: LiveData<MessageModel?>
        get() = _refreshError

    private var isLoadingMore = false

    abstract fun generateFirstRequestUrl(): String?

    abstract fun isListRequest(requestCode: Int): Boolean

    /**
     * Fills the rows from a list answer; returns a Pair of (whether there are rows, the next page
     * URL or null).
     */
    abstract suspend fun handleListResponse(response: Any?, requestCode: Int): Any?

    /** Sends the list request for [nextApiUrl]. */
    abstract fun sendProperRequest()

    open fun sendLoadMoreRequest() = sendProperRequest()

    abstract fun isLoadMoreRow(lastRow: ElsazoListRowModel): Boolean

    /** Lets the app show the failure on its load-more row. */
    abstract fun updateLoadMoreRow(lastRow: ElsazoListRowModel)

    /**
     * Starts the list from its first page; a refresh keeps the current rows on screen until the
     * answer comes.
     */
    open fun sendServerRequest(isRefresh: Boolean) {
        requestType = if (isRefresh) REQUEST_TYPE_REFRESH else REQUEST_TYPE_FIRST
        isLoadingMore = false
        nextApiUrl = generateFirstRequestUrl()
        sendProperRequest()
    }

    fun sendFirstRequestAgain() = sendServerRequest(false)

    open fun getSpanCount(): Int = applicationContext.resources.getInteger(R.integer.grid_span_count)

    private fun loadNextPage() {
        if (isLoadingMore || nextApiUrl == null) return
        val lastRow = _adapterRows.value?.lastOrNull() ?: return
        if (!isLoadMoreRow(lastRow)) return
        isLoadingMore = true
        requestType = REQUEST_TYPE_LOAD_MORE
        sendLoadMoreRequest()
    }

    override fun onRequestSent(requestCode: Int) {
        val pageOrRefresh = isListRequest(requestCode) && requestType != REQUEST_TYPE_FIRST
        if (!pageOrRefresh && requestCode !in donShowLoadingRequests) {
            if (!isListRequest(requestCode)) messagesBeforeRequests[requestCode] = _messageModel.value
            _messageModel.value = loadingMessageModel
        }
    }

    /** The list's state before a request that is not the list's covered it with the loading. */
    private val messagesBeforeRequests = mutableMapOf<Int, MessageModel?>()

    /** A request that is not the list's gives the list its state back once it is answered. */
    override fun onRequestAnswered(requestCode: Int) {
        if (!messagesBeforeRequests.containsKey(requestCode)) return
        val before = messagesBeforeRequests.remove(requestCode)
        if (_messageModel.value === loadingMessageModel) _messageModel.value = before ?: MessageModel(MessageModel.STATE_DONE)
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        if (!isListRequest(requestCode)) return
        val result = handleListResponse(response, requestCode) as? Pair<*, *>
        nextApiUrl = result?.second as? String
        isLoadingMore = false
        _messageModel.value =
            if (result?.first == true) MessageModel(MessageModel.STATE_DONE) else emptyMessageModel
    }

    override fun onRequestFailed(errorModel: ErrorModel) {
        if (isListRequest(errorModel.requestCode)) {
            val lastRow = _adapterRows.value?.lastOrNull()
            if (requestType == REQUEST_TYPE_LOAD_MORE && lastRow != null && isLoadMoreRow(lastRow)) {
                isLoadingMore = false
                updateLoadMoreRow(lastRow)
                _adapterRows.notifyObserver()
            } else if (requestType == REQUEST_TYPE_REFRESH && !_adapterRows.value.isNullOrEmpty()) {
                _refreshError.value = errorModel.messageModel
            } else {
                _messageModel.value = errorModel.messageModel
            }
        }
        super.onRequestFailed(errorModel)
    }

    /**
     * Add to the list's RecyclerView: asks for the next page once the load-more row is in view.
     */
    val loadMoreRecyclerListener = LoadMoreRecyclerListener()

    inner class LoadMoreRecyclerListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val itemCount = layoutManager.itemCount
            if (itemCount > 0 && layoutManager.findLastVisibleItemPosition() >= itemCount - 1) {
                loadNextPage()
            }
        }

        /** Forgets a page request on its way, for a list that starts over. */
        fun reset() {
            isLoadingMore = false
        }
    }

    /**
     * Callbacks of the load-more row: its button asks for the next page again.
     */
    val loadMoreClickHandles: MessageView.Callbacks = object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(model: MessageModel) {
            isLoadingMore = false
            loadNextPage()
        }
    }

    companion object {
        const val REQUEST_TYPE_FIRST = 10
        const val REQUEST_TYPE_REFRESH = 20
        const val REQUEST_TYPE_LOAD_MORE = 30
    }
}
