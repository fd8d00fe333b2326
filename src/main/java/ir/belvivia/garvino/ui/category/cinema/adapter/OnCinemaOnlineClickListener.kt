package ir.belvivia.garvino.ui.category.cinema.adapter

import ir.garvino.android.data.local.AppListRowModel

/**
 * Clicks of a cinema-online row: its play button and its more-information button.
 */
interface OnCinemaOnlineClickListener {
    fun onPlayVideoClicked(item: AppListRowModel.CinemaOnlineModel)

    fun onMoreInfoCLicked(item: AppListRowModel.CinemaOnlineModel)
}
