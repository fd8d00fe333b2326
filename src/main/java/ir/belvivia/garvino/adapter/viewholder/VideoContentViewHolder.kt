/*
 * Creates video content holders in grid or list form. Binding and click handling come from
 * `VideoViewHolder`, while `from` also narrows list rows by resetting their width.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.databinding.GridRowVideoContentBinding
import ir.belvivia.garvino.databinding.ListRowVideoContentBinding

class VideoContentViewHolder(binding: ViewDataBinding) : VideoViewHolder(binding) {

    companion object {
        fun from(parent: ViewGroup, isGrid: Boolean): VideoContentViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding =
                if (isGrid) GridRowVideoContentBinding.inflate(inflater, parent, false) else ListRowVideoContentBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            // List rows take a quarter of the device width
            if (!isGrid) {
                // The layout was inflated with a parent, so its root already has layout params to
                // edit.
                val layoutParams = binding.root.layoutParams
                // On a 1080 pixel wide device this gives 270. `toInt` truncates, so 1081 gives
                // 270.25 and then 270.
                layoutParams.width = (UiUtils.deviceWidth * 0.25).toInt()
                // Assigning the params back makes the view request a new layout with the new
                // width.
                binding.root.layoutParams = layoutParams
            }
            return VideoContentViewHolder(binding)
        }
    }
}
