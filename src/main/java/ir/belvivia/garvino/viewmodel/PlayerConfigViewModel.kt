package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.AppBaseStaticAdapter
import ir.belvivia.garvino.utils.DataProviderUtils

import kotlinx.coroutines.launch

/**
 * Holds the player settings plus two row lists: the top-level config rows and the option rows of
 * whichever config list is currently open.
 */
class PlayerConfigViewModel(application: Application,playerSettings: PlayerSettingsModel) :BaseViewModel(application){


    val _playerSettingsModel = MutableLiveData(playerSettings)

    private val _configRows= MutableLiveData<List<AppListRowModel.Config.ConfigList>>(listOf())

    private val _activeConfig = MutableLiveData<List<AppListRowModel.Config.SectionList>>(listOf())

    val playerSettingsModel:LiveData<PlayerSettingsModel>
        get() = _playerSettingsModel


    val configRowClickListener:AppBaseStaticAdapter.RowClickListener by lazy {
        AppBaseStaticAdapter.RowClickListener { rowModel ->
            rowModel?.let { onRowSelected(it) }
        }
    }




    init {
        getCoroutineScope().launch {
            _configRows.value = DataProviderUtils.makePlayerConfigsReady(playerSettingsModel.value)

            // Opens the first config list as soon as rows exist, so the option panel is never
            // empty on start; an empty list leaves nothing selected.
            if(_configRows.value.isNullOrEmpty().not()) onRowSelected(_configRows.value!!.first())
        }
    }

     fun onRowSelected(model:AppListRowModel?){

        // Updates run on the coroutine scope, so a row click never changes the LiveData values
        // mid-frame; rows of any other type are ignored.
        getCoroutineScope().launch {
            
            when(model){
                is AppListRowModel.Config.ConfigList->{
                    _configRows.value=DataProviderUtils.updatePlayerConfigs(_configRows.value,model)
                    _activeConfig.value = DataProviderUtils.makePlayerSectionConfigsReady(model,
                        MyApplication.application.resources.getInteger(R.integer.video_player_setting_section_span_count))
                }

                is AppListRowModel.Config.OptionList->{
                    // Order matters: the settings model is changed first, then the open section is
                    // refreshed, then the top rows are rebuilt from that section so they show the
                    // new choice.
                    _playerSettingsModel.value?.selectOption(model.optionItemModel,model.configType)
                    _activeConfig.value = DataProviderUtils.updatePlayerConfigSection(_activeConfig.value,model)
                    _configRows.value =DataProviderUtils.updatePlayerConfigs(_configRows.value,_activeConfig.value)
                    // Sends the updated settings out as a UI action only after every row list
                    // reflects the choice.
                    onOptionSelected()
                }

                else -> {}

            }
        }
    }


    fun onOptionSelected(){
        playerSettingsModel.value?.let {
            setUiAction(UiActions.App.Player.SelectConfigOption(it))
        }
    }

    fun onCloseClicked(){
        setUiAction(UiActions.PlayerConfig.CloseConfig)
    }

    override suspend fun onResponseGot(response: Any?,apiId:Int,responseCode:Int) {

    }

    override fun handleErrorInChild(errorModel: ErrorModel) {

    }
}
