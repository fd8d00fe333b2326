package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.CoreDataProviderUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Transforms [CoreResponse.HomeWidgetsResponse] to the list of row
 * items usable by view and also returns [String] (as nextUrl or pagination url) for fetching more
 * and the home meta of the page.
 */
suspend fun makeWidgetsReady(
    response: CoreResponse.HomeWidgetsResponse,
    spanCount: Int, // current number of columns
    isLoadMore: Boolean,
    previousRows: List<AppListRowModel>
) = withContext(Dispatchers.Default) {
    val result = arrayListOf<AppListRowModel>()
    // The server time drives both the timezone and the local offset, so countdowns in widgets
    // follow server time rather than the device clock.
    val serverDateTime = response.homeMeta.serverDateTime
    with(result) {
        // Get rows for widgets
        val widgets = DataProviderUtils.makeWidgetsRowsReady(
            models = response.widgets,
            numberColumns = spanCount,
            serverTimeZone = serverDateTime,
            currentTimeOffset = DataProviderUtils.calculateOffset(serverDateTime)
        )
        addAll(widgets)
        if(isLoadMore) {
            // Previous rows are merged only after the new widgets are added; on a first load they
            // are ignored.
            CoreDataProviderUtils.addPreviousItems(previousRows, this)
        }
        val nextUrl = response.homeMeta.nextUrl
        if(!nextUrl.isNullOrEmpty()) {
            // The load-more row is added only when another page exists, so it always sits at the
            // end of the list.
            val loadMoreRow = DataProviderUtils.getLoadMoreRow(spanCount)
            add(loadMoreRow)
        }
    }
    // The raw nextUrl, possibly null or empty, is returned together with the page meta.
    Triple(result, response.homeMeta.nextUrl, response.homeMeta)
}
