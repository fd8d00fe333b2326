/*
 * Builds artist rows in one of two layouts: a grid layout when horizontal is true, otherwise a
 * list layout whose width is fixed from the device width. bind checks which binding the holder was
 * built with and gives that binding the click listener. The base bind then stores the row model
 * and executes pending bindings.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.GridRowArtistBinding
import ir.belvivia.garvino.databinding.ListRowArtistBinding

class ArtistViewHolder private constructor(binding: ViewDataBinding): BaseViewHolder(binding) {

    fun bind(artistListRowModel: AppListRowModel.ArtistList,rowClickListener:AppBaseDynamicAdapter.RowClickListener) {
        // A binding of neither type gets no listener but still receives the row model.
        if (dataBinding is GridRowArtistBinding) {
            (dataBinding as GridRowArtistBinding).setRowClickListener(rowClickListener)
        } else if(dataBinding is ListRowArtistBinding){
            (dataBinding as ListRowArtistBinding).setRowClickListener(rowClickListener)
        }

        super.bind(artistListRowModel)
    }

    companion object {
        fun from(parent: ViewGroup, horizontal: Boolean): ArtistViewHolder {
            val binding: ViewDataBinding
            val layoutInflater = LayoutInflater.from(parent.context)
            if (horizontal) {
                binding = GridRowArtistBinding.inflate(layoutInflater, parent, false)
            } else {
                binding = ListRowArtistBinding.inflate(layoutInflater, parent, false)
                // list rows take a quarter of the screen width
                val params = binding.root.layoutParams
                // With a deviceWidth of 1080 this gives 270; toInt drops any fraction.
                params.width = (UiUtils.deviceWidth * 0.25).toInt()
                binding.root.layoutParams = params
            }

            return ArtistViewHolder(binding)
        }
    }
}
