package ir.belvivia.garvino.viewmodel

/**
 * Step entry point that only delegates to playVideo.
 */
fun SingleVideoContentViewModel.playVideoStep() {
  playVideo()
}
