/*
 * Supplies ShortsPlayerViewModel with the starting videoId and the ids of the shorts in its row,
 * which the default ViewModelProvider construction cannot pass.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.belvivia.garvino.viewmodel.ShortsPlayerViewModel

class ShortsPlayerViewModelFactory(
    private val application: Application,
    private val videoId: String,
    private val shortIdsInRow: List<String>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds ShortsPlayerViewModel from the stored arguments.
        @Suppress("UNCHECKED_CAST")
        return ShortsPlayerViewModel(application, videoId, shortIdsInRow) as T
    }
}
