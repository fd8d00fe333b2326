package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.belvivia.garvino.viewmodel.CinemaOnlineTicketViewModel

/**
 * Builds CinemaOnlineTicketViewModel for the cinema-online content whose ticket is bought.
 */
class CinemaOnlineTicketViewModelFactory(
    private val application: Application,
    private val videoId: String?
) : ViewModelProvider.Factory {
    /**
     * The requested class is ignored, so the cast to T only holds for CinemaOnlineTicketViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CinemaOnlineTicketViewModel(
        application,
        videoId
    ) as T
}
