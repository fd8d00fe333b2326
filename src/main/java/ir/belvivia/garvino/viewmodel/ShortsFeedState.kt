package ir.belvivia.garvino.viewmodel

/**
 * Feed clips with the clip to open first and optional picker data.
 */
data class ShortsFeedState(
    val clips: List<ShortsClip>,
    val startIndex: Int,
    val isEpisodePicker: Boolean,
    val episodePickerSeasons: List<ShortsEpisodePickerSeason>,
)
