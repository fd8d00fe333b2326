package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.data.response.Response
import kotlin.Pair

fun makeTransactionsListPage(
    response: Response.TransactionsListResponseModel,
    isLoadMore: Boolean,
    previousRows: MutableList<AppListRowModel>,
    spanCount: Int
): Pair<List<AppListRowModel>?, String?> {
    val rows = mutableListOf<AppListRowModel>()

    response.items?.map {

        // The header id and label come from the creation date; first is the id, second is the
        // shown value.
        val transactionHeaderIdAndValue =
            TransactionUtils.getTransactionHeaderIdAndValue(
                MyApplication.application,
                it.creationDate
            )

        AppListRowModel.Transactions(
            item = it,
            dateItem = transactionHeaderIdAndValue.second,
            dateId = transactionHeaderIdAndValue.first
        )
    }?.let {
        rows.addAll(it)
    }


    // Merging runs after all new rows are built, and only on load more.
    if (isLoadMore) {
        CoreDataProviderUtils.addPreviousItems(previousRows, rows)
    }

    // The load-more row always goes last, after any merged previous rows.
    response.meta.nextUrl?.let {
        if (it.isNotEmpty()) {
            rows.add(DataProviderUtils.getLoadMoreRow(spanCount))
        }
    }

    return rows to response.meta.nextUrl
}
