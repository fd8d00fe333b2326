/*
 * Displays config rows in a RecyclerView by mapping each row's type value to one of three holder
 * kinds, then binding the matching row subclass with the shared click listener. getItemViewType
 * supplies the value that onCreateViewHolder switches on, so a row's type and its subclass must
 * agree.
 */
package ir.belvivia.garvino.adapter

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.ConfigOptionViewHolder
import ir.belvivia.garvino.adapter.viewholder.ConfigSectionViewHolder
import ir.belvivia.garvino.adapter.viewholder.ConfigViewHolder

class ConfigAdapter(val rowClickListener: AppBaseStaticAdapter.RowClickListener?) :
    AppBaseStaticAdapter() {

    init {
        Log.i("itemsRows", itemsRows.toString())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder: BaseViewHolder
        // Any value other than 250, 251 or 252 throws, so every row must carry one of these three.
        when (viewType) {
            250 -> {
                holder = ConfigViewHolder.from(parent)
            }
            251 -> {
                holder = ConfigSectionViewHolder.from(parent)
            }
            252 -> {
                holder = ConfigOptionViewHolder.from(parent)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
        return holder
    }

    /**
     * Each cast assumes the row's class matches the holder chosen from its type; a mismatch throws
     * ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ConfigViewHolder) {
            holder.bind(
                itemsRows[position] as AppListRowModel.Config.ConfigList,
                rowClickListener
            )
        } else if (holder is ConfigSectionViewHolder) {
            holder.bind(
                itemsRows[position] as AppListRowModel.Config.SectionList,
                rowClickListener
            )
        } else if (holder is ConfigOptionViewHolder) {
            Log.i("onBindViewHolder", "ConfigOptionViewHolder")
            holder.bind(
                itemsRows[position] as AppListRowModel.Config.OptionList,
                rowClickListener
            )
        }
    }


    /**
     * Casting each entry means a non-AppListRowModel item fails here, before any holder is made.
     */
    override fun getItemViewType(position: Int): Int {
        return (itemsRows[position] as AppListRowModel).type
    }

}
