package dev.elsazo.android.adapters

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter over a list of page models; subclasses create each page's fragment.
 */
abstract class ElsazoFragmentPagerAdapter(
    items: List<*>?,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val items: MutableList<Any?> = items?.toMutableList() ?: mutableListOf()

    override fun getItemCount() = items.size
}
