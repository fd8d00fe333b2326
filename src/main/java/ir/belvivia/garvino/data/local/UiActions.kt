/*
 * Defines a closed set of UI action types, grouped by screen, all extending ElsazoUiAction through
 * UiActions. The root and every nested group are sealed, so a `when` over UiActions or over one
 * group can be checked for exhaustiveness without an else branch. Actions that carry no data are
 * singleton objects, while actions with data are plain classes whose constructor properties hold
 * the values a receiver needs. None of these are data classes, so two instances built from equal
 * values are not equal under ==, whereas each object is equal only to itself.
 */
package ir.belvivia.garvino.data.local

import android.net.Uri

import dev.elsazo.android.data.ElsazoUiAction
import dev.elsazo.android.widget.data.MessageModel

import ir.belvivia.garvino.data.ApplicationModel
import ir.belvivia.garvino.data.Artist
import ir.belvivia.garvino.data.Category
import ir.belvivia.garvino.data.CityModel
import ir.belvivia.garvino.data.FileInfoModel
import ir.belvivia.garvino.data.JobModel
import ir.belvivia.garvino.data.PackageModel
import ir.belvivia.garvino.data.ProductModel
import ir.belvivia.garvino.data.ProvinceModel
import ir.belvivia.garvino.data.SeasonModel
import ir.garvino.android.data.Tag
import ir.belvivia.garvino.data.TicketModel
import ir.belvivia.garvino.data.Video
import ir.belvivia.garvino.data.VideoGalleryItem

import java.util.Date

/**
 * Being sealed, UiActions only admits subclasses from this package and module. The model types
 * used without an import here (FilterModel, SortByModel, NeedSetPassword and others) therefore
 * resolve from this same package.
 */
sealed class UiActions : ElsazoUiAction() {
    /**
     * Three of these five actions carry nothing and exist as one shared object each, so a receiver
     * can match them with `is` or == alike.
     */
    sealed class Splash : UiActions() {
        class ShowUpdateDialog(val applicationModel: ApplicationModel) : Splash()
        object FinishApplication : Splash()
        class PromptOpenWebIntent(val url: String) : Splash()
        object StartAnimation : Splash()
        object NavigateToMain : Splash()
    }

    /**
     * Navigation to artists, categories, tags and videos comes in pairs. A ByModel variant holds
     * an already loaded list model, while a ById variant holds only a String id, so a receiver has
     * to handle both shapes for each target.
     */
    sealed class Main : UiActions() {
        class UpdateStartDestination(val fragmentId: Int) : Main()

        class NavigateToArtistDetailByModel(val artist: Artist.ListModel) : Main()
        class NavigateToArtistDetailById(val artistId: String) : Main()
        /**
         * Only the artists list also carries a title; the other list navigations carry just the
         * apiUrl.
         */
        class NavigateToArtistsList(val apiUrl: String, val title: String) : Main()
        class NavigateToCategoryDetailByModel(val category: Category.ListModel) : Main()
        class NavigateToCategoryDetailById(val categoryId: String) : Main()
        class NavigateToCategoriesList(val apiUrl: String) : Main()
        class NavigateToGenresList(val apiUrl: String) : Main()
        class NavigateToTagDetailByModel(val tag: Tag.ListModel) : Main()
        class NavigateToTagDetailById(val tagId: String) : Main()
        class NavigateToTagsList(val apiUrl: String) : Main()
        class NavigateToVideoDetailByModel(val video: Video) : Main()
        class NavigateToVideoDetailById(val videoId: String) : Main()
        class NavigateToVideosList(val apiUrl: String) : Main()
        class NavigateToTvChannelsListWithSelectedChannel(val channelId: String) : Main()

        class OpenExternalUrl(val url: String) : Main()
        object ShowSetPasswordDialog : Main()
        object NavigateToProfile : Main()

        /**
         * The setup and disconnect actions carry nothing. PurchaseProduct carries the whole
         * ProductModel and ConsumeToken only the token String, mirroring the product and token
         * carried by Purchase.AskMainViewModelToPurchase and
         * Purchase.NotifyMainViewModelConsumeToken.
         */
        object SetupInAppPurchase : Main()
        object DisconnectInAppPurchase : Main()
        class PurchaseProduct(val productModel: ProductModel) : Main()
        class ConsumeToken(val token: String) : Main()
    }

