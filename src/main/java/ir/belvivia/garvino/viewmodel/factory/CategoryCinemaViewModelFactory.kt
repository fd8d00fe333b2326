/*
 * Supplies CategoryCinemaDetailViewModel, built from the application, to any ViewModelProvider
 * that uses this factory.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.belvivia.garvino.ui.category.cinema.CategoryCinemaDetailViewModel

class CategoryCinemaViewModelFactory(
    private val application: Application
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted, so the cast fits T only when CategoryCinemaDetailViewModel is
     * requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CategoryCinemaDetailViewModel(application) as T
    }
}
