package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.CoreDataProviderUtils
import kotlin.Pair

/**
 * Order is summary, widgets, videos, then load more. An empty or null body gives no summary row.
 */
fun makeTagDetailRows(tagDetailResponse: CoreResponse.TagDetailResponseModel, spanCount: Int): Pair<MutableList<AppListRowModel>, String?> {
    val summaryRow = tagDetailResponse.tag.body?.let {
        if (it.isNotEmpty())
            AppListRowModel.Summery.Tag(it, spanCount)
        else
            null
    }
    // The server time is passed both raw and as an offset that calculateOffset derives from it.
    val widgetRows = DataProviderUtils.makeWidgetsRowsReady(
        tagDetailResponse.tag.widgets,
        spanCount,
        tagDetailResponse.meta.serverDateTime,
        DataProviderUtils.calculateOffset(tagDetailResponse.meta.serverDateTime)
    )
    val contentRows = CoreDataProviderUtils.makeVideosRowsReady(tagDetailResponse.tag.videos)

    val rows = mutableListOf<AppListRowModel>()

    if (summaryRow != null)
        rows.add(summaryRow)

    rows.addAll(widgetRows)

    if (contentRows != null)
        rows.addAll(contentRows)

    tagDetailResponse.meta.nextUrl?.let {
        // Unlike the list pages, load more is never added to an empty page.
        if (rows.isNotEmpty() && it.isNotEmpty())
            rows.add(DataProviderUtils.getLoadMoreRow(spanCount = spanCount))
    }

    return rows to tagDetailResponse.meta.nextUrl
}
