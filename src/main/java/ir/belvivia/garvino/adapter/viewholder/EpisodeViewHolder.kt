/*
 * Binds an episode row in either of two layouts, chosen when the holder is created. bind pushes
 * the click and action listeners, lifecycle, timer-finish listener and position into whichever
 * binding it holds, then passes the episode model to BaseViewHolder.bind, so these variables are
 * already set when the model arrives.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.RowTimerFinishListener
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowEpisodeBinding
import ir.belvivia.garvino.databinding.ListRowEpisodeMoreBinding

class EpisodeViewHolder private constructor(private val binding: ViewDataBinding): BaseViewHolder(binding) {
    companion object{
        fun from(parent: ViewGroup, isEpisodeList: Boolean): EpisodeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val dataBinding: ViewDataBinding
            // An episode list gets the extended layout; otherwise the regular episode layout is
            // used.
            if (isEpisodeList){
                dataBinding = ListRowEpisodeMoreBinding.inflate(layoutInflater, parent,false)
            }
            else {
                dataBinding = ListRowEpisodeBinding.inflate(layoutInflater, parent,false)
            }

            return EpisodeViewHolder(dataBinding)
        }
    }
    fun bind(episodeRowModel: AppListRowModel.VideoDetailEpisode, rowClickListener: AppBaseDynamicAdapter.RowClickListener?, actionListener:AppBaseDynamicAdapter.ActionListener? ,lifecycle: Lifecycle?, position:Int,rowTimerIsFinished: RowTimerFinishListener?){
        // Each generated binding class has its own setters, so each type is checked and set on its
        // own; since the constructor is private and from builds only these two types, one branch
        // always runs.
        if (binding is ListRowEpisodeMoreBinding) {
            binding.setRowClickListener(rowClickListener)
            binding.setActionListener(actionListener)
            binding.setLifecycle(lifecycle)
            binding.setRowTimerIsFinished(rowTimerIsFinished)
            binding.setPosition(position)
        }
        else if (binding is ListRowEpisodeBinding) {
            binding.setRowClickListener(rowClickListener)
            binding.setActionListener(actionListener)
            binding.setLifecycle(lifecycle)
            binding.setRowTimerIsFinished(rowTimerIsFinished)
            binding.setPosition(position)
        }
        super.bind(episodeRowModel)
    }
}
