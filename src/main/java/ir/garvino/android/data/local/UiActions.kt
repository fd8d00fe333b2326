/*
 * Defines a closed set of UI commands as nested sealed classes under one root that extends
 * ElsazoUiAction, grouped by screen or flow under App, Tv and further top-level groups. Commands
 * without input are singleton objects, and commands that need input carry it as constructor
 * properties, so a receiver reads everything it needs from the action itself. Because every group
 * is sealed, the compiler can check a when over UiActions or any subgroup for exhaustiveness, and
 * adding a subtype flags every such when expression that must now handle it. Apart from the
 * generated members of the data classes and the hand-written equals, hashCode and toString on
 * OpenProfilePicker, the types hold data only and share no state.
 */
package ir.garvino.android.data.local

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import dev.elsazo.android.data.ElsazoUiAction
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.Artist
import ir.garvino.android.data.Category
import ir.garvino.android.data.CinemaOnlineTicketModel
import ir.garvino.android.data.CityModel
import ir.garvino.android.data.FileInfoModel
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.JobModel
import ir.garvino.android.data.NewVersionModel
import ir.garvino.android.data.PackageModel
import ir.garvino.android.data.ProductModel
import ir.garvino.android.data.ProvinceModel
import ir.garvino.android.data.RemainingSubscription
import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.SurveyModel
import ir.garvino.android.data.Tag
import ir.garvino.android.data.TicketModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.VideoGalleryItem
import ir.garvino.android.data.response.DownloadVideoFile
import ir.garvino.android.data.response.PopupMessageModel

import java.util.Date

/**
 * Several simple names appear at more than one level, for example Main, Player, VideoDetail,
 * CommentsList, DeepLink and Profile. Each is a distinct type, so an is-check or when branch
 * written against App.Main never matches UiActions.Main, and the qualified path has to be used.
 */
sealed class UiActions : ElsazoUiAction() {

    /**
     * Groups every action nested under App. A when that only cares about these can match App first
     * and then switch on the inner group.
     */
    sealed class App : UiActions() {

        /**
         * An object is a single shared instance, so each emission of a parameterless action is the
         * same reference, and equality and identity coincide for it.
         */
        object ShowSignInRequiredDialog : App()

        /**
         * A plain class, so two ShowLoading(true) instances are not equal. The receiver has to
         * read show to choose between showing and hiding, unlike Tv.Live and Tv.Home, which use a
         * separate ShowLoading and HideLoading object.
         */
        class ShowLoading(val show: Boolean) : App()

        /**
         * The message is nullable, so a receiver has to decide what to do when no text is
         * supplied.
         */
        class ShowErrorToast(val messageModel: String?) : App()

        sealed class Support : App() {
            class ShowMessage(val messageModel: MessageModel) : Support()
            /**
             * Carries every picked item in one action. The list type permits an empty list, and
             * nothing here rejects one.
             */
            class SendPickedFileOrImage(val uri: List<Uri>) : Support()
            /**
             * Same shape as EditProfile.NavigateToCropImage further down, but a separate type, so
             * a handler for one does not catch the other.
             */
            class NavigateToCropImage(val uri: Uri) : Support()
        }

        sealed class AskToSignOutDialog : App() {
            object SignOutButtonClicked : AskToSignOutDialog()
            object CancelButtonClicked : AskToSignOutDialog()
        }

        sealed class DeepLink : App() {
            object NavigateToProfile : DeepLink()
        }

        sealed class Main : App() {
            object SetupInAppPurchase : Main()
            object DisconnectInAppPurchase : Main()
            class PurchaseProduct(val productModel: ProductModel) : Main()
            class ConsumeToken(val token: String) : Main()
            class ShowAlert(val popupMessageModel: PopupMessageModel) : Main()
            object ShowSetPasswordDialog : Main()
            /**
             * The id travels as a raw Int, and nothing here checks it against a range.
             */
            class UpdateStartDestination(val fragmentId: Int) : Main()
            class NavigateToTvChannelsListWithSelectedChannel(val channelId: String) : Main()
            /**
             * Forwards the three values of an Android activity result unchanged. data is nullable
             * because a result can come back without an Intent. Purchase.HandleActivityResult has
             * the same fields but is a different type.
             */
            class HandleActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?) : Main()
            object NavigateToProfile : Main()
            object ShowWrongVersionInstalledDialog : Main()
        }

