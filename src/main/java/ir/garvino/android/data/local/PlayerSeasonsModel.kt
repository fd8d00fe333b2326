/*
 * Tracks which episode and season of a series the player is on, and steps forward or backward
 * through them across season boundaries. The seasons map of playerFileModel, with each season as
 * key and its episodes as value, is the only data source. Construction selects the episode whose
 * id equals contentId. Moves use indexOf within the selected season's episodes and seasonNumber
 * plus or minus one. If no episode matches, both lateinit properties stay unset and every
 * navigation call returns false or does nothing.
 */
package ir.garvino.android.data.local

import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.Video

data class PlayerSeasonsModel(
    var playerFileModel: PlayerFileModel.Video.Episode
) {
    /**
     * Located with indexOf, which uses equality, so it must be an element of
     * selectedSeason.episodes for navigation to find its position.
     */
    lateinit var selectedEpisode: Video.ListModel
    lateinit var selectedSeason: SeasonModel

    init {
        initSelectedEpisode()
    }

    fun isSelectedEpisodeInitialized(): Boolean {
        return ::selectedEpisode.isInitialized
    }

    fun isSelectedSeason(): Boolean {
        return ::selectedSeason.isInitialized
    }

    private fun initSelectedEpisode() {
        // There is no break, so if several episodes share contentId, the last one visited wins.
        for ((k, v) in playerFileModel.seasons) {
            for (i in v) {
                if (i.id == playerFileModel.contentId) {
                    this.selectedEpisode = i
                    this.selectedSeason = k
                }
            }
        }

    }

    fun updateSelectedEpisode(selectedEpisode: Video.ListModel) {
        this.selectedEpisode = selectedEpisode
        for ((k, v) in playerFileModel.seasons) {
            for (i in v) {
                // The season is reassigned only when one is already set, so this never initializes
                // selectedSeason.
                if (i.id == selectedEpisode.id && isSelectedSeason()
                ) this.selectedSeason = k
            }
        }
    }

    /**
     * An id with no match leaves both selections unchanged.
     */
    fun updateSelectedEpisode(id: String) {
        for ((k, v) in playerFileModel.seasons) {
            for (i in v) {
                if (i.id == id
                ) {
                    this.selectedEpisode = i
                    if (isSelectedSeason()) this.selectedSeason = k
                }
            }
        }
    }

    fun hasNextEpisode(): Boolean {
        return if (isSelectedSeason()) {
            // Example: with 10 episodes and the selected one at index 9, 10 > 9, so the answer
            // falls back to whether a next season exists.
            if (selectedSeason.episodes.indexOf(selectedEpisode) + 1 > selectedSeason.episodes.size - 1) hasNextSeason()
            else true
        } else {
            false
        }
    }

    fun hasPreviousEpisode(): Boolean {
        return if (isSelectedSeason()) {
            if (selectedSeason.episodes.indexOf(selectedEpisode) - 1 < 0) hasPreviousSeason()
            else true
        } else {
            false
        }
    }

    private fun hasNextSeason(): Boolean {
        return if (isSelectedSeason()) {
            val currentSeasonNumber = selectedSeason.seasonNumber
            playerFileModel.seasons.keys.firstOrNull { it.seasonNumber == currentSeasonNumber?.plus(1) } != null
        } else false
    }

    private fun hasPreviousSeason(): Boolean {
        return if (isSelectedSeason()) {
            val currentSeasonNumber = selectedSeason.seasonNumber
            playerFileModel.seasons.keys.firstOrNull { it.seasonNumber == currentSeasonNumber?.minus(1) } != null
        } else false
    }

    private fun nextSeason(): SeasonModel? {
        return if (isSelectedSeason()) {
            val currentSeasonNumber = selectedSeason.seasonNumber
            // The return inside let exits the function, so selectedSeason is switched as a side
            // effect before the caller gets the result.
            playerFileModel.seasons.keys.firstOrNull { it.seasonNumber == currentSeasonNumber?.plus(1) }
                ?.let { selectedSeason = it; return it }
        } else null
    }

    private fun previousSeason(): SeasonModel? {
        return if (isSelectedSeason()) {
            val currentSeasonNumber = selectedSeason.seasonNumber
            playerFileModel.seasons.keys.firstOrNull { it.seasonNumber == currentSeasonNumber?.minus(1) }
                ?.let { selectedSeason = it; return it }
        } else null
    }


    fun nextEpisode() {
        if (isSelectedSeason()) {
            val nextIndex = selectedSeason.episodes.indexOf(selectedEpisode) + 1
            if (nextIndex <= selectedSeason.episodes.size - 1) {
                updateSelectedEpisode(selectedSeason.episodes[nextIndex])
            } else {
                // Past the last episode this moves to the first episode of the next season. On the
                // final season nothing changes.
                nextSeason()?.episodes?.firstOrNull()?.let { updateSelectedEpisode(it) }
            }
        }
    }

    fun previousEpisode() {
        if (isSelectedSeason()) {
            val previousIndex = selectedSeason.episodes.indexOf(selectedEpisode) - 1
            if (previousIndex >= 0) {
                updateSelectedEpisode(selectedSeason.episodes[previousIndex])
            } else {
                // Before the first episode this moves to the last episode of the previous season.
                previousSeason()?.episodes?.lastOrNull()?.let { updateSelectedEpisode(it) }
            }
        }
    }


}
