/*
 * Concrete categories-list view model that adds nothing to its base class.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

class CategoriesListViewModel(application: Application) :
    BaseCategoriesListViewModel(application)