        sealed class TvChannelsList : App() {
            object NavigateToSignInPage : TvChannelsList()
            object NavigateToPackagesList : TvChannelsList()
            object ShowPackageNeededDialog : TvChannelsList()
            class NavigateToPlayer(val playerFileModel: PlayerFileModel) : TvChannelsList()
        }

        sealed class EditProfile : App() {
            class ShowMessage(val messageModel: MessageModel) : EditProfile()
            class NavigateToCropImage(val uri: Uri) : EditProfile()
            /**
             * The province id is required, while the current city may be null, so the city picker
             * can open without a preselected city but never without a province id.
             */
            class ShowCityPickerDialog(val selectedProvinceId: String, val selectedCity: CityModel?) : EditProfile()
            class ShowProvincePickerDialog(val selectedProvince: ProvinceModel?) : EditProfile()
            /**
             * Both the full option list and the current selection are supplied, and the selection
             * is a non-null String rather than an optional value.
             */
            class ShowGenderPickerDialog(val gendersList: List<GenderModel>, val selectedGender: String) : EditProfile()
            class ShowOccupationPickerDialog(val selectedJob: JobModel?) : EditProfile()
            class ShowBirthdayPickerDialog(val birthday: Date?) : EditProfile()
            object ShowPhotoOptionsDialog : EditProfile()
            object TakeSelfie : EditProfile()
            object PickPhoto : EditProfile()
            object AskStoragePermissionDialog : EditProfile()
            object NotifyUserUpdatedAndNavigateBack : EditProfile()
            object ShowProvinceNeededErrorDialog : EditProfile()
        }

        sealed class Authentication : App() {
            object NavigateToEnterPassword : Authentication()
            object NavigateToActiveSessionsFromEnterPassword : Authentication()
            object NavigateToActiveSessionsFromActivationCode : Authentication()
            object NavigateToActiveSessionsFromChangePassword : Authentication()
            object KillSelectedSessions : Authentication()
            object ShowKillSessionsDialog : Authentication()
            object Finish : Authentication()

            /**
             * Because an object has one instance, the type check in equals gives the same answer
             * as identity for it. It also counts any other OpenProfilePicker instance as equal,
             * for example one created outside normal construction.
             */
            object OpenProfilePicker : Authentication() {
                override fun equals(other: Any?): Boolean {
                    return this === other || other is OpenProfilePicker
                }

                // Fixed hash, the same value a data object would produce
                override fun hashCode(): Int {
                    return -2012612297
                }

                /**
                 * Returns the bare name instead of the default class-name-and-hash form, so string
                 * output of this action shows only its name.
                 */
                override fun toString(): String {
                    return "OpenProfilePicker"
                }
            }

            class NavigateToSignInFromActivationCode(val state: Int) : Authentication()
            /**
             * Unlike the two set-password actions below, neither argument has a default, so every
             * caller must pass both values.
             */
            class NavigateToChangePasswordFromActivationCode(val needSetPassword: NeedSetPassword, val isUpdate: Boolean) : Authentication()
            /**
             * Defaults to OPTIONALLY, while the active-sessions variant on the next line defaults
             * to FORCE. Callers that leave the argument out therefore get different values
             * depending on which action they build.
             */
            class NavigateToSetPasswordFromActivationCode(val needSetPassword: NeedSetPassword = NeedSetPassword.OPTIONALLY) : Authentication()
            class NavigateToSetPasswordFromActiveSessionsFragment(val needSetPassword: NeedSetPassword = NeedSetPassword.FORCE) : Authentication()
            class NavigateToEnterOtpFromSignIn(val needSetPassword: NeedSetPassword) : Authentication()
            class NavigateToEnterOtpFromEnterPassword(val needSetPassword: NeedSetPassword) : Authentication()
            object HideKeyboard : Authentication()
        }

