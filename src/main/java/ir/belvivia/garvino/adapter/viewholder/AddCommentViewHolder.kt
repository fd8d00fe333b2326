/*
 * Creates and binds the add-comment row. The private constructor leaves from as the way to build
 * one, and bind gives the layout the optional action listener before the row model.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowAddCommentBinding

class AddCommentViewHolder private constructor(binding: ListRowAddCommentBinding): BaseViewHolder(binding){


    /**
     * listener may be null and is passed to the binding as it is, before super.bind executes
     * pending bindings.
     */
    fun bind(addCommentRow: AppListRowModel.AddComment, listener: AppBaseDynamicAdapter.ActionListener?) {
        (dataBinding as ListRowAddCommentBinding).setActionListener(listener)
        super.bind(addCommentRow)
    }

    companion object {
        fun from(parent: ViewGroup): AddCommentViewHolder {
            val binding = ListRowAddCommentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return AddCommentViewHolder(binding)
        }
    }
}
