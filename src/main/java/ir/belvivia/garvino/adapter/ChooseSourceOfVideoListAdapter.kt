/*
 * Shows a list of downloaded-movie entries, each inflated from its own row binding and bound with
 * one shared type listener. setAdapterItems must run before any row is bound, because it is the
 * only place that assigns the lateinit listener, and it replaces the listener and the list
 * together.
 */
package ir.belvivia.garvino.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.belvivia.garvino.adapter.viewholder.ChooseSourceItemViewHolder
import ir.belvivia.garvino.databinding.ListRowChooseSourceBinding
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.TypeListener
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded

class ChooseSourceOfVideoListAdapter : RecyclerView.Adapter<ChooseSourceItemViewHolder>() {
    /**
     * Declared as Any?, but binding casts every element to MoviesDownloaded, so each entry must be
     * one.
     */
    private var items: List<Any?> = listOf()
    private lateinit var typeListener:TypeListener

    fun setAdapterItems(items: List<Any?>,listener: TypeListener) {
        this.typeListener = listener
        this.items = items
        // The whole list is redrawn at once, with no per-item diffing.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseSourceItemViewHolder {
        val binding = ListRowChooseSourceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ChooseSourceItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChooseSourceItemViewHolder, position: Int) {
        val downloadFileElement = items[position] as MoviesDownloaded
        holder.bind(downloadFileElement,typeListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
