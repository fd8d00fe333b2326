package ir.belvivia.garvino.utils

import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.local.AppListRowModel

/**
 * One row per season in input order; selection matches by id, so an equal-id copy of the selected
 * season still counts as selected.
 */
fun makeSeasonsRows(
    seasons: List<SeasonModel>,
    selectedSeason: SeasonModel
) = mutableListOf<AppListRowModel>().apply {
    seasons.forEach {
        add(
            AppListRowModel.VideoOverview.SeasonPicker(
                season = it,
                totalSeasonsCount = seasons.size,
                isSelected = it.id == selectedSeason.id,
                1
            )
        )
    }
}