        sealed class PackagesList : App() {
            object OnSupportButtonClicked : PackagesList()
            object HideKeyboard : PackagesList()
            object OnOnlineChatButtonClicked : PackagesList()
            object OnPhoneOneLinkClicked : PackagesList()
            object OnPhoneTwoLinkClicked : PackagesList()
            object OnEmailLinkClicked : PackagesList()
            object OnBackButtonClicked : PackagesList()
            object OnCloseButtonClicked : PackagesList()
            object OnFAQLinkClicked : PackagesList()
            /**
             * Carries the RemainingSubscription model as it is, for the receiver to build the
             * dialog from.
             */
            class ShowSubscriptionNotValidDialog(val model: RemainingSubscription) : PackagesList()
            /**
             * Only packageModel is required. The event info, video id and discount code are all
             * nullable, so one action covers a plain package purchase as well as one tied to an
             * event, a video or a discount code.
             */
            class ShowPackagePurchaseApproaches(
                val packageModel: PackageModel,
                val eventInfo: EventInfoModel.Purchase?,
                val videoId: String?,
                val discountCode: String?
            ) : PackagesList()

            /**
             * A data class, so two errors with the same message compare equal. This differs from
             * the plain classes around it, which are equal only to themselves, and it matters to
             * anything that compares or deduplicates actions.
             */
            data class OnApplyDiscountError(val message: String) : PackagesList()
        }

        sealed class SubscriptionsList : App() {
            object AskToUnsubscribe : SubscriptionsList()
            class ShowMessage(val messageModel: MessageModel) : SubscriptionsList()
        }

        sealed class Filter : App() {
            /**
             * The sort picker always carries a current choice. The territory, category and genre
             * pickers below take nullable selection lists, which keeps null distinct from an empty
             * list.
             */
            class ShowSortByPicker(val items: List<SortByModel>, val selectedItem: SortByModel) : Filter()
            class ShowTerritoryPicker(val territories: List<Category.DetailModel>, val selectedTerritories: List<Category.DetailModel>?) : Filter()
            class ShowCategoryPicker(val categories: List<Category.DetailModel>, val selectedCategories: List<Category.DetailModel>?) : Filter()
            class ShowGenrePicker(val genres: List<Category.DetailModel>, val selectedGenres: List<Category.DetailModel>?) : Filter()
            /**
             * Carries the resulting FilterModel, whereas DismissFilter closes the filter without
             * passing any result back.
             */
            class SubmitFilterAndDismiss(val filterModel: FilterModel) : Filter()
            object DismissFilter : Filter()
        }

