/*
 * Builds an EpisodesListViewModel for any requested class from the Application and the
 * PlayerSeasonsModel given at construction. Each create call makes a new instance.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.local.PlayerSeasonsModel
import ir.belvivia.garvino.viewmodel.EpisodesListViewModel

class EpisodesListViewModelFactory(
    private val application: Application,
    private val playerSeasonsModel: PlayerSeasonsModel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        EpisodesListViewModel(application, playerSeasonsModel) as T
}
