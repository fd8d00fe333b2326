/*
 * Builds the load more row from its generated binding; bind first passes the message model to the
 * base bind and then sets the message view callbacks, which may be null, as the binding's click
 * listener.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel

import ir.belvivia.garvino.databinding.ListRowLoadMoreBinding

class LoadMoreViewHolder private constructor(binding: ListRowLoadMoreBinding) : BaseViewHolder(binding) {

    fun bind(messageModel: MessageModel, callbacks: MessageView.Callbacks?) {
        super.bind(messageModel)
        (dataBinding as ListRowLoadMoreBinding).setClickListener(callbacks)
    }

    companion object {
        fun from(parent: ViewGroup): LoadMoreViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: ListRowLoadMoreBinding = ListRowLoadMoreBinding.inflate(layoutInflater, parent, false)
            return LoadMoreViewHolder(binding)
        }
    }
}
