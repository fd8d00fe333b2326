/*
 * Creates VideoVotingViewModel for one Video.DetailModel, given together with the application.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.Video
import ir.belvivia.garvino.viewmodel.VideoVotingViewModel

class VideoVotingViewModelFactory(
    private val application: Application,
    private val video: Video.DetailModel
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, and the same video object goes to every view model this factory
     * creates.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return VideoVotingViewModel(application, video) as T
    }
}