        sealed class Purchase : App() {
            class SetUiLoading(val isLoading: Boolean) : Purchase()
            class OpenWebPage(val url: String) : Purchase()
            class ShowMessage(val messageModel: MessageModel) : Purchase()
            class ShowSuccessPurchaseMessage(val messageModel: MessageModel) : Purchase()
            class AskMainViewModelToPurchase(val productModel: ProductModel) : Purchase()
            class NotifyMainViewModelConsumeToken(val token: String) : Purchase()
            object NotifyMainViewModelPackagePurchasedAndPopBack : Purchase()
            object NotifyMainViewModelWalletIncreasedAndPopBack : Purchase()
            class ShowVoucherSuccessMessage(val model: PackageModel) : Purchase()
            class ShowTicketVoucherSuccessMessage(val model: CinemaOnlineTicketModel) : Purchase()
            class HandleActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?) : Purchase()
            /**
             * A bare index with no bounds check here. The receiver must make sure it is valid for
             * whatever list it indexes.
             */
            class UpdateSelected(val index: Int) : Purchase()
            object ShowInstallAppMessage : Purchase()
            class UpdateUi(val uiInfo: PurchaseApproachesUiInfo) : Purchase()
        }

        sealed class SeasonPicker : App() {
            /**
             * The payload is a nested type inside AppListRowModel.VideoOverview, so the selected
             * season arrives as that row model rather than as a SeasonModel.
             */
            class SelectSeason(val seasonPicker: AppListRowModel.VideoOverview.SeasonPicker) : SeasonPicker()
        }

        sealed class Voting : App() {
            object CloseSignInNeededDialog : Voting()
            /**
             * Both the current survey and the list are nullable, so the picker may be requested
             * before either is known.
             */
            class ShowSurveyPicker(val selectedSurvey: SurveyModel.List?, val surveyList: List<SurveyModel.List>?) : Voting()
            object ShowSignInNeededDialog : Voting()
            class ShowSubmitVoteDialog(val survey: SurveyModel.Detail) : Voting()
            object CloseSubmitVoteDialog : Voting()
            object ShowVoteSubmitSuccessfulToast : Voting()
            class ShowAllUserVotesUsedToast(val message: String) : Voting()
            object NavigateToLogin : Voting()
            object ClearVotes : Voting()
            object ResetVotesSent : Voting()
            object SubmitVotes : Voting()
        }

        sealed class Player : App() {
            object NavigateToPurchasePackage : Player()
            class NavigateToPurchaseTicket(val videoId: String) : Player()
            class ShowConfigs(val playerSettings: PlayerSettingsModel) : Player()
            class SelectConfigOption(val playerSettings: PlayerSettingsModel) : Player()
            class ShowSubtitleSoundConfigs(val playerSettings: PlayerSettingsModel) : Player()
            class ShowSeasonEpisodes(val playerSeasonsModel: PlayerSeasonsModel) : Player()
            class SelectEpisode(val playerSeasonsModel: PlayerSeasonsModel) : Player()
            class SelectRecommendation(val video: Video.ListModel) : Player()
            object HideDialog : User()
        }

        sealed class ContinueWatching : App() {
            /**
             * The element type is Any, so the receiver has to cast items itself. As a data class,
             * two instances compare equal when both the list contents and the video are equal.
             */
            data class ShowChooseTypeOfVideoBottomSheet(val downloadedItems: List<Any>, val video: Video.ListModel) : ContinueWatching()
            data class ContinueOnline(val video: Video.ListModel) : ContinueWatching()
        }

        sealed class VideoDetail : App() {
            /**
             * The message has a default text that a caller can override, and because it is a var
             * it can also be reassigned after the action is built.
             */
            class DownloadQueue(var s: String = "به صف دانلود اضافه شد.") : VideoDetail()
            class ShareContent(val text: String) : VideoDetail()
            object NavigateToIspInfo : VideoDetail()
            object NavigateToOnlineCinemaInfo : VideoDetail()
            /**
             * selectedIndex only has meaning against the items list carried in the same action. No
             * check here ties the two together.
             */
            class NavigateToGallery(val items: List<VideoGalleryItem>, val selectedIndex: Int) : VideoDetail()
            class NavigateToArtistDetail(val artist: Artist) : VideoDetail()
            class NavigateToVideoDetail(val video: Video) : VideoDetail()
            class NavigateToGenreDetail(val genreModel: Category.ListModel) : VideoDetail()
            class NavigateToTagDetail(val tag: Tag.ListModel) : VideoDetail()
            class ShowNotEnoughSpaceDialog(t: String = "") : VideoDetail()
            class ShowErrorMessage(val messageModel: MessageModel) : VideoDetail()
            class ShowDownloadQualityListDialog(val videoId: String, val videoFileID: String?) : VideoDetail()
            class DownloadQualityListData(val videoFiles: List<DownloadVideoFile>) : VideoDetail()
            class StartDownloadingFile(val url: String) : VideoDetail()
            class ShowVotingErrorMessage(val messageModel: MessageModel) : VideoDetail()
            /**
             * userDisplayRate is nullable, so the dialog can be opened for a video the user has
             * not rated yet.
             */
            class ShowRateDialog(val userDisplayRate: Int?, val videoType: String) : VideoDetail()
            class ShowBookmarkedToast(val isBookmarked: Boolean) : VideoDetail()
            class ShowQualityPickerDialog(val qualities: List<FileInfoModel>) : VideoDetail()
            class NavigateToPlayback(val episode: AppListRowModel.VideoDetailEpisode) : VideoDetail()
            class RefreshPage(val videoId: String) : VideoDetail()
            object RateSubmitted : VideoDetail()
            /**
             * Has the same three fields as PlayOfflineVideo below. In that class name is a var, so
             * it can be changed after construction, while here all three are fixed.
             */
            class ConfirmPlayAlreadyDownloaded(val id: String, val path: String, val name: String) : VideoDetail()
            class PlayOfflineVideo(val id: String, val path: String, var name: String) : VideoDetail()
            /**
             * The timer actions come in pairs: one object per tick and one when the countdown
             * ends, for the coming-soon and ticket countdowns alike.
             */
            object UpdateCommingSoonTimer : VideoDetail()
            object CommingSoonTimerFinished : VideoDetail()
            object UpdateTicketTimer : VideoDetail()
            object TicketTimerFinished : VideoDetail()
        }

        sealed class SeriesSeasons : App() {
            class ShowSeasonPicker(val selectedSeason: SeasonModel?, val seasonsList: List<SeasonModel>) : SeriesSeasons()
        }

        sealed class CommentsList : App() {
            object OnSubmitButtonClicked : CommentsList()
            object ShowSuccessDialog : CommentsList()
            object ShowAddCommentDialog : CommentsList()
            object HideAddCommentDialog : CommentsList()
        }

        sealed class User : App() {
            object OnClickRules : User()
            object OnClickPrivacy : User()
        }

        sealed class Profile : App() {
            /**
             * Both password navigations carry only the forgot-password flag, and only the source
             * differs between them.
             */
            class NavigateToChangePassword(val isForgotPassword: Boolean) : Profile()
            class NavigateToChangePasswordFromActivationCode(val isForgotPassword: Boolean) : Profile()
            object ExitProfileFragmentAndSetUserNotSignedIn : Profile()
            object NavigateToActivationCodeFromChangePassword : Profile()
            object NavigateToProfile : Profile()
            class NavigateToSetPassword(val needSetPassword: NeedSetPassword) : Profile()
            object NavigateToTickets : Profile()
            object NavigateToContinueWatching : Profile()
            object NavigateToBookmarks : Profile()
            object NavigateToHistory : Profile()
            object NavigateToDownloads : Profile()
            object NavigateToSubscriptions : Profile()
            object NavigateToDiagnostics : Profile()
            object NavigateToPurchasePackage : Profile()
            object NavigateToEditProfile : Profile()
            object NavigateToSupport : Profile()
            object NavigateToDevices : Profile()

            object NavigateToProfilePicker : Profile()
        }

        sealed class TicketsList : App() {
            /**
             * The department is a non-null String here, while AddTicket.ShowSelectDepartmentDialog
             * accepts null for a dialog opened with no selection.
             */
            class NavigateToAddTicket(val selectedDepartment: String) : TicketsList()
            object ShowDepartmentsPickerDialog : TicketsList()
        }

        sealed class AddTicket : App() {
            class ShowErrorMessage(val messageModel: MessageModel) : AddTicket()
            class ShowSelectDepartmentDialog(val selectedDepartment: String?) : AddTicket()
            class NotifyMainViewModelNewTicketAndPopBack(val ticketModel: TicketModel) : AddTicket()
        }

    }

    /**
     * From here on the groups sit directly under UiActions rather than under App, so their actions
     * are matched independently of the App hierarchy.
     */
    sealed class FilterableList : UiActions() {
        class ShowFilter(val filterModel: FilterModel) : FilterableList()
        object ClearSearchQuery : FilterableList()
    }

    sealed class CommentsList : UiActions() {
        class ShowFailedMessagePostCommentToast(val messageModel: MessageModel) : CommentsList()
    }

    sealed class DeepLink : UiActions() {
        class NavigateToVideoDetail(val videoId: String) : DeepLink()
        class NavigateToCinemaOnline(val videoId: String) : DeepLink()
        /**
         * A class with no properties, so each construction is a new instance that is not equal to
         * any other, unlike the object actions beside it.
         */
        class NavigateToVideoLive : DeepLink()
        class NavigateToCategoryDetail(val categoryId: String) : DeepLink()
    }

    sealed class Main : UiActions() {
        class NavigateToVideoDetailById(val videoId: String) : Main()
        class NavigateToVideoDetailByModel(val video: Video) : Main()
        class NavigateToArtistDetailById(val artistId: String) : Main()
        class NavigateToArtistDetailByModel(val artist: Artist.ListModel) : Main()
        class NavigateToTagDetailById(val tagId: String) : Main()
        class NavigateToTagDetailByModel(val tag: Tag.ListModel) : Main()
        /**
         * The list navigations below carry only an API URL string. The artists list additionally
         * carries a title.
         */
        class NavigateToVideosList(val apiUrl: String) : Main()
        class NavigateToVideosByFilter(val apiUrl: String) : Main()
        class NavigateToCategoriesList(val apiUrl: String) : Main()
        class NavigateToGenresList(val apiUrl: String) : Main()
        class NavigateToTagsList(val apiUrl: String) : Main()
        class NavigateToArtistsList(val apiUrl: String, val title: String) : Main()
        /**
         * userAction is required when navigating by model but defaults to 0 for the by-id and
         * special-category variants below.
         */
        class NavigateToCategoryDetailByModel(val category: Category.ListModel, val userAction: Int) : Main()
        class NavigateToCategoryDetailById(val categoryId: String, val userAction: Int = 0) : Main()
        class NavigateToSpecialCategoryDetail(val specialType: String, val categoryId: String, val userAction: Int = 0) : Main()
        object RefreshPage : Main()
        object ShowVpnAlertDialog : Main()
        object HideVpnAlertDialog : Main()
        class OpenExternalUrl(val url: String) : Main()
        object SetupInAppPurchase : Main()
        /**
         * Same shape as App.ContinueWatching.ShowChooseTypeOfVideoBottomSheet, but a separate type
         * under a different group.
         */
        data class ShowChooseTypeOfVideoBottomSheet(val downloadedItems: List<Any>, val video: Video.ListModel) : Main()
        /**
         * Carries the chosen short together with its sibling list, so the receiver has both the
         * selected item and its neighbours.
         */
        class NavigateToShortsPlayer(val video: Video.ListModel, val siblingShorts: List<Video.ListModel>) : Main()
        data class ContinueVideoOnline(val video: Video.ListModel) : Main()
        object NavigateToContinueWatch : Main()
        data class NavigateToCinemaOnline(val ticketId: String) : Main()
        /**
         * discountCode is nullable, so the packages screen can be opened with or without a code.
         */
        data class NavigateToPackages(val discountCode: String?) : Main()
        object OpenDownloadList : Main()
    }

    sealed class Player : UiActions() {
        object CancelSkipEndTitrationAnimation : Player()
        object CheckLiveStatus : Player()
        object ClosePlayer : Player()
        object HidePlayerController : Player()
        object PausePlayer : Player()
        object ResumePlayer : Player()
        /**
         * The recommended videos are passed in as a list, and nothing here rejects an empty one.
         */
        class ShowRecommendationsDialog(val videos: List<Video.ListModel>) : Player()
        object UpdatePlayerPosition : Player()
    }

    sealed class PlayerConfig : UiActions() {
        object CloseConfig : PlayerConfig()
    }

    sealed class Profile : UiActions() {
        /**
         * The values arrive as given. Nothing in this type checks the age range or the contents of
         * the strings.
         */
        class CreateProfile(val age: Int, val userName: String, val type: String) : Profile()
        object NavigateToBookmarks : Profile()
        object NavigateToChangeProfile : Profile()
        object NavigateToContinueWatch : Profile()
        object NavigateToDiagnostics : Profile()
        object NavigateToHistory : Profile()
        object NavigateToPackages : Profile()
        object NavigateToSignIn : Profile()
        object NotifyUserViewModelToSignOutAndExit : Profile()
        object NotifyUserViewModelUserUpdated : Profile()
        object ShowAskToEnsureSignOutDialog : Profile()
    }

    sealed class Tv : UiActions() {
        sealed class Search : Tv() {
            object ToggleKeyboard : Search()
        }

        sealed class Bookmarks : Tv() {
            object ShowFilteredBookmarkedItems : Bookmarks()
            object NavigateFromFiltersToBookmarkedItems : Bookmarks()
        }

        sealed class VideoDetail : Tv() {
            /**
             * Pairs a row model with the local detail model of the video, so one action updates
             * both views.
             */
            class UpdateTopView(val item: AppListRowModel, val video: Video.DetailModel.Local) : VideoDetail()
            class UpdateEpisodes(val episodes: AppListRowModel.WidgetCarousel.Episodes) : VideoDetail()
            object RestartVideoDetail : VideoDetail()
            class UpdateMainView(val item: AppListRowModel.VideoDetailEpisode, val video: Video.DetailModel.Local) : VideoDetail()
            class NavigateToPlayback(val episode: AppListRowModel.VideoDetailEpisode) : VideoDetail()
        }

        sealed class CategoryDetail : Tv() {
            object RestartCategoryDetail : CategoryDetail()
            object NavigateToLiveHome : CategoryDetail()
        }

        sealed class Authentication : Tv() {
            object Finish : Authentication()
            class NavigateToEnterOtpFromSignIn(val needSetPassword: NeedSetPassword) : Authentication()
            object NavigateToActiveSessionsFromActivationCode : Authentication()
        }

        sealed class Purchase : Tv() {
            /**
             * Holds a reference to the Bitmap, so its pixel memory stays reachable for as long as
             * the action object is retained. The same applies to SignIn.SetQrImage below.
             */
            class ShowQrCode(val qrCode: Bitmap, val url: String) : Purchase()
        }

        sealed class Live : Tv() {
            object ShowLoading : Live()
            object HideLoading : Live()
            object RestartLive : Live()
            object NavigateToPlayer : Live()
        }

        sealed class Home : Tv() {
            object ShowLoading : Home()
            object HideLoading : Home()
            object RestartHome : Home()
        }

        sealed class ArtistDetail : Tv() {
            object RestartArtistDetail : ArtistDetail()
        }

        sealed class SignIn : Tv() {
            object NavigateToSignInWithMobile : SignIn()
            object NavigateToSignIn : SignIn()
            object PopBack : SignIn()
            class SetQrImage(val bitmap: Bitmap) : SignIn()
            class Type(val number: String) : SignIn()
            object Delete : SignIn()
            object RestartHome : SignIn()
        }

        sealed class Player : Tv() {
            object ShowPlaybackSpeed : Player()
            object NavigateToPurchasePackage : Player()
            class NavigateToPurchaseTicket(val videoId: String) : Player()
            class ShowAudioConfigs(val playerSettings: PlayerSettingsModel) : Player()
            class ShowQualityConfigs(val playerSettings: PlayerSettingsModel) : Player()
            class ShowSubtitleConfigs(val playerSettings: PlayerSettingsModel) : Player()
            class ShowSubtitleSoundsConfigs(val playerSettings: PlayerSettingsModel) : Player()
            /**
             * The duration is a Long, and its unit is not fixed by this type.
             */
            class SkipStartTitration(val duration: Long) : Player()
            class SelectConfigOption(val playerSettings: PlayerSettingsModel) : Player()
            class ShowSeasonEpisodes(val playerSeasonsModel: PlayerSeasonsModel) : Player()
            class SelectEpisode(val playerSeasonsModel: PlayerSeasonsModel) : Player()
        }

        sealed class CinemaOnline : Tv() {
            object RestartCinemaOnline : CinemaOnline()
        }

        sealed class Main : Tv() {
            object ShowPackageNeeded : Main()
            object RestartHome : Main()
            class NavigateToCommentsList(val videoId: String) : Main()
            /**
             * The source is always given as a String, while videoId is nullable, so sign-in can be
             * requested without a video in context.
             */
            class NavigateToSignIn(val source: String, val videoId: String?) : Main()
            object LogOutUser : Main()
            class NavigateToTagPlayback(val playerFile: PlayerFileModel) : Main()
            object NavigateToProfilePicker : Main()
        }
    }

    sealed class Update : UiActions() {
        object CloseApp : Update()
        object DownloadUpdate : Update()
        object OpenStoreLink : Update()
    }

    sealed class ProfileDelete : UiActions() {
        object DeleteSuccess : ProfileDelete()
    }

    sealed class ProfilePicker : UiActions() {
        /**
         * Both ProfilePicker actions are data classes, so instances with the same flag compare
         * equal.
         */
        data class LoadingStateChange(val isShow: Boolean) : ProfilePicker()
        data class SwitchProfileSuccess(val isKids: Boolean) : ProfilePicker()
    }

    sealed class RecoverProfile : UiActions() {
        object OpenPinBottomSheet : RecoverProfile()
        object RecoverPinFinished : RecoverProfile()
        object NavigateToPin : RecoverProfile()
    }


    sealed class ProfilePin : UiActions() {
        /**
         * PinSuccess carries whether the profile is a kids profile, while PinError carries no
         * details.
         */
        data class PinSuccess(val isKids: Boolean) : ProfilePin()
        object PinError : ProfilePin()
    }

    sealed class RecoverPin : UiActions() {
        object PinSuccess : ProfilePin()
        object OTPError : ProfilePin()
    }

    sealed class Splash : UiActions() {
        object NavigateToMain : Splash()
        /**
         * ShowUpdateDialog, NavigateToUpdate and ShowNeedPermissionDialog take a
         * ClientUpdateModel, whereas ShowInstallNewVersionDialog takes a NewVersionModel, so these
         * update actions do not all carry the same payload type.
         */
        class ShowUpdateDialog(val updateInfo: ClientUpdateModel) : Splash()
        object StartAnimation : Splash()
        object ShowAccessDenied : Splash()
        class PromptOpenWebIntent(val url: String) : Splash()
        object GoToOffLineMode : Splash()
        object NavigateToProfilePicker : Splash()
        class NavigateToUpdate(val updateInfo: ClientUpdateModel) : Splash()
        object FinishApplication : Splash()
        class ShowNeedPermissionDialog(val newVersionModel: ClientUpdateModel) : Splash()
        class ShowInstallNewVersionDialog(val newVersionModel: NewVersionModel) : Splash()
    }

    sealed class User : UiActions() {
        object NavigateToProfilePicker : User()
        object ShowSignInAgainRequiredDialog : User()
        object GetFCMToken : User()
        object NavigateToSignIn : User()
        /**
         * The reason is a bare Int type code. Being a data class, two UnAuthorized values with the
         * same type compare equal.
         */
        data class UnAuthorized(val type: Int) : User()
        /**
         * Passes the topic names as a list of strings for the receiver to register.
         */
        class RegisterToTopics(val topicsList: List<String>) : User()
        object PopUpToHome : User()
    }

    sealed class VideoDetail : UiActions() {
        /**
         * T is erased at runtime, so a receiver can only match ShowChooseTypeOfVideoBottomSheet<*>
         * and has to cast the list elements itself. The episode row model is nullable.
         */
        class ShowChooseTypeOfVideoBottomSheet<T>(val videoList: List<T>, val appListRowModel: AppListRowModel.VideoDetailEpisode?) : VideoDetail()
        class NavigateToSignInWithId(val id: String) : VideoDetail()
        object NavigateToSignIn : VideoDetail()
        class NavigateToPurchaseTicket(val videoId: String) : VideoDetail()
        class NavigateToPlayer(val playerFileModel: PlayerFileModel) : VideoDetail()
        class NavigateToPackagesList(val videoId: String) : VideoDetail()
        /**
         * ShowBlockedRestricted and ShowScheduledLiveAvailability are data classes carrying a
         * message, while the other restriction actions are objects with no text.
         */
        data class ShowBlockedRestricted(val message: String) : VideoDetail()
        object ShowVpnRestricted : VideoDetail()
        object ShowProfileAgeRestricted : VideoDetail()
        data class ShowScheduledLiveAvailability(val message: String) : VideoDetail()
        object ShowVideoNotPlayable : VideoDetail()
    }

}
