package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.CoreDataProviderUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Transforms [CoreResponse.VideosListResponseModel] to the list
 * of row items usable by view and also returns [String] (as nextUrl or pagination url) for
 * fetching more.
 */
suspend fun makeVideosListReady(
    requestResult: CoreResponse.VideosListResponseModel,
    isBookmark: Boolean = false,
    isLoadMore: Boolean = false,
    previousRows: List<AppListRowModel>,
    spanCount: Int, // current number of columns
): Pair<ArrayList<AppListRowModel>, String?> = withContext(Dispatchers.Default) {
    val result = arrayListOf<AppListRowModel>()
    val videosRows = CoreDataProviderUtils.makeVideosRowsReady(
        videos = requestResult.videos,
        isBookmarkList = isBookmark,
        shouldAddVideoType = true,
    )
    videosRows?.let(result::addAll)
    if(isLoadMore) {
        // On load more, previous rows are merged with the new page. Their relative placement is
        // decided by addPreviousItems.
        CoreDataProviderUtils.addPreviousItems(previousRows, result)
    }
    val nextUrl = requestResult.meta.nextUrl
    // The load-more row is appended last and spans the current column count, so it occupies a full
    // grid line. A null or empty nextUrl means there are no more pages and no row.
    if(!nextUrl.isNullOrEmpty()) {
        result.add(
            DataProviderUtils.getLoadMoreRow(
                numberColumns = spanCount
            )
        )
    }
    // nextUrl is returned even when it is empty, so callers must check it themselves.
    Pair(result, nextUrl)
}
