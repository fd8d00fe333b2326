/*
 * Dynamic adapter for subscription rows with a load-more callback. View types 140 and 141 both
 * build a SubscriptionViewHolder, and other types fall through to the base class. Bound rows
 * receive the actionListener rather than a row click listener.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import dev.elsazo.android.widget.MessageView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.SubscriptionViewHolder

class SubscriptionsAdapter(
    loadMoreClickListener: MessageView.Callbacks,
    private val actionListener: AppBaseDynamicAdapter.ActionListener,
) : AppBaseDynamicAdapter(loadMoreClickListener = loadMoreClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        // Both types share one holder class, and viewType is passed to its factory.
        140, 141 -> SubscriptionViewHolder.from(parent, viewType)
        else -> super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int): Unit = when (holder) {
        is SubscriptionViewHolder -> (getItem(position) as AppListRowModel.Subscription).let { item -> holder.bind(item, actionListener) }
        else -> super.onBindViewHolder(holder, position)
    }
}
