/*
 * Lets ViewModelProvider construct TvChannelsListViewModel, whose constructor needs arguments,
 * from the application and a channel id.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.belvivia.garvino.viewmodel.TvChannelsListViewModel

/**
 * Hands the channel to open first (null for none) to TvChannelsListViewModel.
 */
class TvChannelsListViewModelFactory(
    private val application: Application,
    private val selectedTvChannelId: String?
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted, so the result fits T only when TvChannelsListViewModel is asked
     * for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return TvChannelsListViewModel(application, selectedTvChannelId) as T
    }
}