    /**
     * DeepLink.NavigateToProfile is a separate object from Main.NavigateToProfile. A match must
     * name the group to tell them apart.
     */
    sealed class DeepLink : UiActions() {
        class NavigateToVideoDetail(val videoId: String) : DeepLink()
        object NavigateToProfile : DeepLink()
    }

    sealed class AddTicket : UiActions() {
        /**
         * The department is nullable, so this dialog can be requested when no department has been
         * chosen yet.
         */
        class ShowSelectDepartmentDialog(val selectedDepartment: String?) : AddTicket()

        class NotifyMainViewModelNewTicketAndPopBack(val ticketModel: TicketModel) : AddTicket()
        class ShowErrorMessage(val messageModel: MessageModel) : AddTicket()
    }

    /**
     * The category, genre and territory pickers all take lists of Category.DetailModel. Their
     * selected lists are nullable, so null and an empty list reach the receiver as two distinct
     * states.
     */
    sealed class Filter : UiActions() {
        class ShowCategoryPicker(
            val categories: List<Category.DetailModel>,
            val selectedCategories: List<Category.DetailModel>?
        ) : Filter()

        class ShowGenrePicker(
            val genres: List<Category.DetailModel>,
            val selectedGenres: List<Category.DetailModel>?
        ) : Filter()

        class ShowTerritoryPicker(
            val territories: List<Category.DetailModel>,
            val selectedTerritories: List<Category.DetailModel>?
        ) : Filter()

        /**
         * Unlike the other pickers, the sort picker's selection is non-null, so a SortByModel must
         * always be supplied.
         */
        class ShowSortByPicker(
            val items: List<SortByModel>,
            val selectedItem: SortByModel
        ) : Filter()

        class SubmitFilterAndDismiss(val filterModel: FilterModel) : Filter()
    }

    /**
     * Some destinations exist once per origin screen, for example three separate
     * NavigateToActiveSessions objects. Each is its own type, and a receiver matching by type must
     * list every one.
     */
    sealed class Authentication : UiActions() {
        object NavigateToEnterPassword : Authentication()

        class NavigateToEnterOtpFromEnterPassword(val needSetPassword: NeedSetPassword) :
            Authentication()

        class NavigateToEnterOtpFromSignIn(val needSetPassword: NeedSetPassword) : Authentication()
        class NavigateToSignInFromActivationCode(val state: Int) : Authentication()
        object NavigateToActiveSessionsFromActivationCode : Authentication()
        object NavigateToActiveSessionsFromEnterPassword : Authentication()
        object NavigateToActiveSessionsFromSetPassword : Authentication()
        /**
         * Both values are required here, whereas the two EnterOtp navigations carry only the
         * NeedSetPassword value.
         */
        class NavigateToSetPasswordFromActivationCode(
            val needSetPassword: NeedSetPassword,
            val isUpdate: Boolean
        ) : Authentication()

        object HideKeyboard : Authentication()
        object Finish : Authentication()
    }

    sealed class FilterableList : UiActions() {
        class ShowFilter(val filterModel: FilterModel) : FilterableList()
    }

    sealed class CommentsList : UiActions() {
        object ShowSuccessDialog : CommentsList()
        object ShowAddCommentDialog : CommentsList()
        object HideAddCommentDialog : CommentsList()
        class ShowFailedMessagePostCommentDialog(val messageModel: MessageModel) : CommentsList()
    }

    sealed class PackagesList : UiActions() {
        /**
         * Only the package is mandatory; eventInfo and videoId may each be null independently.
         */
        class ShowPackagePurchaseApproaches(
            val packageModel: PackageModel,
            val eventInfo: EventInfoModel.Purchase?,
            val videoId: String?
        ) : PackagesList()
    }

