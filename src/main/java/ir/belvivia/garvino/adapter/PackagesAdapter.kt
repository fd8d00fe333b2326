/*
 * Lays out the package list (descriptions, discount-code rows, prices, support button, banners,
 * dividers and collapsible package groups) and tracks which groups are expanded. Expansion is kept
 * in expandedGroups by group id, not in the row models, so it survives rebinding. onBindViewHolder
 * reads it for each group row, toggleGroupExpansion flips it on tap, and submitList recomputes it
 * for every new list, then redraws the group rows and calls scrollToTop.
 */
package ir.belvivia.garvino.adapter

import android.view.View
import android.view.ViewGroup

import dev.elsazo.android.data.ElsazoListRowModel

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.PackageApplyDiscountCodeViewHolder
import ir.belvivia.garvino.adapter.viewholder.PackageBannerViewHolder
import ir.belvivia.garvino.adapter.viewholder.PackageDescriptionViewHolder
import ir.belvivia.garvino.adapter.viewholder.PackageDividerViewHolder
import ir.belvivia.garvino.adapter.viewholder.PackageGroupDynamicViewHolder
import ir.belvivia.garvino.adapter.viewholder.PackagePricesDescriptionViewHolder
import ir.belvivia.garvino.adapter.viewholder.PackageRemoveDiscountCodeViewHolder
import ir.belvivia.garvino.adapter.viewholder.PackageSupportButtonViewHolder

class PackagesAdapter(
    override val rowClickListener: RowClickListener,
    val directDebitMoreInformationClick: () -> Unit,
    val scrollToTop: () -> Unit
) : AppBaseDynamicAdapter() {

    /**
     * Ids of the groups shown expanded. It is a set, so adding an id twice changes nothing, and
     * groups that share an id expand and collapse together.
     */
    val expandedGroups = mutableSetOf<Any>()
    /**
     * Stays true until the first non-empty list arrives; an empty or null list leaves it set.
     */
    var isFirstLoad = true

    /**
     * Divider and group rows get view types 227 and 226 here so onCreateViewHolder can match them;
     * every other row takes the base's view type.
     */
    override fun getItemViewType(position: Int): Int {
        return (getItem(position) as AppListRowModel).run {
            when {
                this is AppListRowModel.PackageDivider -> {
                    227
                }
                this is AppListRowModel.PackageGroup -> {
                    226
                }
                else -> super.getItemViewType(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            221 -> {
                PackageDescriptionViewHolder.from(parent)
            }
            222 -> {
                PackageApplyDiscountCodeViewHolder.from(parent)
            }
            223 -> {
                PackageRemoveDiscountCodeViewHolder.from(parent)
            }
            224 -> {
                PackagePricesDescriptionViewHolder.from(parent)
            }
            225 -> {
                PackageSupportButtonViewHolder.from(parent)
            }
            226 -> {
                PackageGroupDynamicViewHolder.from(parent)
            }
            227 -> {
                PackageDividerViewHolder.from(parent)
            }
            228 -> {
                PackageBannerViewHolder.from(parent)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is PackageGroupDynamicViewHolder -> {
                (getItem(position) as AppListRowModel.PackageGroup).apply {
                    // The listener captures this group row, so a tap toggles the group that was
                    // bound; isExpanded is read again on each bind.
                    val isExpanded = expandedGroups.contains(this.id)
                    val toggleListener = View.OnClickListener { toggleGroupExpansion(this) }
                    holder.bind(this, rowClickListener, toggleListener, isExpanded)
                }
            }
            is PackageDividerViewHolder -> {
                // Dividers have nothing to bind
            }

            is PackageDescriptionViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.PackageDescription
            )
            is PackageApplyDiscountCodeViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.PackageApplyDiscountCode,
                rowClickListener
            )
            is PackageRemoveDiscountCodeViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.PackageRemoveDiscountCode,
                rowClickListener
            )
            is PackagePricesDescriptionViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.PackagePricesDescription
            )
            is PackageSupportButtonViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.PackageSupportButton, rowClickListener
            )
            is PackageBannerViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.PackageBanner, rowClickListener
            )

            else -> super.onBindViewHolder(holder, position)
        }
    }

    /**
     * The group is found in currentList by equality, and if it is not there the tap is ignored.
     * Otherwise its id is added or removed and only that row is redrawn, e.g. a collapsed group at
     * index 4 becomes expanded and item 4 is rebound.
     */
    fun toggleGroupExpansion(group: AppListRowModel.PackageGroup) {
        val groupIndex = currentList.indexOf(group).takeIf { it != -1 } ?: return
        if (expandedGroups.contains(group.id)) expandedGroups.remove(group.id)
        else expandedGroups.add(group.id)
        notifyItemChanged(groupIndex)
    }

    /**
     * The list goes to the base first. The first non-empty list then seeds default groups, and
     * every call, null included, recomputes expansion and scrolls to the top.
     */
    override fun submitList(rows: List<ElsazoListRowModel>?) {
        super.submitList(rows)
        // The cast assumes every row given to this adapter is an AppListRowModel; the elements are
        // not checked here.
        @Suppress("UNCHECKED_CAST") val list = rows as List<AppListRowModel>?
        if (isFirstLoad && list?.isNotEmpty() == true) {
            seedDefaultGroups(list)
            isFirstLoad = false
        }
        updateExpandedGroupsForDiscount(list)
    }

    fun seedDefaultGroups(list: List<AppListRowModel>) {
        val packageGroups = list.filterIsInstance<AppListRowModel.PackageGroup>()

        val defaultGroups = packageGroups.filter { it.isDefault }

        defaultGroups.forEach { group ->
            expandedGroups.add(group.id)
        }

        notifyGroupHeadersChanged(packageGroups)
    }


    /**
     * Discount wins over defaults. If any package in any group is affectedByDiscount, exactly
     * those groups are expanded; otherwise only isDefault groups are. For example, groups A
     * (default) and B (one discounted package) give {B}, and with no discount they give {A}.
     * Manual toggles are dropped in both cases.
     */
    fun updateExpandedGroupsForDiscount(list: List<AppListRowModel>?) {
        // A null list yields no groups, so the set is simply cleared and no row is redrawn.
        val packageGroups = list?.filterIsInstance<AppListRowModel.PackageGroup>().orEmpty()

        val discountedGroupIds = packageGroups.filter { group ->
            group.packages.any { packageWrapper ->
                packageWrapper.packageModel.affectedByDiscount
            }
        }.map { it.id }.toSet()

        if (discountedGroupIds.isNotEmpty()) {
            expandedGroups.clear()
            expandedGroups.addAll(discountedGroupIds)
            notifyGroupHeadersChanged(packageGroups)
        } else {
            expandedGroups.clear()

            val defaultGroups = packageGroups.filter { it.isDefault }

            defaultGroups.forEach { group ->
                expandedGroups.add(group.id)
            }
            notifyGroupHeadersChanged(packageGroups)
        }
        scrollToTop()
    }

    /**
     * Each group is looked up in currentList by equality and redrawn; groups not found there are
     * skipped.
     */
    fun notifyGroupHeadersChanged(groups: List<AppListRowModel.PackageGroup>) {
        groups.forEach { group ->
            val index = currentList.indexOf(group)
            if (index != -1) notifyItemChanged(index)
        }
    }

}
