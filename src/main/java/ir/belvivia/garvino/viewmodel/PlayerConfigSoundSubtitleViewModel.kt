/*
 * Offers subtitle and audio-language choices for the player, built from a given
 * PlayerSettingsModel. At creation it builds both option lists through DataProviderUtils and
 * publishes the sections it finds by configType. Selecting an option row applies it to the
 * settings model, merges the row into the running list of active sections and rebuilds the
 * subtitle list from them. It then emits a select action followed by a close action.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.elsazo.android.data.ErrorModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.OptionSectionModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.utils.DataProviderUtils
import kotlinx.coroutines.launch

class PlayerConfigSoundSubtitleViewModel(application: Application, playerSettings: PlayerSettingsModel) : BaseViewModel(application) {

    /**
     * Nothing here assigns a new value, so this LiveData keeps the constructor's model, and
     * selections act on that same object.
     */
    private val _playerSettingsModel = MutableLiveData<PlayerSettingsModel>(playerSettings)
    val playerSettingsModelLiveData: LiveData<PlayerSettingsModel> = _playerSettingsModel

    private val _subtitleLiveData = MutableLiveData<OptionSectionModel?>()
    val subtitleLiveData: LiveData<OptionSectionModel?> = _subtitleLiveData
    private val _subtitleColorLiveData = MutableLiveData<OptionSectionModel?>()
    private val subtitleColorLiveData: LiveData<OptionSectionModel?> = _subtitleColorLiveData
    private val _subtitleBackgroundColorLiveData = MutableLiveData<OptionSectionModel?>()
    private val subtitleBackgroundColorLiveData: LiveData<OptionSectionModel?> = _subtitleBackgroundColorLiveData
    private val _subtitleSizeLiveData = MutableLiveData<OptionSectionModel?>()
    private val subtitleSizeLiveData: LiveData<OptionSectionModel?> = _subtitleSizeLiveData
    private val _soundLiveData = MutableLiveData<OptionSectionModel?>()
    val soundLiveData: LiveData<OptionSectionModel?> = _soundLiveData

    /**
     * Begins empty and gathers the sections of the rows picked so far, as merged by
     * updatePlayerConfigSection.
     */
    private val _activeConfig = MutableLiveData<List<AppListRowModel.Config.SectionList>?>(listOf())

    private var subtitleOptionList: AppListRowModel.Config.ConfigList? = null
    private var soundOptionList: AppListRowModel.Config.ConfigList? = null

    init {
        getCoroutineScope().launch {
            // When no subtitle list is built, the also block is skipped and all four subtitle
            // LiveData stay unset. A configType with no matching section likewise leaves its own
            // LiveData null.
            subtitleOptionList = DataProviderUtils.makePlayerConfigsReady(_playerSettingsModel.value, "subtitle")?.also {
                _subtitleColorLiveData.value = it.configModel.sections.firstOrNull { it.configType == "subtitle_color" }
                _subtitleBackgroundColorLiveData.value = it.configModel.sections.firstOrNull { it.configType == "subtitle_background_color" }
                _subtitleSizeLiveData.value = it.configModel.sections.firstOrNull { it.configType == "subtitle_font_size" }
                _subtitleLiveData.value = it.configModel.sections.firstOrNull { it.configType == "subtitle" }
            }
            soundOptionList = DataProviderUtils.makePlayerConfigsReady(_playerSettingsModel.value, "language")
            _soundLiveData.value = soundOptionList?.configModel?.sections?.firstOrNull { section -> section.configType == "language" }
        }
    }

    fun onRowSelected(row: AppListRowModel) {
        getCoroutineScope().launch {
            when (row) {
                is AppListRowModel.Config.OptionList -> {
                    _playerSettingsModel.value?.selectOption(row.optionItemModel, row.configType)
                    // The active sections are updated before the subtitle list is rebuilt, so the
                    // rebuild includes this row.
                    _activeConfig.value = DataProviderUtils.updatePlayerConfigSection(_activeConfig.value, row)
                    subtitleOptionList = DataProviderUtils.updatePlayerConfigs(subtitleOptionList, _activeConfig.value)
                    onOptionSelected()
                }
                else -> {}
            }
        }
    }

    fun onOptionSelected() {
        // Skipped when the settings model is null. Otherwise the selection action goes out before
        // CloseConfig, so the choice is delivered ahead of the close.
        _playerSettingsModel.value?.also {
            setUiAction(UiActions.App.Player.SelectConfigOption(it))
            setUiAction(UiActions.PlayerConfig.CloseConfig)
        }
    }

    fun onCloseClicked() {
    }

    override suspend fun onResponseGot(data: Any?, requestCode: Int, responseCode: Int) {
        TODO("Not yet implemented")
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        TODO("Not yet implemented")
    }
}
