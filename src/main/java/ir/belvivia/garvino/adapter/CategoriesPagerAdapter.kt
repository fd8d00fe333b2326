/*
 * Picks the fragment for each categories tab: a Main item yields CategoriesListFragment and a
 * Genre item yields GenresListFragment, and both are returned as BaseMainCategoriesListFragment so
 * the pager can treat them alike.
 */
package ir.belvivia.garvino.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import ir.belvivia.garvino.adapter.pager.AppPagerAdapter
import ir.belvivia.garvino.data.local.AppFragmentPagerItemModel
import ir.belvivia.garvino.ui.category.BaseMainCategoriesListFragment
import ir.belvivia.garvino.ui.category.CategoriesListFragment
import ir.belvivia.garvino.ui.category.GenresListFragment

class CategoriesPagerAdapter(
    private val pagerItems: List<*>?,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : AppPagerAdapter(
    items = pagerItems,
    fragmentManager = fragmentManager,
    lifecycle = lifecycle
) {
    /**
     * The cast to AppFragmentPagerItemModel? throws before the when if an item is of another
     * class; null passes the cast and reaches else.
     */
    override fun createFragment(position: Int): BaseMainCategoriesListFragment<*> {
        // A position past the end, or any other item type reaches the else branch and throws.
        val item = items.getOrNull(position) as AppFragmentPagerItemModel?
        return when (item) {
            is AppFragmentPagerItemModel.Categories.Main -> CategoriesListFragment()
            is AppFragmentPagerItemModel.Categories.Genre -> GenresListFragment()
            else -> throw IllegalStateException("Bookmark pager items are null or the position is higher than the items length. Position is now : $position")
        }
    }
}
