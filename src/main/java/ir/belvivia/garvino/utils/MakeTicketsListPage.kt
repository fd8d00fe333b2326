package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.belvivia.garvino.data.response.Response
import kotlin.Pair

/**
 * Builds the tickets page; the returned URL is null when there is no further page.
 */
fun makeTicketsListPage(
    response: Response.TicketsListResponseModel,
    isLoadMore: Boolean,
    previousRows: MutableList<AppListRowModel>,
    spanCount: Int
): Pair<List<AppListRowModel>?, String?> {
    val rows = mutableListOf<AppListRowModel>()

    response.items?.map {
        AppListRowModel.Ticket(ticketModel = it)
    }?.let {
        rows.addAll(it)
    }

    // Previous rows are merged only on load more; otherwise the list restarts with this response.
    if (isLoadMore) {
        CoreDataProviderUtils.addPreviousItems(previousRows, rows)
    }

    // An empty next URL adds no load-more row, but it is still returned unchanged.
    response.meta.nextUrl?.let {
        if (it.isNotEmpty()) {
            rows.add(DataProviderUtils.getLoadMoreRow(spanCount))
        }
    }

    return rows to response.meta.nextUrl
}
