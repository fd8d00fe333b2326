/*
 * Genre tab of the pager, showing the genresList rows held by the shared pager view model.
 */
package ir.belvivia.garvino.ui.category

import androidx.lifecycle.ViewModelProvider
import ir.belvivia.garvino.viewmodel.GenresListViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class GenresListFragment : BaseMainCategoriesListFragment<GenresListViewModel>() {

    override fun generateViewModel(): GenresListViewModel {
        return ViewModelProvider(
            this,
            GeneralViewModelFactory(requireActivity().application)
        )[GenresListViewModel::class.java]
    }

    override fun startObserving() {
        super.startObserving()
        // The base startObserving runs first. genresList updates then reach the adapter through
        // the shared rowsObserver.
        categoriesPagerViewModel.genresList.observe(this, rowsObserver)
    }
}
