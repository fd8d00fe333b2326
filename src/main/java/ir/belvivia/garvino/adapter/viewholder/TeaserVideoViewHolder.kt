/*
 * Plays a muted teaser video in a list row and falls back to a poster image. bind tracks the bound
 * teaser in boundTeaserId and whether it has ended in playbackFinished; a new id resets the flag,
 * the same id keeps it. Unfinished teasers go through prepareForPlayback and then play, and the
 * end callback sets the flag and runs crossfadeToPoster. onRecycled drops that callback and
 * releases the player.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowTeaserVideoBinding

class TeaserVideoViewHolder(binding: ListRowTeaserVideoBinding) : BaseViewHolder(binding) {

    /**
     * Null until the first bind; compared on every bind to tell a rebind of the same teaser from a
     * new one.
     */
    @JvmField
    var boundTeaserId: String? = null
    /**
     * Set true only by the playback-ended callback; while true, bind shows the poster instead of
     * playing again.
     */
    @JvmField
    var playbackFinished: Boolean = false

    fun bind(
            teaserRowModel: AppListRowModel.TeaserVideoList,
            rowClickListener: AppBaseDynamicAdapter.RowClickListener
    ) {
        val dataBinding = dataBinding as ListRowTeaserVideoBinding
        dataBinding.setObj(teaserRowModel)
        dataBinding.executePendingBindings()
        // Example: a holder that played teaser A to the end keeps the flag when rebound to A and
        // shows the poster; bound to B, it resets and plays.
        val sameTeaser = boundTeaserId == teaserRowModel.id
        if (!sameTeaser) {
            boundTeaserId = teaserRowModel.id
            playbackFinished = false
        }

        dataBinding.teaserPlayer.useWideAspectRatio = true

        // The row only reacts to clicks once the teaser has finished playing
        dataBinding.teaserRoot.setOnClickListener {
            // Read when the click happens, not at bind time, so the row becomes clickable as soon
            // as playback ends, with no rebind.
            if (playbackFinished) {
                rowClickListener.onClick(teaserRowModel)
            }
        }

        if (playbackFinished) {
            showPosterState(showPlayIcon = true)
            return
        }

        val playbackUrl = CoreDataProviderUtils.getTeaserPlaybackUrl(teaserRowModel.file)
        // A null or blank URL leaves the row as a static poster with the play icon.
        if (playbackUrl.isNullOrBlank()) {
            showPosterState(showPlayIcon = true)
            return
        }

        prepareForPlayback()

        dataBinding.teaserPlayer.onPlaybackEnded = {
            playbackFinished = true
            crossfadeToPoster(showPlayIcon = true)
        }
        dataBinding.teaserPlayer.isMuted = true
        dataBinding.teaserPlayer.play(playbackUrl)
    }

    fun onRecycled() {
        val dataBinding = dataBinding as ListRowTeaserVideoBinding
        // Clearing the callback first keeps a late end event from marking the recycled holder
        // finished or fading its views.
        dataBinding.teaserPlayer.onPlaybackEnded = null
        dataBinding.teaserPlayer.releasePlayer()
    }

    fun prepareForPlayback() {
        val dataBinding = dataBinding as ListRowTeaserVideoBinding
        // A cancelled ViewPropertyAnimator does not run its withEndAction, so an earlier crossfade
        // cannot release or hide the player about to start.
        dataBinding.teaserPlayer.animate().cancel()
        dataBinding.imagePoster.animate().cancel()
        dataBinding.imagePlay.animate().cancel()
        dataBinding.imagePoster.alpha = 1f
        dataBinding.imagePoster.visibility = View.VISIBLE
        dataBinding.teaserPlayer.alpha = 1f
        dataBinding.teaserPlayer.visibility = View.VISIBLE
        dataBinding.imagePlay.visibility = View.GONE
    }

    fun showPosterState(showPlayIcon: Boolean) {
        val dataBinding = dataBinding as ListRowTeaserVideoBinding
        dataBinding.teaserPlayer.releasePlayer()
        dataBinding.teaserPlayer.visibility = View.GONE
        dataBinding.imagePoster.alpha = 1f
        dataBinding.imagePoster.visibility = View.VISIBLE
        dataBinding.imagePlay.visibility = if (showPlayIcon) View.VISIBLE else View.GONE
    }

    fun crossfadeToPoster(showPlayIcon: Boolean) {
        val dataBinding = dataBinding as ListRowTeaserVideoBinding
        val transitionDuration = 450L

        dataBinding.teaserPlayer
                .animate()
                .alpha(0f)
                .setDuration(transitionDuration)
                .withEndAction {
                    // Alpha goes back to 1 so the view is opaque when it is next made visible.
                    dataBinding.teaserPlayer.releasePlayer()
                    dataBinding.teaserPlayer.visibility = View.GONE
                    dataBinding.teaserPlayer.alpha = 1f
                }
                .start()

        dataBinding.imagePoster
                .animate()
                .alpha(1f)
                .setDuration(transitionDuration)
                .start()

        if (showPlayIcon) {
            dataBinding.imagePlay.visibility = View.VISIBLE
            dataBinding.imagePlay.alpha = 0f
            dataBinding.imagePlay
                    .animate()
                    .alpha(1f)
                    .setDuration(transitionDuration)
                    .start()
        }
    }

    companion object {
        fun from(parent: ViewGroup): TeaserVideoViewHolder {
            val binding = ListRowTeaserVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
            return TeaserVideoViewHolder(binding)
        }
    }
}
