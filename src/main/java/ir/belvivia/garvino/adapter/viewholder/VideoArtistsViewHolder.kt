/*
 * Shows a cast row in either a grid or a list layout. `from` chooses which binding class to
 * inflate from `isGrid`, and `bind` later checks that same binding type to attach the click
 * listener before passing the model to the base class.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.GridRowCastBinding
import ir.belvivia.garvino.databinding.ListRowCastBinding

class VideoArtistsViewHolder(binding: ViewDataBinding) : BaseViewHolder(binding) {

    fun bind(
        castRowModel: AppListRowModel.CastList,
        listener: AppBaseDynamicAdapter.RowClickListener?
    ) {
        // Each layout has its own generated binding class, so the setter is reached through a type
        // check. A binding of any other type gets no listener, and a null listener is passed
        // through unchanged.
        if (dataBinding is ListRowCastBinding) {
            (dataBinding as ListRowCastBinding).setRowClickListener(listener)
        } else if (dataBinding is GridRowCastBinding) {
            (dataBinding as GridRowCastBinding).setRowClickListener(listener)
        }
        super.bind(castRowModel)
    }


    companion object {
        fun from(
            parent: ViewGroup,
            isGrid: Boolean
        ): VideoArtistsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ViewDataBinding = if (isGrid) {
                GridRowCastBinding.inflate(inflater, parent, false)
            } else {
                ListRowCastBinding.inflate(inflater, parent, false)
            }
            return VideoArtistsViewHolder(binding)
        }
    }
}
