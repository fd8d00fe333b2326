package ir.belvivia.garvino.adapter.pager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import dev.elsazo.android.adapters.ElsazoFragmentPagerAdapter

/**
 * Common base type for pager adapters; adds no behaviour to ElsazoFragmentPagerAdapter.
 */
abstract class AppPagerAdapter(
    items: List<*>?,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : ElsazoFragmentPagerAdapter(items, fragmentManager, lifecycle)
