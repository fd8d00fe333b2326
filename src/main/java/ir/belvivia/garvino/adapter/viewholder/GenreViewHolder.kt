/*
 * Builds genre rows as either a grid cell or a list row on the shared base holder. from chooses
 * the binding class from isGrid, and bind sets the row click listener on whichever of the two
 * binding types the holder actually holds before it passes the model to the base bind.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.GridRowGenreBinding
import ir.belvivia.garvino.databinding.ListRowGenreBinding

class GenreViewHolder private constructor(binding: ViewDataBinding) : BaseViewHolder(binding) {

    fun bind(genreRowModel: AppListRowModel.GenreList, rowClickListener: AppBaseDynamicAdapter.RowClickListener) {
        // The type checks are needed because setRowClickListener exists only on the generated
        // binding classes, not on ViewDataBinding.
        if (dataBinding is GridRowGenreBinding) {
            (dataBinding as GridRowGenreBinding).setRowClickListener(rowClickListener)
        } else if (dataBinding is ListRowGenreBinding) {
            (dataBinding as ListRowGenreBinding).setRowClickListener(rowClickListener)
        }
        super.bind(genreRowModel)
    }

    companion object {
        fun from(parent: ViewGroup, isGrid: Boolean): GenreViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = when (isGrid) {
                true -> GridRowGenreBinding.inflate(layoutInflater, parent, false)
                false -> ListRowGenreBinding.inflate(layoutInflater, parent, false)
            }
            return GenreViewHolder(binding)
        }
    }
}
