package ir.belvivia.garvino.utils

import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.CoreDataProviderUtils

fun makeSearchResultRowsReady(
    requestResult: CoreResponse.SearchResultResponseModel,
    spanCount: Int
): Pair<List<Any>, String?> {

    val rows = arrayListOf<Any>()

    val widgets = DataProviderUtils.makeWidgetsRowsReady(
        widgets = requestResult.searchResultData.widgets,
        spanCount = spanCount,
        currentServerDateTime = requestResult.meta.serverDateTime,
        timeDifferentMs = DataProviderUtils.calculateOffset(requestResult.meta.serverDateTime)
    )
    val videos = CoreDataProviderUtils.makeVideosRowsReady(requestResult.searchResultData.videos)
    rows.addAll(widgets)
    // A null video list adds nothing, leaving only widget rows.
    videos?.let { rows.addAll(it) }

    val nextPageUrl = requestResult.meta.nextUrl
    // The load-more row is added only when there are rows and a non-empty next URL, so an empty
    // result never shows just a spinner.
    if (rows.isNotEmpty() && !nextPageUrl.isNullOrEmpty()) {
        rows += DataProviderUtils.getLoadMoreRow(spanCount)
    }
    // The next URL is returned even when no load-more row was added.
    return Pair(rows, nextPageUrl)
}
