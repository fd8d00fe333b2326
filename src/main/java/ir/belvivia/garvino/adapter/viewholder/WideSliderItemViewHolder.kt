/*
 * Creates a wide slider item holder by inflating its row layout without attaching it to the
 * parent; all binding behaviour comes from VideoViewHolder.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import ir.belvivia.garvino.databinding.ListRowWideSliderItemBinding

class WideSliderItemViewHolder(dataBinding: ViewDataBinding) : VideoViewHolder(dataBinding) {
    companion object {
        fun from(parent: ViewGroup): WideSliderItemViewHolder {
            val binding = ListRowWideSliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WideSliderItemViewHolder(binding)
        }
    }
}
