/*
 * Shows bookmarks in three tabs (single movies, series, bundles) by giving BasePagerFragment a
 * ViewPager2, a TabLayout and an adapter. BookmarkedViewModel holds the selected tab index. Each
 * tab selection is sent to the view model through updateCurrentTab. When tabCurrentItem changes,
 * the matching tab is selected. doOtherTasks swaps in custom tab views, adds a listener that
 * restyles tabs as they change, and then selects the tab at the view model's current index.
 */
package ir.belvivia.garvino.ui.videos

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.BookmarkPagerAdapter
import ir.belvivia.garvino.data.local.AppFragmentPagerItemModel
import ir.belvivia.garvino.databinding.FragmentBoomarksBinding
import ir.belvivia.garvino.ui.base.BasePagerFragment
import ir.belvivia.garvino.utils.customizeViewOnSelect
import ir.belvivia.garvino.utils.customizeViewOnUnSelect
import ir.belvivia.garvino.viewmodel.BookmarkedViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class BookmarkedFragment : BasePagerFragment<FragmentBoomarksBinding, BookmarkedViewModel>() {

    /**
     * Pages follow list order: single movies at position 0, series at 1 and bundles at 2. Each
     * item is built with a string resource for its title.
     */
    override fun createViewPagerAdapter(): BookmarkPagerAdapter {
        val items: MutableList<AppFragmentPagerItemModel> = mutableListOf(
            AppFragmentPagerItemModel.Bookmarks.SingleMovie(R.string.fragment_single_movies),
            AppFragmentPagerItemModel.Bookmarks.Series(R.string.fragment_series),
            AppFragmentPagerItemModel.Bookmarks.Bundles(R.string.fragment_bundles)
        )
        return BookmarkPagerAdapter(items, childFragmentManager, lifecycle)
    }

    override fun getViewPager(): ViewPager2 {
        return viewDataBinding.pager
    }

    override fun getTabLayout(): TabLayout {
        return viewDataBinding.tab
    }

    override fun getToolbar(): MaterialToolbar? {
        return viewDataBinding.toolbar
    }

    override fun generateViewModel(): BookmarkedViewModel {
        val factory = GeneralViewModelFactory(requireActivity().application)
        // ViewModelProvider is scoped to this fragment, so it returns the same BookmarkedViewModel
        // for as long as that scope lives, including across configuration changes.
        return ViewModelProvider(this, factory).get(BookmarkedViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_boomarks
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun startObserving() {
        super.startObserving()
        // Null values are ignored. A non-null index selects the tab at that position.
        viewModel.tabCurrentItem.observe(this) {
            if (it != null) {
                viewDataBinding.tab.selectTab(viewDataBinding.tab.getTabAt(it))
            }
        }
    }

    override fun doOtherTasks() {
        val count = viewDataBinding.tab.tabCount
        // Each tab gets the tab_view layout, and the tab's text is copied into its text_tab_title.
        // getTabAt returns null for an index with no tab, and the safe calls then skip that step.
        for (i in 0..count) {
            viewDataBinding.tab.getTabAt(i)?.setCustomView(R.layout.tab_view)
            viewDataBinding.tab.getTabAt(i)?.customView?.findViewById<TextView>(R.id.text_tab_title)
                ?.text = viewDataBinding.tab.getTabAt(i)?.text
        }

        // The listener keeps the custom styling in step with selection: selected and reselected
        // tabs get customizeViewOnSelect, and unselected tabs get customizeViewOnUnSelect. Only
        // onTabSelected reports the tab position to the view model.
        viewDataBinding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customizeViewOnSelect()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customizeViewOnUnSelect()
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.updateCurrentTab(tab?.position)
                tab?.customizeViewOnSelect()
            }
        })
        // This runs after the listener is added, so selecting the stored tab fires the listener
        // and applies the selected styling. If that tab is already selected, onTabReselected
        // styles it instead.
        viewDataBinding.tab.getTabAt(viewModel.currentTabItemIndex())?.select()
    }
}
