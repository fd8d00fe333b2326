/*
 * Gives carousel list fragments a url, which subclasses read when they build their view model.
 */
package ir.belvivia.garvino.ui.category

import ir.belvivia.garvino.viewmodel.BaseListViewModel

abstract class BaseCategoryCarouselListFragment<LVM : BaseListViewModel> :
    BaseCategoriesListFragment<LVM>() {

    lateinit var url: String

}
