/*
 * Binds the row that offers more comments: the action listener, which may be null, is set on the
 * binding before the model goes to the base bind, and from is the only way to create a holder
 * because the constructor is private.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowCommentMoreBinding

class MoreCommentViewHolder private constructor(binding: ListRowCommentMoreBinding) : BaseViewHolder(binding) {

    fun bind(moreComment: AppListRowModel.MoreComment, listener: AppBaseDynamicAdapter.ActionListener?) {
        (dataBinding as ListRowCommentMoreBinding).setActionListener(listener)
        super.bind(moreComment)
    }

    companion object {
        fun from(parent: ViewGroup): MoreCommentViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: ListRowCommentMoreBinding = ListRowCommentMoreBinding.inflate(layoutInflater, parent, false)
            return MoreCommentViewHolder(binding)
        }
    }
}
