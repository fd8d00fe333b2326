/*
 * Builds one of three player configuration view models, chosen by the requested class, all sharing
 * the stored Application and PlayerSettingsModel. The when result is typed as BaseViewModel, so
 * each branch must produce that type.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.local.PlayerSettingsModel
import ir.belvivia.garvino.viewmodel.BaseViewModel
import ir.belvivia.garvino.viewmodel.PlayerConfigSoundSubtitleViewModel
import ir.belvivia.garvino.viewmodel.PlayerConfigViewModel
import ir.belvivia.garvino.viewmodel.PlayerSettingsConfigViewModel

class PlayerConfigViewModelFactory(private val application: Application,
                                   private val playerSettings: PlayerSettingsModel,
                                   private val configType: String? = null) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Tests run top to bottom with isAssignableFrom, so asking for BaseViewModel or ViewModel
        // returns a PlayerConfigViewModel.
        val viewModel: BaseViewModel = when {
            modelClass.isAssignableFrom(PlayerConfigViewModel::class.java) -> {
                PlayerConfigViewModel(application, playerSettings)
            }
            modelClass.isAssignableFrom(PlayerSettingsConfigViewModel::class.java) -> {
                // configType reaches only this view model, and it is null when the factory is
                // built without it.
                PlayerSettingsConfigViewModel(application, playerSettings, configType)
            }
            modelClass.isAssignableFrom(PlayerConfigSoundSubtitleViewModel::class.java) -> {
                PlayerConfigSoundSubtitleViewModel(application, playerSettings)
            }
            else -> {
                throw IllegalArgumentException("View model not found")
            }
        }
        return viewModel as T
    }
}
