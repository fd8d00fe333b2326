/*
 * Creates any of a fixed set of view models that need at most the application and one string id.
 * create walks a when chain and builds the first branch whose class passes isAssignableFrom
 * against the requested modelClass. Many branches pass id through, some take only the application,
 * and one receives a fixed value instead. Any class not listed ends in IllegalArgumentException,
 * and the result is cast to T without checking.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.belvivia.garvino.ui.download.config.viewmodel.OfflinePlayerConfigViewModel
import ir.belvivia.garvino.viewmodel.ArtistDetailViewModel
import ir.belvivia.garvino.viewmodel.CategoryDetailViewModel
import ir.belvivia.garvino.viewmodel.CinemaOnlineConfiemPurchaseViewModel
import ir.belvivia.garvino.viewmodel.CommentsListViewModel
import ir.belvivia.garvino.viewmodel.DownloadDeleteBottomSheetDialogViewModel
import ir.belvivia.garvino.viewmodel.DownloadQualityListBottomSheetDialogViewModel
import ir.belvivia.garvino.viewmodel.DownloadQuequeMsgBottomSheetDialogViewModel
import ir.belvivia.garvino.viewmodel.DownloadVideoListViewModel
import ir.belvivia.garvino.viewmodel.DownloadVideoListViewModelNew
import ir.belvivia.garvino.viewmodel.MotherLiveViewModel
import ir.belvivia.garvino.viewmodel.OfflineVideoPlayerViewModel
import ir.belvivia.garvino.viewmodel.SeriesSeasonsViewModel
import ir.belvivia.garvino.viewmodel.SingleVideoContentViewModel
import ir.belvivia.garvino.viewmodel.TagDetailViewModel
import ir.belvivia.garvino.viewmodel.VideoArtistsListViewModel
import ir.belvivia.garvino.viewmodel.VideoDetailViewModel
import ir.belvivia.garvino.viewmodel.VideosByFilterViewModel
import ir.belvivia.garvino.viewmodel.WidgetDetailViewModel

/**
 * id is fixed per factory instance, so every view model it creates shares that one id; two
 * different ids need two factories.
 */
class ViewModelWithIdFactory(val application: Application,val id: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when modelClass is a supertype of the branch class, so
        // branches are tried top to bottom and the first match wins. For example, asking for
        // ViewModel::class.java returns an ArtistDetailViewModel.
        return when {
            modelClass.isAssignableFrom(ArtistDetailViewModel::class.java) -> ArtistDetailViewModel(application,id)
            // Gets the literal "10" instead of id, so the factory's id has no effect on this view
            // model.
            modelClass.isAssignableFrom(DownloadQuequeMsgBottomSheetDialogViewModel::class.java) -> DownloadQuequeMsgBottomSheetDialogViewModel(application,"10")
            modelClass.isAssignableFrom(CategoryDetailViewModel::class.java) -> CategoryDetailViewModel(application,id)
            modelClass.isAssignableFrom(TagDetailViewModel::class.java) -> TagDetailViewModel(application,id)
            // id becomes widgetId, which builds the widget detail URL and so selects which widget
            // is loaded.
            modelClass.isAssignableFrom(WidgetDetailViewModel::class.java) -> WidgetDetailViewModel(application,id)
            modelClass.isAssignableFrom(VideosByFilterViewModel::class.java) -> VideosByFilterViewModel(application,id)
            modelClass.isAssignableFrom(VideoArtistsListViewModel::class.java) -> VideoArtistsListViewModel(application,id)
            modelClass.isAssignableFrom(CommentsListViewModel::class.java) -> CommentsListViewModel(application,id)
            modelClass.isAssignableFrom(VideoDetailViewModel::class.java) -> VideoDetailViewModel(application,id)
            modelClass.isAssignableFrom(SingleVideoContentViewModel::class.java) -> SingleVideoContentViewModel(application,id)
            // This branch and those for DownloadVideoListViewModel, OfflinePlayerConfigViewModel,
            // DownloadQualityListBottomSheetDialogViewModel,
            // DownloadDeleteBottomSheetDialogViewModel, DownloadVideoListViewModelNew and
            // MotherLiveViewModel are built from the application alone, so id is ignored for them.
            modelClass.isAssignableFrom(OfflineVideoPlayerViewModel::class.java) -> OfflineVideoPlayerViewModel(application)
            modelClass.isAssignableFrom(DownloadVideoListViewModel::class.java) -> DownloadVideoListViewModel(application)
            modelClass.isAssignableFrom(OfflinePlayerConfigViewModel::class.java) -> OfflinePlayerConfigViewModel(application)
            modelClass.isAssignableFrom(SeriesSeasonsViewModel::class.java) -> SeriesSeasonsViewModel(application,id)
            modelClass.isAssignableFrom(DownloadQualityListBottomSheetDialogViewModel::class.java) -> DownloadQualityListBottomSheetDialogViewModel(application)
            modelClass.isAssignableFrom(DownloadDeleteBottomSheetDialogViewModel::class.java) -> DownloadDeleteBottomSheetDialogViewModel(application)
            modelClass.isAssignableFrom(DownloadVideoListViewModelNew::class.java) -> DownloadVideoListViewModelNew(application)
            modelClass.isAssignableFrom(CinemaOnlineConfiemPurchaseViewModel::class.java) -> CinemaOnlineConfiemPurchaseViewModel(application,id)
            modelClass.isAssignableFrom(MotherLiveViewModel::class.java) -> MotherLiveViewModel(application)
            else -> throw IllegalArgumentException("View model not found")
        } as T
    }
}
