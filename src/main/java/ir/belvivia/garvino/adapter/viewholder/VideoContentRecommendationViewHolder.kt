/*
 * Builds a holder for the video content recommendation card. Binding is inherited from
 * `VideoViewHolder`, whose check for `GridRowVideoContentRecommendationBinding` attaches the row
 * click listener.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import ir.belvivia.garvino.databinding.GridRowVideoContentRecommendationBinding

class VideoContentRecommendationViewHolder(binding: ViewDataBinding) : VideoViewHolder(binding) {

    companion object {
        fun from(
            parent: ViewGroup,
            isGrid: Boolean
        ): VideoContentRecommendationViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Inflated with the parent so the root gets layout params, but not attached, since the
            // RecyclerView adds the view itself.
            val binding =
                if (isGrid) GridRowVideoContentRecommendationBinding.inflate(
                    inflater,
                    parent,
                    false
                ) else GridRowVideoContentRecommendationBinding.inflate(inflater, parent, false)

            return VideoContentRecommendationViewHolder(binding)
        }
    }
}