    sealed class SeriesSeasons : UiActions() {
        /**
         * The selection is nullable while the list is not, though the list type still allows it to
         * be empty.
         */
        class ShowSeasonPicker(
            val selectedSeason: SeasonModel?,
            val seasonsList: List<SeasonModel>
        ) : SeriesSeasons()
    }

    sealed class SubscriptionsList : UiActions() {
        object AskToUnsubscribe : SubscriptionsList()
        /**
         * SubscriptionsList.ShowMessage, EditProfile.ShowMessage and Purchase.ShowMessage share a
         * simple name but are unrelated types. Outside their group they must be written with the
         * group prefix.
         */
        class ShowMessage(val messageModel: MessageModel) : SubscriptionsList()
    }

    sealed class TicketsList : UiActions() {
        object ShowDepartmentsPickerDialog : TicketsList()
        class NavigateToAddTicket(val selectedDepartment: String) : TicketsList()
    }

    sealed class TvChannelsList : UiActions() {
        object NavigateToSignInPage : TvChannelsList()
        /**
         * This carries the same PlayerFileModel as VideoDetail.NavigateToPlayer, yet the two are
         * distinct types, and matching one never matches the other.
         */
        class NavigateToPlayer(val playerFileModel: PlayerFileModel) : TvChannelsList()
        object NavigateToPackagesList : TvChannelsList()
        object ShowPackageNeededDialog : TvChannelsList()
    }

    sealed class EditProfile : UiActions() {
        /**
         * The current gender is a non-null String, while the province, city and occupation
         * selections below are nullable models.
         */
        class ShowGenderPickerDialog(
            val gendersList: List<GenderModel>,
            val selectedGender: String,
        ) : EditProfile()

        class ShowBirthdayPickerDialog(val birthday: Date?) : EditProfile()
        class ShowProvincePickerDialog(
            val selectedProvince: ProvinceModel?,
        ) : EditProfile()

        /**
         * A city picker cannot be built without a non-null province id, so the sender must already
         * hold one. ShowProvinceNeededErrorDialog is a separate action the sender can emit
         * instead.
         */
        class ShowCityPickerDialog(
            val selectedProvinceId: String,
            val selectedCity: CityModel?,
        ) : EditProfile()

        class ShowOccupationPickerDialog(
            val selectedJob: JobModel?,
        ) : EditProfile()

        class NavigateToCropImage(val uri: Uri) : EditProfile()
        class ShowMessage(val messageModel: MessageModel) : EditProfile()

        object ShowChangePasswordDialog : EditProfile()
        object ShowSetPasswordDialog : EditProfile()
        object AskStoragePermissionDialog : EditProfile()

        object ShowPhotoOptionsDialog : EditProfile()

        object TakeSelfie : EditProfile()
        object PickPhoto : EditProfile()
        object NotifyUserUpdatedAndNavigateBack : EditProfile()
        object ShowProvinceNeededErrorDialog : EditProfile()
    }

    sealed class VideoDetail : UiActions() {
        class NavigateToTagDetail(val tag: Tag.ListModel) : VideoDetail()
        class NavigateToGenreDetail(val genreModel: Category.ListModel) : VideoDetail()

        class ShowQualityPickerDialog(val qualities: List<FileInfoModel>) : VideoDetail()
        /**
         * The constructor accepts any Int as selectedIndex, so keeping it in 0 until items.size is
         * up to the sender. For example, with three items the valid indexes are 0, 1 and 2.
         */
        class NavigateToGallery(
            val items: List<VideoGalleryItem>,
            val selectedIndex: Int
        ) : VideoDetail()

        class NavigateToPlayer(val playerFileModel: PlayerFileModel) : VideoDetail()
        /**
         * The rate is nullable, so the dialog can open with no prior rating. The videoType string
         * is always required.
         */
        class ShowRateDialog(val userDisplayRate: Int?, val videoType: String) : VideoDetail()
        object NavigateToIspInfo : VideoDetail()
        object NavigateToOnlineCinemaInfo : VideoDetail()
        object NavigateToSignIn : VideoDetail()
        class StartDownloadingFile(val url: String) : VideoDetail()
        class NavigateToVideoDetail(val video: Video) : VideoDetail()
        class NavigateToPackagesList(val videoId: String) : VideoDetail()
        class ShowErrorMessage(val messageModel: MessageModel) : VideoDetail()
    }

