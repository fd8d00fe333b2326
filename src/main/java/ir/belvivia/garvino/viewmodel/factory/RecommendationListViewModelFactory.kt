/*
 * Builds a RecommendationListViewModel from the Application and a list of similar items.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.belvivia.garvino.viewmodel.RecommendationListViewModel

class RecommendationListViewModelFactory(
    private val application: Application, private val similarities: List<*>
) : ViewModelProvider.Factory {
    /**
     * The cast from List<*> to List<Video.ListModel> is unchecked under erasure, so element types
     * are not tested at this point.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RecommendationListViewModel(application, similarities as List<ir.garvino.android.data.Video.ListModel>) as T
}
