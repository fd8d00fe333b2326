package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.CoreDataProviderUtils

// Builds the rows for Artist detail screen from the response.
// The next url is only returned when there is at least one row.
fun CoreResponse.ArtistDetailResponseModel.artistDetailRows(spanCount: Int): Pair<ArrayList<Any>, String?> =
        ArrayList<Any>().also { rows ->
            val summaryRow = artist.summary?.takeIf { it.isNotEmpty() }?.let {
                AppListRowModel.Summery.Artist(
                        title = it,
                        spanCount = spanCount
                )
            }
            val widgetRows = DataProviderUtils.makeWidgetsRowsReady(artist.widgets, spanCount, meta.serverDateTime, DataProviderUtils.calculateOffset(meta.serverDateTime))
            val videoRows = CoreDataProviderUtils.makeVideosRowsReady(artist.videos)
            // Rows are added in a fixed order: summary first, then widgets, then videos last.
            summaryRow?.also { rows.add(it) }
            rows.addAll(widgetRows)
            videoRows?.also { rows.addAll(it) }
        }.let { rows ->
            rows to (if (rows.isNotEmpty()) meta.nextUrl else null).also {
                // A load-more row is appended only for a non-empty url and always goes after every
                // content row.
                if (!it.isNullOrEmpty()) rows.add(DataProviderUtils.getLoadMoreRow(spanCount))
            }
        }
