/*
 * Builds a tabbed screen on a ViewPager2. The adapter is set and the tabs are named before the
 * base setup runs. The pager then keeps moving to the tab the view model asks for.
 */
package dev.elsazo.android.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dev.elsazo.android.adapters.ElsazoFragmentPagerAdapter
import dev.elsazo.android.data.ElsazoFragmentPagerItemModel
import dev.elsazo.android.data.ElsazoUiAction
import dev.elsazo.android.utils.setCurrentActiveTab
import dev.elsazo.android.viewmodel.ElsazoPagerViewModel

/**
 * Base of the screens with tabs: puts [createViewPagerAdapter] on [getViewPager], names the tabs
 * of [getTabLayout] after the pages and follows the view model's current tab.
 */
abstract class ElsazoPagerFragment<A : ElsazoUiAction, T : ViewDataBinding, V : ElsazoPagerViewModel> :
    ElsazoFragment<A, T, V>() {

    abstract fun createViewPagerAdapter(): FragmentStateAdapter

    abstract fun getViewPager(): ViewPager2

    open fun getTabLayout(): TabLayout? = null

    open fun getToolbar(): MaterialToolbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewPager = getViewPager()
        val adapter = createViewPagerAdapter()
        viewPager.adapter = adapter
        // Each tab takes its page's title text, or else its string resource. Pages not held by an
        // ElsazoFragmentPagerAdapter get no title.
        getTabLayout()?.let { tabLayout ->
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val item = (adapter as? ElsazoFragmentPagerAdapter)?.items?.getOrNull(position)
                        as? ElsazoFragmentPagerItemModel
                tab.text = item?.title ?: item?.titleRes?.let { getString(it) }
            }.attach()
        }
        // The base setup runs only after the adapter and tabs are attached. setViewNeededData and
        // startObserving then already see a populated pager.
        super.onViewCreated(view, savedInstanceState)
        // The view model exists by now, since onCreateView created it. Each value of
        // tabCurrentItem moves the pager to that tab.
        viewModel.tabCurrentItem.observe(viewLifecycleOwner) { viewPager.setCurrentActiveTab(it) }
    }
}
