/*
 * Builds cinema-online rows from a single layout and binds them with the model and an optional
 * action listener through generic setVariable calls.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.CinemaOnlineContentBinding

class CinemaOnlineViewHolder(dataBinding: ViewDataBinding) : BaseViewHolder(dataBinding) {
    /**
     * The listener is set before super.bind, which stores the model and executes pending bindings,
     * so both are applied in the same pass.
     */
    fun bind(obj: AppListRowModel.CinemaOnlineModel, listener: AppBaseDynamicAdapter.ActionListener?) {
        // data binding variable id of the action listener
        dataBinding.setVariable(1, listener)
        super.bind(obj)
    }

    companion object{
        /**
         * horizontal does not change the layout; the same binding is inflated either way.
         */
        fun from(parent: ViewGroup, horizontal: Boolean): CinemaOnlineViewHolder {
            val binding : ViewDataBinding
            val layoutInflater = LayoutInflater.from(parent.context)
            binding = CinemaOnlineContentBinding.inflate(layoutInflater, parent, false)
            return CinemaOnlineViewHolder(binding)
        }
    }
}
