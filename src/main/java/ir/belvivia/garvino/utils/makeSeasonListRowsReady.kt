package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerSeasonsModel

/**
 * Emits one header per season in map iteration order, each carrying that season's episode rows
 * marked against the selected episode.
 */
fun makeSeasonsReady(playerSeasonsModel: PlayerSeasonsModel, spanCount: Int): MutableList<Any> {
    val rows = arrayListOf<Any>()

    playerSeasonsModel.playerFileModel.seasons.forEach { mutableEntry ->
        rows.add(
            AppListRowModel.SeasonListHeader(
                mutableEntry.key,
                DataProviderUtils.makeEpisodesReady(mutableEntry.value, playerSeasonsModel.selectedEpisode),
                spanCount
            )
        )
    }
    return rows
}