    sealed class Profile : UiActions() {
        class NotifyMainViewModelSignedInUpdated(val signedIn: Boolean) : Profile()

        /**
         * The two profile error actions carry a raw String message rather than the MessageModel
         * used by ShowMessage in other groups.
         */
        class ShowRedeemCodeErrorMessage(val message: String) : Profile()

        class ShowIncreaseWalletErrorMessage(val message: String) : Profile()

        class ShowEnterWalletIncreaseDialog(
            val enteredValue: String,
        ) : Profile()

        class ShowIncreaseWalletByBankOptionsDialog(
            val purchaseModel: PurchaseModel.IncreaseWallet,
        ) : Profile()

        object ShowIncreaseWalletOptionsDialog : Profile()

        object NavigateToBookmarks : Profile()
        object NavigateToPurchasedItems : Profile()
        object NavigateToEditProfile : Profile()
        object NavigateToSubscriptions : Profile()
        object NavigateToTransactions : Profile()
        object NavigateToTickets : Profile()
        object NavigateToSupport : Profile()
        object NavigateToPurchasePackage : Profile()
        object NavigateToSignIn : Profile()

        object ShowAskToEnsureSignOutDialog : Profile()
        object ShowEnterRedeemCodeDialog : Profile()
        object NotifyUserViewModelToSignOutAndExit : Profile()
        object ExitProfileFragmentAndSetUserNotSignedIn : Profile()
        object NotifyUserViewModelUserUpdated : Profile()
    }

    /**
     * ShowConfigs and SelectConfigOption carry the same PlayerSettingsModel type, as do
     * ShowSeasonEpisodes and SelectEpisode with PlayerSeasonsModel. Only the action type tells
     * showing and selecting apart.
     */
    sealed class Player : UiActions() {
        object UpdatePlayerPosition : Player()
        class ShowConfigs(val playerSettings: PlayerSettingsModel) : Player()
        object PausePlayer : Player()
        object ResumePlayer : Player()
        class ShowSeasonEpisodes(val playerSeasonsModel: PlayerSeasonsModel) : Player()
        class SelectConfigOption(val playerSettings: PlayerSettingsModel) : Player()
        class SelectEpisode(val playerSeasonsModel: PlayerSeasonsModel) : Player()
        object ClosePlayer : Player()
    }

    sealed class PlayerConfig : UiActions() {
        object CloseConfig : PlayerConfig()
    }

    sealed class User : UiActions() {
        object ShowSignInAgainRequiredDialog : User()
        object PopUpToHome : User()
        object NavigateToSignIn : User()
        object GetFCMToken : User()
        /**
         * The topics list may be empty; nothing here requires at least one entry.
         */
        class RegisterToTopics(val topicsList: List<String>) : User()
    }

    sealed class Purchase : UiActions() {
        class ShowMessage(val messageModel: MessageModel) : Purchase()
        class AskMainViewModelToPurchase(val productModel: ProductModel) : Purchase()
        class OpenWebPage(val url: String) : Purchase()
        class ShowSuccessPurchaseMessage(val messageModel: MessageModel) : Purchase()
        object NotifyMainViewModelPackagePurchasedAndPopBack : Purchase()
        object NotifyMainViewModelWalletIncreasedAndPopBack : Purchase()

        class UpdateUi(val uiInfo: PurchaseApproachesUiInfo) : Purchase()

        /**
         * The index is a bare Int with no range check in this type, so its meaning and bounds come
         * from whatever list the purchase UI shows.
         */
        class UpdateSelected(val index: Int) : Purchase()
        class NotifyMainViewModelConsumeToken(val token: String) : Purchase()
        class SetUiLoading(val isLoading: Boolean) : Purchase()
    }

    /**
     * These two actions sit directly under UiActions instead of a screen group. An exhaustive
     * `when` over UiActions must handle them alongside every nested group.
     */
    class ShowLoading(val show: Boolean) : UiActions()
    object ShowSignInRequiredDialog : UiActions()
}
