/*
 * Serves as the base for the pager's list tabs. Rows come from a view model shared through the
 * parent fragment and go straight into categoriesAdapter.
 */
package ir.belvivia.garvino.ui.category

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ir.belvivia.garvino.viewmodel.BaseListViewModel
import ir.belvivia.garvino.viewmodel.CategoriesPagerViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

abstract class BaseMainCategoriesListFragment<LVM : BaseListViewModel> :
    BaseCategoriesListFragment<LVM>() {
    val rowsObserver by lazy {
        Observer<List<Any?>?> { rows ->
            categoriesAdapter.submitItem(rows)
        }
    }
    /**
     * Scoped to the parent fragment, so sibling tabs with the same parent get one instance.
     * requireParentFragment throws if this fragment is not nested.
     */
    val categoriesPagerViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(),
            GeneralViewModelFactory(requireActivity().application)
        )[CategoriesPagerViewModel::class.java]
    }
}
