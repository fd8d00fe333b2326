/*
 * Shows a live content row sized to three quarters of the screen width: from inflates the layout
 * and fixes its width, and bind attaches the click listener, runs the base bind, then loads a
 * cover image. The constructor is public, so a holder can be built from any binding, but bind
 * casts to the live content binding and throws ClassCastException for other types.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowLiveContentBinding
import ir.belvivia.garvino.utils.ImageUtils

import kotlin.math.roundToInt

class LiveStreamingViewHolder(dataBinding: ViewDataBinding) : BaseViewHolder(dataBinding) {

    fun bind(
        videoRowModel: AppListRowModel.VideoContent.List,
        listener: AppBaseDynamicAdapter.RowClickListener?
    ) {
        // 25 is the generated binding id of the row click listener variable
        this.dataBinding.setVariable(25, listener)
        super.bind(videoRowModel)

        val scrollItemRowModelBinding = this.dataBinding as ListRowLiveContentBinding
        // Uses the cover image URL and falls back to the poster URL; if both are missing, null is
        // passed.
        ImageUtils.displayCoverImage(
            scrollItemRowModelBinding.imgCover,
            videoRowModel.video.coverImage?.url
                ?: (videoRowModel.video.posterImage?.url),
            null
        )
    }

    companion object {
        fun from(parent: ViewGroup): LiveStreamingViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: ListRowLiveContentBinding =
                ListRowLiveContentBinding.inflate(layoutInflater, parent, false)

            with(binding.root) {
                val layoutParams = binding.root.layoutParams
                layoutParams.width = itemWidth()
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.layoutParams = layoutParams
            }

            return LiveStreamingViewHolder(binding)
        }

        fun itemWidth(): Int {
            // For example, 1080 px gives exactly 810, and 1081 px gives 810.75, which rounds to
            // 811.
            return (UiUtils.deviceWidth * .75F).roundToInt()
        }
    }
}
