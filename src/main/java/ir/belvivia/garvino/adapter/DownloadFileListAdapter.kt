/*
 * Lists download video files so the user can pick a quality, in the reverse of the order they are
 * given. The listener stays null until setAdapterItems sets it together with the items, and
 * binding is skipped while it is null.
 */
package ir.belvivia.garvino.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.garvino.android.data.response.DownloadVideoFile
import ir.belvivia.garvino.adapter.viewholder.DownloadListItemViewHolder
import ir.belvivia.garvino.databinding.ListRowDownloadQaulityBinding
import ir.belvivia.garvino.workmanager.workers.QualitySelectedListener

class DownloadFileListAdapter : RecyclerView.Adapter<DownloadListItemViewHolder>() {
    private var items: List<Any?> = listOf()
    private var listener:QualitySelectedListener? = null

    fun setAdapterItems(items: List<Any?>,listener:QualitySelectedListener) {
        // Stored reversed: given [a, b, c], position 0 shows c and position 2 shows a.
        this.items = items.reversed()
        this.listener = listener
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadListItemViewHolder {
        val binding = ListRowDownloadQaulityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return DownloadListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DownloadListItemViewHolder, position: Int) {
        // Before setAdapterItems runs, the list is empty and the listener is null, so no row is
        // bound.
        listener?.let {
            // Each entry must be a DownloadVideoFile for this cast to succeed.
            val downloadFileElement = items[position] as DownloadVideoFile
            holder.bind(downloadFileElement,it)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
