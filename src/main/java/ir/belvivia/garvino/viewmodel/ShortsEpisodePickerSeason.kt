/*
 * Groups picker episodes under a season whose number and title may be null.
 */
package ir.belvivia.garvino.viewmodel

data class ShortsEpisodePickerSeason(
    val seasonNumber: Int?,
    val title: String?,
    val episodes: List<ShortsEpisodePickerEpisode>,
)
