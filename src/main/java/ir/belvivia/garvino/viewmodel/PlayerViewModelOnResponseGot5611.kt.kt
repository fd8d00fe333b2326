package ir.belvivia.garvino.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the blocking stream read and image downloads on the IO dispatcher, off the main thread.
 */
suspend fun PlayerViewModel.loadVttInBackground(vtt : String) {
    withContext(Dispatchers.IO) {
        loadVttPreviews(vtt)
    }
}
