/*
 * Backs a pager of short clips. The whole list is swapped through submitClips, and each page is
 * inflated from its view binding. After a page's clip is bound, its position and holder are handed
 * to onPageBound so the caller can act on that page.
 */
package ir.belvivia.garvino.ui.shorts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.garvino.android.data.local.PlayerFileModel
import ir.belvivia.garvino.databinding.ItemShortsClipPageBinding

class ShortsClipPagerAdapter(val onPageBound: (Int, PosterViewHolder) -> Unit) :
    RecyclerView.Adapter<ShortsClipPagerAdapter.PosterViewHolder>() {

    var clips: List<Any> = emptyList()

    override fun getItemCount(): Int = clips.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
        val binding = ItemShortsClipPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PosterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        // Every element of clips must be a PlayerFileModel.Video.Movie, because this cast throws
        // ClassCastException for anything else.
        holder.binding.setClip(clips[position] as PlayerFileModel.Video.Movie)
        onPageBound(position, holder)
    }

    fun submitClips(newClips: List<Any>) {
        clips = newClips
        notifyDataSetChanged()
    }

    class PosterViewHolder(val binding: ItemShortsClipPageBinding) : RecyclerView.ViewHolder(binding.root)
}
