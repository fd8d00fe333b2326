/*
 * Creates carousel detail view models that are set up by one API URL. The first branch whose class
 * passes isAssignableFrom is used, and any other class throws IllegalArgumentException.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.belvivia.garvino.viewmodel.ArtistCarouselMoreListViewModel
import ir.belvivia.garvino.viewmodel.CategoryCarouselDetailViewModel
import ir.belvivia.garvino.viewmodel.GenreCarouselDetailViewModel

class ViewModelWithUrlFactory(val application: Application,val apiUrl: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Argument order differs by branch: the artist and genre view models take apiUrl
            // first, while the category one takes application first.
            modelClass.isAssignableFrom(ArtistCarouselMoreListViewModel::class.java) -> ArtistCarouselMoreListViewModel(apiUrl,application)
            modelClass.isAssignableFrom(CategoryCarouselDetailViewModel::class.java) -> CategoryCarouselDetailViewModel(application,apiUrl)
            modelClass.isAssignableFrom(GenreCarouselDetailViewModel::class.java) -> GenreCarouselDetailViewModel(apiUrl,application)
            else -> throw IllegalArgumentException("View model not found")
        } as T
    }
}
