package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dev.elsazo.android.viewmodel.ElsazoViewModel

import ir.belvivia.garvino.testdownload.DownloadTestViewModel
import ir.belvivia.garvino.viewmodel.AddNewCommentViewModel
import ir.belvivia.garvino.viewmodel.AskToSignOutViewModel
import ir.belvivia.garvino.viewmodel.BookmarkedViewModel
import ir.belvivia.garvino.viewmodel.CategoriesListViewModel
import ir.belvivia.garvino.viewmodel.CategoriesPagerViewModel
import ir.belvivia.garvino.viewmodel.ChooseProfileTypeViewModel
import ir.belvivia.garvino.viewmodel.ContinueWatchingViewModel
import ir.belvivia.garvino.viewmodel.DeleteProfileViewModel
import ir.belvivia.garvino.viewmodel.DownloadDeleteBottomSheetDialogViewModel
import ir.belvivia.garvino.viewmodel.DownloadNotEnoughSpaceBottomSheetDialogViewModel
import ir.belvivia.garvino.viewmodel.DownloadQualityListBottomSheetDialogViewModel
import ir.belvivia.garvino.viewmodel.EditProfileDetailViewModel
import ir.belvivia.garvino.viewmodel.EnterPasswordViewModel
import ir.belvivia.garvino.viewmodel.EnterProfilePinViewModel
import ir.belvivia.garvino.viewmodel.GenresListViewModel
import ir.belvivia.garvino.viewmodel.IspViewModel
import ir.belvivia.garvino.viewmodel.MainViewModel
import ir.belvivia.garvino.viewmodel.OnlineCinemaInfoViewModel
import ir.belvivia.garvino.viewmodel.PackageSupportViewModel
import ir.belvivia.garvino.viewmodel.ProfilePickerViewModel
import ir.belvivia.garvino.viewmodel.RecoverProfilePinViewModel
import ir.belvivia.garvino.viewmodel.SearchViewModel
import ir.belvivia.garvino.viewmodel.SelectProfileAvatarViewModel
import ir.belvivia.garvino.viewmodel.SignInNeededViewModel
import ir.belvivia.garvino.viewmodel.SignInViewModel
import ir.belvivia.garvino.viewmodel.SplashViewViewModel
import ir.belvivia.garvino.viewmodel.SupportViewModel
import ir.belvivia.garvino.viewmodel.UpdateMobileViewModel
import ir.belvivia.garvino.viewmodel.UserViewModel
import ir.belvivia.garvino.viewmodel.WatchHistoryViewModel

/**
 * Creates every view model whose only constructor argument is the Application, choosing by the
 * requested class.
 */
