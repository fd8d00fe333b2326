package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.belvivia.garvino.data.response.Response
import kotlin.Pair

/**
 * Builds the subscriptions page and returns its rows with the next page URL, which is null when
 * there is no further page.
 */
fun makeSubscriptionsListPage(
    requestResult: Response.SubscriptionsListResponseModel,
    isLoadMore: Boolean,
    previousRows: MutableList<AppListRowModel>,
    spanCount: Int
): Pair<List<AppListRowModel>?, String?> {
    val rows = mutableListOf<AppListRowModel>()

    requestResult.items?.map {
        AppListRowModel.Subscription(it)
    }?.let {
        rows.addAll(it)
    }

    // New items are added first, so whether previous rows end up before or after them depends on
    // addPreviousItems.
    if (isLoadMore)
        CoreDataProviderUtils.addPreviousItems(previousRows, rows)

    // An empty next URL adds no load-more row, but it is still returned unchanged with the rows.
    requestResult.meta.nextUrl?.let {
        if (it.isNotEmpty()) {
            rows.add(DataProviderUtils.getLoadMoreRow(spanCount))
        }
    }

    return rows to requestResult.meta.nextUrl
}
