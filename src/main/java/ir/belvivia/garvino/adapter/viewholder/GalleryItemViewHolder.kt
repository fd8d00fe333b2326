/*
 * Creates and binds gallery rows in two shapes: a list item whose width is fixed to a share of the
 * screen and which carries a row click listener, or a pager item that keeps its inflated size and
 * gets no listener. from picks the binding class from isList, and bind checks that same binding
 * class at runtime, so a holder made with isList false ignores any listener passed to it.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowGalleryItemBinding
import ir.belvivia.garvino.databinding.PagerRowGalleryBinding

class GalleryItemViewHolder private constructor(binding: ViewDataBinding) :
    BaseViewHolder(binding) {

    fun bind(
        videoGalleryRowItem: AppListRowModel.GalleryItem,
        listener: AppBaseDynamicAdapter.RowClickListener? = null
    ) {
        if (dataBinding is ListRowGalleryItemBinding) {
            (dataBinding as ListRowGalleryItemBinding).setRowClickListener(listener)
        }
        super.bind(videoGalleryRowItem)
    }

    companion object {
        fun from(parent: ViewGroup, isList: Boolean): GalleryItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = when (isList) {
                true -> ListRowGalleryItemBinding.inflate(layoutInflater, parent, false)
                false -> PagerRowGalleryBinding.inflate(layoutInflater, parent, false)
            }

            if (isList) {
                val layoutParams = binding.root.layoutParams
                // For example, a device width of 1080 px gives 459.216, which toInt truncates to
                // 459.
                layoutParams.width = (UiUtils.deviceWidth * 0.4252).toInt()
                binding.root.layoutParams = layoutParams
            }

            return GalleryItemViewHolder(binding)
        }
    }
}
