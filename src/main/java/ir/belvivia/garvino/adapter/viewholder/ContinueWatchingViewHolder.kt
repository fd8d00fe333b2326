/*
 * Builds a fixed-width row for a continue-watching video item; from inflates the layout and sets
 * its width once, then bind puts the click listener on the binding and passes the video model to
 * BaseViewHolder.bind.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowContinueWatchingBinding

class ContinueWatchingViewHolder(dataBinding: ViewDataBinding): BaseViewHolder(dataBinding) {
    companion object{
        fun from(parent: ViewGroup): ContinueWatchingViewHolder{
            val layoutInflater = LayoutInflater.from(parent.context)
            val dataBinding: ViewDataBinding =
                ListRowContinueWatchingBinding.inflate(layoutInflater, parent,false)

            // Each item takes 40% of the screen width
            val params = dataBinding.root.layoutParams
            // The root already has layout params here because inflate was given the parent; a
            // device width of 1080 gives a row width of 432.
            params.width = (UiUtils.deviceWidth * 0.4).toInt()
            dataBinding.root.layoutParams = params

            return ContinueWatchingViewHolder(dataBinding)
        }
    }
    fun bind(videoRowModel: AppListRowModel.VideoContent.List, listener: AppBaseDynamicAdapter.RowClickListener?){
        dataBinding.setVariable(25,listener)
        super.bind(videoRowModel)

        val binding = dataBinding as ListRowContinueWatchingBinding
    }
}
