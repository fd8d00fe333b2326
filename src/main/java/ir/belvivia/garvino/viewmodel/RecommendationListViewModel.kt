/*
 * Turns a given list of similar videos into display rows and reports the user's choices as UI
 * actions. On construction it converts the videos in a coroutine and publishes the rows through
 * similarityRows. The row click listener passes non-null rows to onRowSelected, which emits a
 * recommendation-selection action only for video list rows, and onCloseClicked emits the close
 * action.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.utils.DataProviderUtils

import kotlinx.coroutines.launch

class RecommendationListViewModel(application: Application, similarities: List<Video.ListModel>) : BaseViewModel(application) {
    val videoRowClickListener: AppBaseDynamicAdapter.RowClickListener by lazy {
        AppBaseDynamicAdapter.RowClickListener {
            // The adapter may pass a null row; it is dropped here so onRowSelected can take a
            // non-null type.
            it ?: return@RowClickListener
            onRowSelected(it)
        }
    }

    val _similarityRows = MutableLiveData<List<AppListRowModel?>?>()
    val similarityRows: LiveData<List<AppListRowModel?>?>
        get() = _similarityRows

    init {
        getCoroutineScope().launch {
            _similarityRows.value = DataProviderUtils.makeRecommendationsReady(similarities) as List<AppListRowModel?>
        }
    }

    fun onRowSelected(row: AppListRowModel) {
        // Any other row kind is ignored, so clicking it does nothing.
        if (row is AppListRowModel.VideoContent.List) {
            onVideoClicked(row)
        }
    }

    override suspend fun onResponseGot(result: Any?, requestCode: Int, responseCode: Int) {

    }

    override fun handleErrorInChild(errorModel: ErrorModel) {

    }

    fun onVideoClicked(videoModel: AppListRowModel.VideoContent.List) {
        setUiAction(UiActions.App.Player.SelectRecommendation(videoModel.video))
    }

    fun onCloseClicked() {
        setUiAction(UiActions.PlayerConfig.CloseConfig)
    }

}
