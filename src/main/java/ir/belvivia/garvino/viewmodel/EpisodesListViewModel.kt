/*
 * Drives an episode picker for the player. At construction a coroutine builds the season header
 * rows once from the PlayerSeasonsModel, marks one season as selected and publishes it. Clicks
 * arrive through episodeRowClickListener. Choosing a new episode rebuilds the rows, updates the
 * episode on the season model and emits SelectEpisode. Clicking the episode that is already
 * selected only emits HideDialog. Selecting a season flips isSelected on the shared header objects
 * in place and publishes the chosen header.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerSeasonsModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.AppBaseStaticAdapter
import ir.belvivia.garvino.utils.DataProviderUtils

import kotlinx.coroutines.launch

class EpisodesListViewModel(
    application: Application, playerSeasonsModel: PlayerSeasonsModel
) : BaseViewModel(application) {

    private val _playerSeason = MutableLiveData(playerSeasonsModel)
    val playerSeason: LiveData<PlayerSeasonsModel> = _playerSeason

    private val _seasonsRows = MutableLiveData<List<AppListRowModel.SeasonListHeader>>()
    val seasonsRows: LiveData<List<AppListRowModel.SeasonListHeader>> = _seasonsRows

    private val _selectedSeason = MutableLiveData<AppListRowModel.SeasonListHeader>()
    val selectedSeason: LiveData<AppListRowModel.SeasonListHeader> = _selectedSeason

    /**
     * Position in seasonsRows of the highlighted season; it falls back to 0 when no episode is
     * selected.
     */
    private var selectedSeasonIndex = 0

    init {
        getCoroutineScope().launch() {
            // The cast expects makeSeasonsReady to return only season headers. The span size comes
            // from the grid_header_span_size integer resource.
            _seasonsRows.value =
                DataProviderUtils.makeSeasonsReady(
                    playerSeasonsModel,
                    MyApplication.application.resources.getInteger(R.integer.grid_header_span_size)
                ) as List<AppListRowModel.SeasonListHeader>
            updateList()
        }
    }

    fun updateList() {
        // Returns quietly until the init coroutine has filled the rows.
        val seasons = _seasonsRows.value ?: return
        // Picks the first season that holds a selected episode. For example, if only the season at
        // index 2 has one, the index becomes 2. If none has one, indexOfFirst gives -1 and the
        // check below resets it to 0.
        selectedSeasonIndex = seasons.indexOfFirst {
            it.episodes.any { episode ->
                episode.isSelected
            }
        }
        if (selectedSeasonIndex == -1) {
            selectedSeasonIndex = 0
        }
        _selectedSeason.value=seasons[selectedSeasonIndex]
        // Changes the list items in place without emitting a new list, so observers of seasonsRows
        // are not notified.
        seasons.forEachIndexed { index, seasonListHeader ->
            seasonListHeader.isSelected = index == selectedSeasonIndex
        }
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        return Unit
    }

    val episodeRowClickListener by lazy {
        AppBaseStaticAdapter.RowClickListener {
            it?.let {
                onRowSelected(it)
            }
        }
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
    }

    fun updateSeason(season: AppListRowModel.SeasonListHeader) {
        val seasons = _seasonsRows.value ?: return
        // If no header id matches, every header ends up unselected and selectedSeason keeps its
        // old value.
        seasons.forEachIndexed { index, seasonListHeader ->
            seasonListHeader.isSelected = false
            if (season.id == seasonListHeader.id) {
                selectedSeasonIndex = index
                seasonListHeader.isSelected = true
                _selectedSeason.value=seasonListHeader
            }
        }
    }

    fun onRowSelected(row: AppListRowModel) {
        getCoroutineScope().launch {
            if (row is AppListRowModel.SeasonEpisode) {
                if (row.isSelected) {
                    setUiAction(UiActions.App.Player.HideDialog)
                    return@launch
                }
                // The rows are replaced first, then the season model records the new episode, and
                // that same model is sent in the SelectEpisode action.
                _seasonsRows.value =
                    DataProviderUtils.updatePlayerSeasons(_seasonsRows.value, row)
                _playerSeason.value?.updateSelectedEpisode(row.episodeModel)
                onEpisodeClicked()
            }
        }
    }

    /**
     * Does nothing when the season LiveData holds null.
     */
    fun onEpisodeClicked() {
        _playerSeason.value?.let {
            setUiAction(UiActions.App.Player.SelectEpisode(it))
        }
    }

    fun onSeasonSelected(season: AppListRowModel.SeasonListHeader) {
        updateSeason(season)
    }

}
