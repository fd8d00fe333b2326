/*
 * Builds one fixed list of playback-speed option rows at construction, from
 * ElsazoMediaUtils.speedOptions, with each row flagged as selected or not by comparing it with the
 * given model.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.player.utils.ElsazoMediaUtils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.OptionItemModel

class PlayerPlaybackSpeedConfigListViewModel(
    application: Application,
    model: OptionItemModel?
) : BaseViewModel(application) {

    /**
     * With a null model, only the option equal to defaultSpeedModel is selected. Otherwise every
     * option whose value equals model.value is selected, so a value matching no option leaves no
     * row selected.
     */
    val options: List<AppListRowModel.Config.OptionList> =
        ElsazoMediaUtils.speedOptions.map { option ->

            AppListRowModel.Config.OptionList(
                OptionItemModel(
                    titleRes = option.titleRes, value = option.value,
                    selected =
                    if (model == null)
                        option == ElsazoMediaUtils.defaultSpeedModel
                    else
                        option.value == model.value
                ), "speed", 0f
            )
        }

    override suspend fun onResponseGot(response: Any?,apiId:Int,responseCode:Int) {
        TODO("Not yet implemented")
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        TODO("Not yet implemented")
    }
}
