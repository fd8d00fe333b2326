/*
 * Category tab of the pager, showing the categoriesListRows list held by the shared pager view
 * model.
 */
package ir.belvivia.garvino.ui.category

import androidx.lifecycle.ViewModelProvider
import ir.belvivia.garvino.viewmodel.CategoriesListViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class CategoriesListFragment : BaseMainCategoriesListFragment<CategoriesListViewModel>() {

    override fun generateViewModel(): CategoriesListViewModel {
        return ViewModelProvider(
            this,
            GeneralViewModelFactory(requireActivity().application)
        )[CategoriesListViewModel::class.java]
    }

    override fun startObserving() {
        super.startObserving()
        // The owner is the fragment itself, not its view. Rows come from the parent's shared view
        // model, not from this fragment's own one.
        categoriesPagerViewModel.categoriesListRows.observe(this, rowsObserver)
    }

}
