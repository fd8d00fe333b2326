/*
 * Passes an episode selection straight to the view model's playEpisode.
 */
package ir.belvivia.garvino.viewmodel

import ir.garvino.android.data.local.AppListRowModel

fun SingleVideoContentViewModel.playEpisodeStep(response: AppListRowModel.VideoDetailEpisode) {
  playEpisode(response)
}
