package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every episode in every season is rebuilt with selected set only when its id equals the given
 * episode's id, so one episode stays selected across all seasons.
 */
suspend fun updatePlayerSeasons(
    list: List<AppListRowModel.SeasonListHeader>?,
    row: AppListRowModel.SeasonEpisode,
): List<AppListRowModel.SeasonListHeader>? {
    return withContext(Dispatchers.Default) {
        list?.mapIndexed { _, episodeItem ->
            AppListRowModel.SeasonListHeader(
                seasonModel = episodeItem.seasonModel,
                spanSize = episodeItem.spanSize,
                episodes = episodeItem.episodes.map {
                    AppListRowModel.SeasonEpisode(
                        episodeModel = it.episodeModel,
                        selected = it.id == row.id
                    )
                },
            )
        }
    }
}
