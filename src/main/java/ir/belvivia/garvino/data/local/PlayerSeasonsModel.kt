/*
 * Tracks the selected episode and season of an Episode file, seeded at construction from its
 * contentId.
 */
package ir.belvivia.garvino.data.local

import ir.belvivia.garvino.data.SeasonModel
import ir.belvivia.garvino.data.Video

data class PlayerSeasonsModel(var playerFileModel: PlayerFileModel.Video.Episode) {

    lateinit var selectedEpisode: Video.ListModel

    lateinit var selectedSeason: SeasonModel

    init {
        initSelectedEpisode()
    }

    /**
     * A contentId match sets both fields, and the last match wins; with no match both stay unset,
     * so reading them throws.
     */
    private fun initSelectedEpisode() {
        playerFileModel.seasons.entries.forEach {
            val season = it.key
            it.value.forEach { episode ->
                if (episode.id == playerFileModel.contentId) {
                    selectedEpisode = episode
                    selectedSeason = season
                }
            }
        }
    }

    fun updateSelectedEpisode(selectedEpisode: Video.ListModel) {
        this.selectedEpisode = selectedEpisode
    }
}
