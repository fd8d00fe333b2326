/*
 * Drives a player settings panel. It builds a config list from the player settings model, then
 * passes each selected row through onRowSelected, which either opens a group of sections or
 * applies an option to the model. After each selection, the first section is split into auto,
 * optimise and manual quality entries and the second into autoplay entries, each pushed to its own
 * LiveData for the view. Option choices are reported through setUiAction, optionally followed by a
 * close action. configRow and _activeConfig are shared state that every selection reads and
 * rewrites.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.utils.DataProviderUtils

import kotlinx.coroutines.launch

class PlayerSettingsConfigViewModel(
    application: Application, playerSettings: PlayerSettingsModel,
    configType: String?
) : BaseViewModel(application) {

    private val _playerSettingsModel = MutableLiveData(playerSettings)
    /**
     * Last config list built by DataProviderUtils; each selection passes it back in to get the
     * updated list.
     */
    private var configRow: AppListRowModel.Config.ConfigList? = null
    private val _activeConfig = MutableLiveData<List<AppListRowModel.Config.SectionList>>(emptyList())

    val activeConfig: LiveData<List<AppListRowModel.Config.SectionList>> get() = _activeConfig

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        TODO("Not yet implemented")
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        TODO("Not yet implemented")
    }

    /**
     * Runs in the base coroutine scope. A ConfigList row rebuilds the active sections from that
     * row. An OptionList row marks the option on the settings model, patches the active sections
     * and folds them back into configRow. Other row types only refresh the derived LiveData.
     */
    fun onRowSelected(row: AppListRowModel, needClose: Boolean = true) {
        getCoroutineScope().launch {
            when (row) {
                is AppListRowModel.Config.ConfigList -> {
                    configRow = DataProviderUtils.updatePlayerConfigs(
                        configRow,
                        row
                    )
                    _activeConfig.value =
                        DataProviderUtils.makePlayerSectionConfigsReady(row, 3)
                }
                is AppListRowModel.Config.OptionList -> {
                    _playerSettingsModel.value?.run {
                        selectOption(row.optionItemModel, row.configType)
                    }
                    // configRow is rebuilt from the patched sections on the next step, so this
                    // update has to come first.
                    _activeConfig.value = DataProviderUtils.updatePlayerConfigSection(
                        _activeConfig.value,
                        row
                    )
                    configRow = DataProviderUtils.updatePlayerConfigs(
                        configRow,
                        _activeConfig.value
                    )
                    onOptionSelected(needClose)
                }
                else -> {}
            }

            // The first section needs at least two items. With five items, auto gets items[0],
            // optimise gets items[1] and manual gets the three items from index 2 on.
            _activeConfig.value?.let { config ->
                if (config.isNotEmpty()) {
                    (config[0] as AppListRowModel.Config.SectionList).run {
                        _autoQualityLiveData.value = items[0]
                        _optimiseQualityLiveData.value = items[1]
                        _manualQualityLiveData.value = items.subList(2, items.size)
                    }

                    if (config.size > 1) {
                        (config[1] as AppListRowModel.Config.SectionList).run {
                            _autoPlayLiveData.value = items
                            // The selected flag of the first autoplay item stands for the
                            // next-episode on/off state.
                            if (items.isNotEmpty())
                                _autoPlayNextEpisodeStatusLiveData.value =
                                    (items[0] as AppListRowModel.Config.OptionList).optionItemModel.selected
                        }

                    }

                }

            }
        }
    }

    /**
     * The selection action is always issued before the optional close.
     */
    fun onOptionSelected(needClose: Boolean) {
        _playerSettingsModel.value?.run {
            setUiAction(UiActions.App.Player.SelectConfigOption(this))
            if (needClose)
                setUiAction(UiActions.PlayerConfig.CloseConfig)
        }
    }

    fun onCloseClicked() {
        setUiAction(UiActions.PlayerConfig.CloseConfig)
    }

    /**
     * Enabled maps to the first autoplay row and disabled to the second. A missing row is ignored,
     * and passing needClose as false keeps the panel open.
     */
    fun autoPlayerStatusChange(enabled: Boolean) {
        _autoPlayLiveData.value?.run {
            val index = if (enabled) 0 else 1
            if (index >= this.size)
                return
            else
                onRowSelected(this[index], false)
        }
    }

    private val _autoQualityLiveData = MutableLiveData<AppListRowModel.Config.OptionList>()
    val autoQualityLiveData: LiveData<AppListRowModel.Config.OptionList> = _autoQualityLiveData

    private val _optimiseQualityLiveData = MutableLiveData<AppListRowModel.Config.OptionList>()
    val optimiseQualityLiveData: LiveData<AppListRowModel.Config.OptionList> = _optimiseQualityLiveData

    private val _manualQualityLiveData = MutableLiveData<List<AppListRowModel.Config.OptionList>>()
    val manualQualityLiveData: LiveData<List<AppListRowModel.Config.OptionList>> = _manualQualityLiveData

    private val _autoPlayLiveData = MutableLiveData<List<AppListRowModel>>()
    val autoPlayLiveData: LiveData<List<AppListRowModel>> = _autoPlayLiveData

    private val _autoPlayNextEpisodeStatusLiveData = MutableLiveData(false)
    val autoPlayNextEpisodeStatusLiveData: LiveData<Boolean> = _autoPlayNextEpisodeStatusLiveData

    /**
     * Declared after the LiveData fields, so they are initialised before onRowSelected writes to
     * them. configType must be non-null, or the !! throws. Selecting the built config list fills
     * the sections.
     */
    init {
        getCoroutineScope().launch {
            configRow = DataProviderUtils.makePlayerConfigsReady(
                _playerSettingsModel.value,
                configType!!
            )
            configRow?.let { onRowSelected(it) }
        }
    }

}
