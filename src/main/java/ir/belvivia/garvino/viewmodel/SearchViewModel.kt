/*
 * Runs a filterable search whose results survive the ViewModel being cleared. searchRequested
 * stores the query and restarts the list. getSearchResult fetches the first page and
 * getSearchResultLoadMore fetches later pages; both read nextApiUrl, and handleListResponse tells
 * their responses apart by type. In onCleared the query, filter, rows and next URL are stored in a
 * companion-level cache that every instance shares. The next instance restores them in init unless
 * disableStateCache was called.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import com.elsazo.core.R

import dev.elsazo.android.data.ElsazoListRowModel
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils

class SearchViewModel(application: Application) : FilterableListViewModel(application) {

	companion object {
		private var cachedState: CachedState? = null
	}

	data class CachedState(
		val queryText: String,
		val filterModel: FilterModel,
		val rows: List<ElsazoListRowModel>?,
		val nextApiUrl: String?
	)

	//region Properties
	private var queryText: String = ""

	var shouldCacheState: Boolean = true
	//endregion

	//region Init
	init {
		customizeMessageModels()

		restoreCachedState()
	}
	//endregion

	//region Abstract/Overridden Getter Methods
	override fun isListRequest(requestId: Int): Boolean =
		setOf(351, 310, 310).contains(requestId)

	/**
	 * Builds the first search URL from the current query text and filter value.
	 */
	override fun generateFirstRequestUrl(): String = BaseConnectionUtils.getSearchUrl(
		query = queryText,
		model = filterModel.value
	)

	override fun sendProperRequest() {
		getSearchResult()
	}

	override fun sendLoadMoreRequest() {
		getSearchResultLoadMore()
	}

	override suspend fun handleListResponse(result: Any?, requestId: Int): Any {
		return when (result) {
			is CoreResponse.SearchResultResponseModel -> {
				val spanCount = getSpanCount()
				val (rows, allPage) = DataProviderUtils.makeSearchResultRowsReady(result, spanCount)
				// An empty result shows the empty-search message set in customizeMessageModels,
				// and the empty rows are still assigned.
				if (rows.isNullOrEmpty()) {
					_messageModel.value = emptyMessageModel
				}

				_adapterRows.value = rows as List<ElsazoListRowModel>

				// Returns a pair: whether any rows now exist, and the allPage value from the
				// converter.
				return !_adapterRows.value.isNullOrEmpty() to allPage
			}
			is CoreResponse.VideosListResponseModel -> {
				val spanCount = getSpanCount()
				// Load-more pages are merged with the current rows through previousRows instead of
				// replacing them.
				val (rows, allPage) = DataProviderUtils.makeVideosListReady(
					result,
					spanCount = spanCount,
					isLoadMore = true,
					previousRows = _adapterRows.value
				)
				_adapterRows.value = rows

				return !_adapterRows.value.isNullOrEmpty() to allPage
			}
			else -> {
				super.handleListResponse(result, requestId)
			}
		}
	}
	//endregion

	//region Other Methods
	private fun getSearchResult() {
		nextApiUrl?.let {
			sendRequest(AppApi.retrofitService.getSearchResultAsync(it), 310)
		}
	}

	private fun getSearchResultLoadMore() {
		nextApiUrl?.let {
			sendRequest(
				AppApi.retrofitService.getVideosListAsync(
					BaseConnectionUtils.withFilterQuery(
						url = it,
						model = filterModel.value
					)
				), 310
			)
		}
	}

	fun searchRequested(queryText: String) {
		this.queryText = queryText
		sendFirstRequestAgain()
	}

	fun onClearSearchFilterRequested() {
		onClearFilterRequested()
	}

	fun clearSearchResult() {
		queryText = ""

		_adapterRows.value = mutableListOf()
		loadMoreRecyclerListener.reset()
		hideMessageView()
	}

	fun clearSearchResultAndFilters() {
		clearSearchResult()

		onClearFilterRequested()
	}

	fun disableStateCache() {
		shouldCacheState = false

		cachedState = null
	}

	fun currentQueryText() = queryText
	//endregion

	//region Helper Methods
	private fun customizeMessageModels() {
		emptyMessageModel.descriptionTextRes = R.string.message_empty_search_result
	}

	private fun hideMessageView() {
		_messageModel.value = MessageModel(MessageModel.STATE_DONE)
	}
	//endregion

	//region Other Overrides
	override fun onCleared() {
		if (shouldCacheState) {
			// Nothing is cached when the filter model is null, so any earlier cache stays in
			// place.
			_filterModel.value?.let {
				cachedState = CachedState(
					queryText = queryText,
					filterModel = it,
					rows = _adapterRows.value?.toList(),
					nextApiUrl = nextApiUrl
				)
			}
		}

		super.onCleared()
	}

	private fun restoreCachedState() {
		cachedState?.let {
			queryText = it.queryText
			_filterModel.value = it.filterModel
			_adapterRows.value = it.rows
			nextApiUrl = it.nextApiUrl

			// If the cached rows are empty but a query was saved, the search runs again instead of
			// showing an empty list.
			if (_adapterRows.value.isNullOrEmpty() && queryText.isNotBlank()) {
				sendFirstRequestAgain()
			}
		}
	}

	override fun getLoadMoreData() {
	}

	override fun getNormalData() {
	}
	//endregion
}
