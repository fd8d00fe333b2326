/*
 * Builds ShortsClipPlayerViewModel with the application and one PlayerFileModel, for use with
 * ViewModelProvider.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.local.PlayerFileModel
import ir.belvivia.garvino.viewmodel.ShortsClipPlayerViewModel

class ShortsClipPlayerViewModelFactory(
    private val application: Application,
    private val playerFileModel: PlayerFileModel
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read, and the unchecked cast always returns a
        // ShortsClipPlayerViewModel.
        @Suppress("UNCHECKED_CAST")
        return ShortsClipPlayerViewModel(application, playerFileModel) as T
    }
}
