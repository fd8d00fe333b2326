package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.response.VideoArtistModel
import ir.garvino.android.utils.CoreDataProviderUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Makes video artists list ready
 *
 * @return The list of app row models and the next page url if any, null otherwise
 */
internal suspend fun makeVideoArtistsListReady(
    responseResult: CoreResponse.VideoArtistsListResponseModel,
    isLoadMore: Boolean,
    previousItems: List<AppListRowModel>,
    defaultSpanCount: Int
): Pair<List<AppListRowModel>, CharSequence?> = withContext(Dispatchers.Default) {

    val currentList = mutableListOf<AppListRowModel>().apply {
        val artistsList = responseResult.items.map { videoArtist: VideoArtistModel ->
            val role = videoArtist.personRole.title
            // The role title is copied onto the artist itself, since the row is built from the
            // artist and would otherwise lose its role.
            val videoArtistWithRole = videoArtist.artist
                .copy(role = role)
            return@map AppListRowModel.ArtistList(videoArtistWithRole, true, defaultSpanCount)
        }

        addAll(artistsList)
    }

    // Previous rows are merged only when loading more; otherwise the list holds this page alone.
    if (isLoadMore)
        CoreDataProviderUtils.addPreviousItems(previousItems, currentList)

    //If has more load more
    val nextUrl = responseResult.meta.nextUrl
    val needLoadMore = !nextUrl.isNullOrEmpty()
    // Added after merging so the load-more row ends the list; a null or empty next url adds
    // nothing.
    if (needLoadMore) {
        currentList.add(DataProviderUtils.getLoadMoreRow(defaultSpanCount))
    }

    return@withContext Pair(currentList, nextUrl)
}