class GeneralViewModelFactory(
    private val application: Application
) : ViewModelProvider.Factory {
    /**
     * The branches share one ElsazoViewModel variable, so every class built here must be an
     * ElsazoViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried top to bottom and the first match wins. isAssignableFrom also matches
        // when modelClass is a supertype: asking for ElsazoViewModel or ViewModel returns a
        // HomeViewModel. A new branch whose class shares a supertype with an existing one must be
        // placed with this order in mind.
        val viewModel: ElsazoViewModel = when {
            modelClass.isAssignableFrom(SearchViewModel::class.java) -> {
                SearchViewModel(application)
            }
            modelClass.isAssignableFrom(GenresListViewModel::class.java) -> {
                GenresListViewModel(application)
            }
            modelClass.isAssignableFrom(CategoriesListViewModel::class.java) -> {
                CategoriesListViewModel(application)
            }
            modelClass.isAssignableFrom(MainViewModel::class.java) -> {
                MainViewModel(application)
            }
            modelClass.isAssignableFrom(BookmarkedViewModel::class.java) -> {
                BookmarkedViewModel(application)
            }
            modelClass.isAssignableFrom(CategoriesPagerViewModel::class.java) -> {
                CategoriesPagerViewModel(application)
            }
            modelClass.isAssignableFrom(SplashViewViewModel::class.java) -> {
                SplashViewViewModel(application)
            }
            modelClass.isAssignableFrom(EnterPasswordViewModel::class.java) -> {
                EnterPasswordViewModel(application)
            }
            modelClass.isAssignableFrom(IspViewModel::class.java) -> {
                IspViewModel(application)
            }
            modelClass.isAssignableFrom(OnlineCinemaInfoViewModel::class.java) -> {
                OnlineCinemaInfoViewModel(application)
            }
            modelClass.isAssignableFrom(SignInViewModel::class.java) -> {
                SignInViewModel(application)
            }
            modelClass.isAssignableFrom(SupportViewModel::class.java) -> {
                SupportViewModel(application)
            }
            // DownloadTestViewModel lives in the testdownload package but is built the same way as
            // the others here.
            modelClass.isAssignableFrom(DownloadTestViewModel::class.java) -> {
                DownloadTestViewModel(application)
            }
            modelClass.isAssignableFrom(UserViewModel::class.java) -> {
                UserViewModel(application)
            }
            modelClass.isAssignableFrom(PackageSupportViewModel::class.java) -> {
                PackageSupportViewModel(application)
            }
            modelClass.isAssignableFrom(SignInNeededViewModel::class.java) -> {
                SignInNeededViewModel(application)
            }
            modelClass.isAssignableFrom(AskToSignOutViewModel::class.java) -> {
                AskToSignOutViewModel(application)
            }
            modelClass.isAssignableFrom(AddNewCommentViewModel::class.java) -> {
                AddNewCommentViewModel(application)
            }
            // The three download bottom-sheet view models each need their own branch because they
            // are separate classes.
            modelClass.isAssignableFrom(DownloadQualityListBottomSheetDialogViewModel::class.java) -> {
                DownloadQualityListBottomSheetDialogViewModel(application)
            }
            modelClass.isAssignableFrom(DownloadNotEnoughSpaceBottomSheetDialogViewModel::class.java) -> {
                DownloadNotEnoughSpaceBottomSheetDialogViewModel(application)
            }
            modelClass.isAssignableFrom(DownloadDeleteBottomSheetDialogViewModel::class.java) -> {
                DownloadDeleteBottomSheetDialogViewModel(application)
            }
            modelClass.isAssignableFrom(WatchHistoryViewModel::class.java) -> {
                WatchHistoryViewModel(application)
            }
            modelClass.isAssignableFrom(ContinueWatchingViewModel::class.java) -> {
                ContinueWatchingViewModel(application)
            }
            // The profile view models that follow also take only the Application; any that needs
            // more data must use a dedicated factory.
            modelClass.isAssignableFrom(ProfilePickerViewModel::class.java) -> {
                ProfilePickerViewModel(application)
            }
            modelClass.isAssignableFrom(EditProfileDetailViewModel::class.java) -> {
                EditProfileDetailViewModel(application)
            }
            modelClass.isAssignableFrom(ChooseProfileTypeViewModel::class.java) -> {
                ChooseProfileTypeViewModel(application)
            }
            modelClass.isAssignableFrom(EnterProfilePinViewModel::class.java) -> {
                EnterProfilePinViewModel(application)
            }
            modelClass.isAssignableFrom(DeleteProfileViewModel::class.java) -> {
                DeleteProfileViewModel(application)
            }
            modelClass.isAssignableFrom(RecoverProfilePinViewModel::class.java) -> {
                RecoverProfilePinViewModel(application)
            }
            modelClass.isAssignableFrom(UpdateMobileViewModel::class.java) -> {
                UpdateMobileViewModel(application)
            }
            modelClass.isAssignableFrom(SelectProfileAvatarViewModel::class.java) -> {
                SelectProfileAvatarViewModel(application)
            }
            else -> {
                // A class with no branch fails at once here, rather than producing a view model of
                // the wrong type.
                throw IllegalArgumentException("View model not found")
            }
        }
        // The cast only holds because the matched branch built an instance of modelClass or one of
        // its subtypes.
        return viewModel as T
    }
}
