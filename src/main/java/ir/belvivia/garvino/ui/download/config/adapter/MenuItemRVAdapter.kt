/*
 * Lists offline config menu entries as RecyclerView rows filled through data binding. Callers fill
 * the public `data` list and must notify the adapter themselves, since nothing here signals
 * changes. Each holder registers its tap handler once at creation and reports only the position,
 * so the caller looks the entry up in `data`.
 */
package ir.belvivia.garvino.ui.download.config.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.belvivia.garvino.databinding.OfflineConfigMenuListItemBinding
import ir.belvivia.garvino.ui.download.config.model.OfflineConfigModel

class MenuItemRVAdapter(
    val onClick: (position: Int) -> Unit
) : RecyclerView.Adapter<MenuItemRVAdapter.MenuItemRVViewHolder>() {

    /**
     * Read on every bind and count; changing it without a notify call leaves the shown rows stale.
     */
    var data: ArrayList<OfflineConfigModel> = ArrayList<OfflineConfigModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemRVViewHolder {
        val binding = OfflineConfigMenuListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuItemRVViewHolder(binding) { position -> onClick(position) }
    }

    override fun onBindViewHolder(holder: MenuItemRVViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int{
        return data.size
    }


    class MenuItemRVViewHolder(
        val itemBinding: OfflineConfigMenuListItemBinding,
        onClick: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root){
        init {
            // The position is read when the tap happens, so it follows moved rows; it is
            // `NO_POSITION` (-1) while the holder has no adapter position.
            itemBinding.root.setOnClickListener { onClick(absoluteAdapterPosition) }
        }

        fun bind(configModel: OfflineConfigModel) {
            // 7 is the generated binding variable id for the row model
            itemBinding.setVariable(7, configModel)
        }
    }
}
