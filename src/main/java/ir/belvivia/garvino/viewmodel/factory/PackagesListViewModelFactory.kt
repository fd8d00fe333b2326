package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.belvivia.garvino.viewmodel.PackagesListViewModel

/**
 * Builds PackagesListViewModel for the content that led to the packages (null when opened without one).
 */
class PackagesListViewModelFactory(
    private val application: Application,
    private val videoId: String?
) : ViewModelProvider.Factory {
    /**
     * The requested class is ignored, so the cast to T only holds for PackagesListViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PackagesListViewModel(
        application,
        videoId
    ) as T
}
