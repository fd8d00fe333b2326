/*
 * Creates VideoGalleryViewModel from a list of gallery items and the index selected first.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.belvivia.garvino.viewmodel.VideoGalleryViewModel

class VideoGalleryViewModelFactory(
    private val application: Application,
    private val items: List<*>,
    private val selectedIndex: Int
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // items is typed List<*> and is cast without checking its elements, so it must hold only
        // VideoGalleryItem objects. A wrong element fails only when it is read.
        @Suppress("UNCHECKED_CAST")
        return VideoGalleryViewModel(application, items as List<ir.garvino.android.data.VideoGalleryItem>, selectedIndex) as T
    }
}
