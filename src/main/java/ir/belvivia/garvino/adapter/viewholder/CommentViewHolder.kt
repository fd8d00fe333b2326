/*
 * Creates and binds the row view for a comment entry: the from factory inflates the comment layout
 * under the list parent, and bind attaches the action listener to the binding before handing the
 * row model to BaseViewHolder.bind.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowCommentBinding

class CommentViewHolder private constructor(private val binding: ListRowCommentBinding): BaseViewHolder(binding) {
    companion object{
        fun from(parent: ViewGroup):CommentViewHolder{
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListRowCommentBinding.inflate(layoutInflater, parent,false)
            return CommentViewHolder(binding)
        }
    }
    fun bind(commentRowModel: AppListRowModel.CommentList, listener: AppBaseDynamicAdapter.ActionListener?){
        binding.setActionListener(listener)
        super.bind(commentRowModel)
    }
}
