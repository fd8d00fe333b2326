/*
 * Holds the divider row between package items; it only inflates the layout and has no bind of its
 * own, so it relies on the base holder alone.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.belvivia.garvino.databinding.ListRowPackageDividerBinding

class PackageDividerViewHolder(binding: ListRowPackageDividerBinding)
    : BaseViewHolder(binding) {
    companion object {
        fun from(parent: ViewGroup): PackageDividerViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListRowPackageDividerBinding
                .inflate(layoutInflater, parent, false)
            return PackageDividerViewHolder(binding)
        }
    }
}
