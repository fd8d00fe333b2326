/*
 * Bundles clips to play, the starting clip index, and optional episode-picker seasons.
 */
package ir.belvivia.garvino.viewmodel

import ir.garvino.android.data.local.PlayerFileModel

data class ShortsFeedState(
    val clips: List<PlayerFileModel.Video.Movie>,
    val startIndex: Int,
    val isEpisodePicker: Boolean,
    val episodePickerSeasons: List<ShortsEpisodePickerSeason>,
)
