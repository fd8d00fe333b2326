package ir.belvivia.garvino.viewmodel

/**
 * Retry repeats the same playVideo call with no extra state.
 */
fun SingleVideoContentViewModel.playVideoRetry() {
  playVideo()
}
