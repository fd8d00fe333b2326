package ir.belvivia.garvino.utils

import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse

fun makeSeasonsReady(
    requestResult: CoreResponse.SeasonsResponseModel,
    videoId: String
): Pair<SeasonModel?, Map<SeasonModel, List<Any>>> {
    var seasonToOpenWithEpisodes: SeasonModel? = null
    // A mutable map keeps insertion order, so seasons come back in response order.
    val seasons = mutableMapOf<SeasonModel, List<Any>>()

    // If several seasons or episodes match, the last match wins because later iterations overwrite
    // it.
    requestResult.seriesModel.seasons.forEach { seasonItem ->
        if (videoId == seasonItem.id) {
            seasonToOpenWithEpisodes = seasonItem
        }

        seasons.put(
            seasonItem, seasonItem.episodes.map { episodeItem ->
                if (videoId == episodeItem.id) {
                    seasonToOpenWithEpisodes = seasonItem
                }
                AppListRowModel.VideoDetailEpisode(
                    episodeModel = episodeItem,
                    isPlaying = videoId == episodeItem.id
                )
            }
        )
    }

    // Falls back to the first season when nothing matches; stays null only when there are no
    // seasons.
    if (seasonToOpenWithEpisodes == null) {
        seasonToOpenWithEpisodes = requestResult.seriesModel.seasons.firstOrNull()
    }

    return Pair(seasonToOpenWithEpisodes, seasons)
}
