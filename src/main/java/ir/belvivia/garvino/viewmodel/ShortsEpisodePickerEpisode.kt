/*
 * Immutable picker entry: list position, optional number and title, subscription flag.
 */
package ir.belvivia.garvino.viewmodel

data class ShortsEpisodePickerEpisode(
    val position: Int,
    val episodeNumber: Int?,
    val title: String?,
    val needsSubscription: Boolean,
)
