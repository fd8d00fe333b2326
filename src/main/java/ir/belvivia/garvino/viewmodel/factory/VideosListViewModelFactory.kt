/*
 * Creates VideosListViewModel from a list URL, a type number and a bookmark flag.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.belvivia.garvino.viewmodel.VideosListViewModel

class VideosListViewModelFactory(
    private val application: Application,
    private val url: String,
    private val type: Int,
    private val isBookmark: Boolean
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The factory stores url, type, isBookmark, but the view model takes url, isBookmark,
        // type. Keep this mapping whenever either signature changes.
        @Suppress("UNCHECKED_CAST")
        return VideosListViewModel(application, url, isBookmark, type) as T
    }
}
