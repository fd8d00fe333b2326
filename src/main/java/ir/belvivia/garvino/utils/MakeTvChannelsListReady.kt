package ir.belvivia.garvino.utils

import ir.garvino.android.data.TvChannelModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.belvivia.garvino.data.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Makes the row list of channels ready to load
 *
 * @return A Triple with the first item as the row list of channels, the second would be the found
 * [AppListRowModel.TvChannelsList] of this [response] matching the current channel id, and the third the next page url
 */
internal suspend fun makeTvChannelsListReady(
    response: Response.TvChannelsListResponseModel,
    isLoadMore: Boolean,
    previousItems: List<AppListRowModel>,
    defaultSpanCount: Int,
    currentChannelId: String?
): Triple<List<AppListRowModel>, AppListRowModel.TvChannelsList?, CharSequence?> = withContext(Dispatchers.Default) {
    // Stays null when no item matches or currentChannelId is null; if several items share the id,
    // the last one mapped wins.
    var currentChannel: AppListRowModel.TvChannelsList? = null
    val currentList: MutableList<AppListRowModel> = response.items
        .map { tvChannel: TvChannelModel ->
            return@map AppListRowModel.TvChannelsList(tvChannel).apply {
                // The match is taken while mapping, so it only comes from this page's items, never
                // from previousItems.
                if (currentChannelId == id)
                    currentChannel = this
            }
        }.toMutableList()

    // Previous rows are merged only on load more, so a first page or a refresh starts a fresh list
    // from this response alone.
    if (isLoadMore)
        CoreDataProviderUtils.addPreviousItems(previousItems, currentList)

    //If has more load more
    val nextUrl = response.meta.nextUrl
    val needLoadMore = !nextUrl.isNullOrEmpty()
    // The load-more row is added after merging, which keeps it as the final row; an empty next url
    // means this was the last page.
    if (needLoadMore)
        currentList.add(DataProviderUtils.getLoadMoreRow(defaultSpanCount))

    return@withContext Triple(currentList, currentChannel, nextUrl)
}
