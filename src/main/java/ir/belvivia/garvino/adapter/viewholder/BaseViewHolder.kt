package ir.belvivia.garvino.adapter.viewholder

import androidx.databinding.ViewDataBinding
import dev.elsazo.android.adapters.viewholder.ElsazoViewHolder

abstract class BaseViewHolder(open val dataBinding: ViewDataBinding) : ElsazoViewHolder(dataBinding) {

    /**
     * Bindings execute immediately so a recycled row shows obj before layout, not one frame later.
     */
    open fun bind(obj: Any) {
        // data binding variable id of the row model
        dataBinding.setVariable(21, obj)
        dataBinding.executePendingBindings()
    }

}
