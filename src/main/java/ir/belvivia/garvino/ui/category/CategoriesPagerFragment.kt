/*
 * Hosts the category tabs. It owns the CategoriesPagerViewModel, binds it to the layout, and
 * builds the pager adapter from the view model's pagerItems. It hands its ViewPager2 and TabLayout
 * back to the base class to wire together.
 */
package ir.belvivia.garvino.ui.category

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.CategoriesPagerAdapter
import ir.belvivia.garvino.databinding.FragmentCategoriesPagerBinding
import ir.belvivia.garvino.ui.base.BasePagerFragment
import ir.belvivia.garvino.viewmodel.CategoriesPagerViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class CategoriesPagerFragment :
    BasePagerFragment<FragmentCategoriesPagerBinding, CategoriesPagerViewModel>() {

    override fun getLayoutResource(): Int = R.layout.fragment_categories_pager

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    /**
     * Reads pagerItems once, when the adapter is created, so the value may be null if it is not
     * loaded yet. Pages attached through childFragmentManager have this fragment as their parent.
     */
    override fun createViewPagerAdapter(): CategoriesPagerAdapter {
        return CategoriesPagerAdapter(
            viewModel.pagerItems.value,
            childFragmentManager,
            lifecycle
        )
    }

    override fun getViewPager(): ViewPager2 {
        return viewDataBinding.pager
    }

    override fun getTabLayout(): TabLayout {
        return viewDataBinding.tab
    }

    /**
     * Scoped to this fragment, so child tabs that resolve their view model through
     * requireParentFragment() get this same instance.
     */
    override fun generateViewModel(): CategoriesPagerViewModel {
        return ViewModelProvider(
            this,
            GeneralViewModelFactory(requireActivity().application)
        )[CategoriesPagerViewModel::class.java]
    }

    override fun doOtherTasks() {

    }

}
