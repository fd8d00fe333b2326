/*
 * Binds a subscription row: it wires an action listener into the active-subscription layout and
 * drives the row's unsubscribe button directly. The factory inflates the active-subscription
 * layout. The public constructor accepts any binding, which is why the listener step checks the
 * binding type first.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UserAction
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowSubscriptionActiveBinding

class SubscriptionViewHolder constructor(dataBinding: ViewDataBinding) :
    BaseViewHolder(dataBinding) {

    fun bind(
        subscriptionRow: AppListRowModel.Subscription,
        actionListener: AppBaseDynamicAdapter.ActionListener
    ) {
        // Any other binding type skips the data-binding listener, but the unsubscribe button below
        // is still looked up by its id.
        if (dataBinding is ListRowSubscriptionActiveBinding) {
            (dataBinding as ListRowSubscriptionActiveBinding).setActionListener(actionListener)
        }
        // The row's unsubscribe button shows for a subscription the server marks cancelable and
        // passes the row to the listener.
        dataBinding.root.findViewById<View>(R.id.button_unsubscribe).apply {
            visibility = if (subscriptionRow.item.cancelable()) View.VISIBLE else View.GONE
            setOnClickListener { actionListener.actionListener(UserAction.UNSUBSCRIBE_REQUESTED, subscriptionRow) }
        }
        // The base bind runs last, after the listener and the button are in place.
        super.bind(subscriptionRow)
    }

    companion object {
        fun from(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {

            val viewHolder = SubscriptionViewHolder(
                ListRowSubscriptionActiveBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            return viewHolder
        }
    }
}
