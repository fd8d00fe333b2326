package ir.belvivia.garvino.adapter.continuewatching

import ir.garvino.android.data.local.AppListRowModel

/**
 * What the continue-watching screen does with a row: open its detail page, play it, or remove it
 * from the list (the position is the row's place in the adapter).
 */
interface ContinueWatchAction {
    fun openSinglePage(data: AppListRowModel.VideoContent.List)
    fun openPlayer(data: AppListRowModel.VideoContent.List)
    fun deleteFromList(data: AppListRowModel.VideoContent.List, adapterPosition: Int)
}

/**
 * The same actions as a view holder reports them, by adapter position; the adapter maps the
 * position back to its row.
 */
interface ContinueWatchViewHolderAction {
    fun openSinglePage(position: Int)
    fun openPlayer(position: Int)
    fun deleteFromList(position: Int)
}
