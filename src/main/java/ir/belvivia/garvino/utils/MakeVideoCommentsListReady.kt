package ir.belvivia.garvino.utils

import ir.garvino.android.data.CommentModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.CoreDataProviderUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Makes comments of a video ready
 *
 * @return The list of app row models and the next page url if any, null otherwise
 */
internal suspend fun makeVideoCommentsListReady(
    responseResult: CoreResponse.VideoCommentsListResponseModel,
    isLoadMore: Boolean,
    previousItems: List<AppListRowModel>,
    defaultSpanCount: Int
): Pair<List<AppListRowModel>, CharSequence?> = withContext(Dispatchers.Default) {

    val currentList = mutableListOf<AppListRowModel>().apply {
        // Null items leave the page empty, but previous rows and the load-more row can still be
        // added below.
        responseResult.items?.also { items ->
            val commentRows = items.map { commentModel: CommentModel ->
                return@map AppListRowModel.CommentList(commentModel)
            }
            addAll(commentRows)
        }
    }

    // Only load more keeps earlier rows; a first load or refresh uses just this page.
    if (isLoadMore)
        CoreDataProviderUtils.addPreviousItems(previousItems, currentList)

    //If has more load more
    val nextUrl = responseResult.meta.nextUrl
    val needLoadMore = !nextUrl.isNullOrEmpty()
    // The load-more row goes last, after merging, and only when a non-empty next url exists.
    if (needLoadMore) {
        currentList.add(DataProviderUtils.getLoadMoreRow(defaultSpanCount))
    }

    return@withContext Pair(currentList, nextUrl)
}
