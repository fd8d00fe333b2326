/*
 * Concrete genres list screen adding nothing to BaseCategoriesListViewModel.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

class GenresListViewModel(application: Application) :
    BaseCategoriesListViewModel(application)
