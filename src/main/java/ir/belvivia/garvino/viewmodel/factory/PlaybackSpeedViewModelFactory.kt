/*
 * Lets ViewModelProvider pass the application and a preselected speed option into a view model
 * whose constructor takes arguments, which the default factory cannot do.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.local.OptionItemModel
import ir.belvivia.garvino.viewmodel.PlayerPlaybackSpeedConfigListViewModel

/**
 * Builds PlayerPlaybackSpeedConfigListViewModel with the speed option now chosen, or null for
 * none.
 */
class PlaybackSpeedViewModelFactory(private val application: Application,
                                    private val selectedOption: OptionItemModel?) :
    ViewModelProvider.Factory {
    /**
     * modelClass is ignored; the unchecked cast only holds when
     * PlayerPlaybackSpeedConfigListViewModel is the class asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PlayerPlaybackSpeedConfigListViewModel(
            application,
            selectedOption) as T
}
