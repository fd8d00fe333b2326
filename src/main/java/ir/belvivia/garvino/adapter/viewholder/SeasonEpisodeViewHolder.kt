/*
 * Binds one episode row in the player's episode list: a cover image, a selection icon, either the
 * episode number or the subtitle, and either the duration or a coming-soon badge. Every view is
 * reached by casting the shared dataBinding to the episode binding. Those casts hold because the
 * private constructor leaves from, which inflates that layout, as the only way to build the
 * holder. The icon, counter, duration and badge visibilities are set on both branches of every
 * bind, so a recycled row does not carry over the previous episode's state.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.PlayerConfigEpisodeListItemBinding
import ir.belvivia.garvino.utils.ImageUtils
import ir.belvivia.garvino.utils.setVideoDuration

class SeasonEpisodeViewHolder private constructor(binding: PlayerConfigEpisodeListItemBinding) :
    BaseViewHolder(binding) {

    fun bind(seasonEpisodeRowModel: AppListRowModel.SeasonEpisode) {
        super.bind(seasonEpisodeRowModel)
        // An episode with no cover image passes a null url through the safe call.
        ImageUtils.displayCoverImage(
            (this.dataBinding as PlayerConfigEpisodeListItemBinding).imgCover,
            seasonEpisodeRowModel.episodeModel.coverImage?.url,
            null
        )

        (this.dataBinding as PlayerConfigEpisodeListItemBinding).icon.visibility =
            if (seasonEpisodeRowModel.isSelected) View.VISIBLE else View.GONE

        // With an invalid number, the counter is hidden and the section text shows the subtitle,
        // or empty text when the subtitle is null. Otherwise the counter shows the number (episode
        // 3 shows "3") beside a fixed label.
        if (seasonEpisodeRowModel.episodeModel.hasInvalidEpisodeNumber()) {
            (this.dataBinding as PlayerConfigEpisodeListItemBinding).txtCounter.visibility =
                View.GONE
            (this.dataBinding as PlayerConfigEpisodeListItemBinding).txtSection.text =
                seasonEpisodeRowModel.episodeModel.subTitle ?: ""
        } else {
            (this.dataBinding as PlayerConfigEpisodeListItemBinding).txtSection.visibility =
                View.VISIBLE
            (this.dataBinding as PlayerConfigEpisodeListItemBinding).txtCounter.visibility =
                View.VISIBLE
            (this.dataBinding as PlayerConfigEpisodeListItemBinding).txtCounter.text =
                seasonEpisodeRowModel.episodeModel.episodeNumber.toString()
            (this.dataBinding as PlayerConfigEpisodeListItemBinding).txtSection.text = "قسمت "

        }


        (dataBinding as PlayerConfigEpisodeListItemBinding).textDuration.setVideoDuration(
            seasonEpisodeRowModel.episodeModel.duration
        )

        // The duration text is filled before this check, so it is ready whenever the duration view
        // is visible. Coming-soon rows hide it and show the badge instead.
        if (seasonEpisodeRowModel.episodeModel.isComingSoon()) {
            (this.dataBinding as PlayerConfigEpisodeListItemBinding).textDuration.visibility =
                View.GONE
            (this.dataBinding as PlayerConfigEpisodeListItemBinding).commingSoonBadge.visibility =
                View.VISIBLE
        } else {
            (this.dataBinding as PlayerConfigEpisodeListItemBinding).textDuration.visibility =
                View.VISIBLE
            (this.dataBinding as PlayerConfigEpisodeListItemBinding).commingSoonBadge.visibility =
                View.GONE
        }
    }

    companion object {
        fun from(parent: ViewGroup) =
            SeasonEpisodeViewHolder(
                PlayerConfigEpisodeListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
