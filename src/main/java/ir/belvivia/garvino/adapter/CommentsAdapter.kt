/*
 * Adds view type 130 on top of the base dynamic adapter: those rows become comment holders, bound
 * with null as the second argument. The base class handles all other types and receives the
 * load-more callback, and no row click listener is passed.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import dev.elsazo.android.widget.MessageView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.CommentViewHolder

class CommentsAdapter(loadMoreClickListener: MessageView.Callbacks) :
    AppBaseDynamicAdapter(null, loadMoreClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            130 -> CommentViewHolder.from(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Only holders created for type 130 are CommentViewHolder, so only they reach the comment
        // branch.
        when (holder) {
            is CommentViewHolder -> holder.bind(getItem(position) as AppListRowModel.CommentList, null)
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
