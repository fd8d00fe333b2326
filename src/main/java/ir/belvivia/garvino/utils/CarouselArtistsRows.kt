package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.belvivia.garvino.data.response.Response

// Builds the CarouselArtistList rows from the response, appending previous items when loading more.
fun Response.CarouselArtistsListResponseModel.carouselArtistsRows(isLoadMore: Boolean, previousRows: List<Any>?, spanCount: Int): Pair<ArrayList<Any>, String?> =
        ArrayList<Any>().apply {
            addAll(items.map { item ->
                AppListRowModel.ArtistList(
                        artist = item,
                        isInDetailPage = true,
                        spanCount = spanCount
                )
            })
            // Previous rows are added after the new items have already been added, so their order
            // in the list depends on addPreviousItems.
            if (isLoadMore) CoreDataProviderUtils.addPreviousItems(previousRows, this)
            meta.nextUrl?.also {
                // An empty next url adds no load-more row, yet it is still returned as it came.
                if (it.isNotEmpty()) add(DataProviderUtils.getLoadMoreRow(spanCount))
            }
        } to meta.nextUrl
