/*
 * Loads a series' seasons with their episodes and shows the episodes of one season at a time. The
 * base list flow sends request 340 to the seasons URL for videoId. handleListResponse stores the
 * season-to-rows map, picks an initial season and calls updateEpisodes, which copies that season's
 * rows into _adapterRows. A season can be chosen directly or through the picker dialog via
 * dialogCallbacks. Either way, selectedSeason is updated and the rows are refreshed by the same
 * path.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dev.elsazo.android.data.ElsazoListRowModel
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.belvivia.garvino.R
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks

class SeriesSeasonsViewModel(application: Application, private val videoId: String) : BaseListViewModel(application) {


    private val _seriesSeasonsWithEpisodes: MutableLiveData<LinkedHashMap<SeasonModel?, List<Any>>> = MutableLiveData()
    val seriesSeasonsWithEpisodes: LiveData<LinkedHashMap<SeasonModel?, List<Any>>>
        get() = _seriesSeasonsWithEpisodes


    /**
     * Assigned only in handleListResponse, so onSeasonPickerSelected and updateEpisodes must run
     * after the seasons response has arrived.
     */
    lateinit var seriesSeasons: HashMap<SeasonModel?, List<Any>>
    private val _selectedSeason: MutableLiveData<SeasonModel?> = MutableLiveData(null)
    val selectedSeason: LiveData<SeasonModel?>
        get() = _selectedSeason


    /**
     * The picker button shows only while the message state is STATE_DONE.
     */
    val showSeasonPickerButton: LiveData<Boolean> = messageModel.map { messageModel ->
        messageModel.state == MessageModel.STATE_DONE
    }


    init {
        customizeMessageModels()
        sendServerRequest(false)
    }

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_episodes
        emptyMessageModel.descriptionTextRes = R.string.message_empty_episodes
    }



    override fun generateFirstRequestUrl(): String = BaseConnectionUtils.getSeriesSeasonsUrl(videoId)

    override fun isListRequest(requestCode: Int): Boolean = requestCode == 340

    override suspend fun handleListResponse(response: Any?, requestCode: Int): Any? {
        when (response) {
            is CoreResponse.SeasonsResponseModel -> {
                val (smartSelectedSeason, seasonsMap) = DataProviderUtils.makeSeasonsReady(response, videoId)
                // Copying into a LinkedHashMap keeps the season order of seasonsMap, both for
                // observers and for the picker list.
                val seasonsData = LinkedHashMap<SeasonModel?, List<Any>>(seasonsMap)
                seriesSeasons = seasonsData
                // A null suggested season leaves the current selection unchanged.
                smartSelectedSeason?.let {
                    _selectedSeason.value = it
                }
                _seriesSeasonsWithEpisodes.value = seasonsData
                updateEpisodes()
                // The returned pair holds whether the selected season produced any rows, together
                // with a null next URL.
                val requestFinished = _adapterRows.value?.isNotEmpty() == true
                val nextApiUrl: String? = null
                return requestFinished to nextApiUrl
            }

            else -> throw IllegalStateException("Request Code $requestCode is not being handled yet by the SeriesSeasonsViewModel")
        }
    }

    override fun sendProperRequest() {
        // Nothing is sent while nextApiUrl is null. Code 340 is the one isListRequest accepts.
        nextApiUrl?.let { value ->
            sendRequest(AppApi.retrofitService.getSeasonsAsync(value), 340)
        }
    }

    fun onSeasonSelected(seasonModel: SeasonModel) {
        // An equal season is not set again, so observers are not notified twice, but the rows are
        // still refreshed.
        if (_selectedSeason.value != seasonModel) _selectedSeason.value = seasonModel
        updateEpisodes()
    }

    fun onSeasonPickerSelected() {
        val selectedSeason = _selectedSeason.value
        // Null keys are dropped, so the picker lists only real seasons.
        val seasonsList = seriesSeasons.keys.filterNotNull()
        setUiAction(UiActions.App.SeriesSeasons.ShowSeasonPicker(selectedSeason, seasonsList))
    }

    fun updateEpisodes() {
        // With no selection, the lookup uses the null key, which the map may hold. A season
        // missing from the map yields null rows.
        val selectedSeasonEpisodes = seriesSeasons[_selectedSeason.value]
        _adapterRows.value = selectedSeasonEpisodes as List<ElsazoListRowModel>?
    }


    val dialogCallbacks: SimpleDialogCallbacks = object : SimpleDialogCallbacks() {
        override fun onSeasonSelected(model: SeasonModel) {
            this@SeriesSeasonsViewModel.onSeasonSelected(model)
        }
    }

}
