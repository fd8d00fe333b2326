package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent

import ir.garvino.android.data.NavigationConfigurationModel
import ir.garvino.android.data.NavigationTypes
import ir.garvino.android.data.ProductModel
import ir.garvino.android.data.TicketModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.NetworkRestrictionState
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.LogUtils
import ir.belvivia.garvino.utils.SimpleToastCallbacks
import ir.belvivia.garvino.utils.ToastCallbacks

/**
 * Activity-wide view model behind MainActivity. Turns row clicks, notification payloads and
 * deep links into navigation, carries purchase results between the billing helper and the
 * purchase screens, passes new support tickets to the tickets list, and checks the network
 * (VPN) state whenever the app comes back to the foreground.
 *
 * Navigation the activity performs goes through uiAction; actions only the visible screen can
 * perform (player, sign-in, packages) go through [deepLinkUiActions].
 */
abstract class BaseMainViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {

    private companion object {
        const val REQ_USER_NET_INFO = 180
        const val REQ_PURCHASE_STATUS = 181
        const val REQ_CINEMA_ONLINE_STATUS = 182
    }

    private val _deepLinkUiActions = SingleLiveEvent<UiActions>(null)
    val deepLinkUiActions: LiveData<UiActions> = _deepLinkUiActions

    private val _packagePurchased = MutableLiveData<Boolean?>(null)
    val packagePurchased: LiveData<Boolean?> = _packagePurchased

    private val _purchaseFailed = SingleLiveEvent<Boolean?>(null)
    val purchaseFailed: LiveData<Boolean?> = _purchaseFailed

    private val _purchaseToken = SingleLiveEvent<String?>(null)
    val purchaseToken: LiveData<String?> = _purchaseToken

    private val _newTicketAdded = MutableLiveData<TicketModel?>(null)
    val newTicketAdded: LiveData<TicketModel?> = _newTicketAdded

    private var appWasInBackground = false

    val rowClickListener = AppBaseDynamicAdapter.RowClickListener(::onListRowSelected)

    /**
     * Row buttons other than the row itself: every action opens what the row points to, as a tap
     * on the row does.
     */
    val actionListener = AppBaseDynamicAdapter.ActionListener { _, model -> onListRowSelected(model) }

    /**
     * The VPN toast's close button takes the alert away.
     */
    val toastCallbacks: ToastCallbacks = object : SimpleToastCallbacks() {
        override fun onCloseButtonSelected() {
            hideVpnAlert()
        }
    }

    fun onListRowSelected(row: AppListRowModel) {
        LogUtils.event(row.clickEventInfoModel)
        if (row is AppListRowModel.VideoDetailEpisode) {
            playVideo(row.episodeModel, episodeFile(row))
            return
        }
        row.navigationConfiguration?.let { onNavigationNeeded(it, row) }
    }

    /**
     * [row] is the row the configuration came from, when there is one.
     */
    fun onNavigationNeeded(navigation: NavigationConfigurationModel, row: AppListRowModel?) {
        when (navigation) {
            is NavigationConfigurationModel.WithUrl -> navigateByUrl(navigation)
            is NavigationConfigurationModel.WithModel.VideoDetail ->
                setUiAction(UiActions.Main.NavigateToVideoDetailByModel(navigation.selectedVideo))
            is NavigationConfigurationModel.WithModel.ShortPlayback ->
                setUiAction(
                    UiActions.Main.NavigateToShortsPlayer(
                        navigation.selectedVideo,
                        navigation.siblingShorts
                    )
                )
            is NavigationConfigurationModel.WithModel.PlayBack ->
                playVideo(navigation.selectedVideo, navigation.selectedEpisode)
            is NavigationConfigurationModel.WithModel.PromotedVideoDetails ->
                setUiAction(UiActions.Main.NavigateToVideoDetailById(navigation.selectedPromotedVideo.id))
            is NavigationConfigurationModel.WithModel.ArtistDetail ->
                setUiAction(UiActions.Main.NavigateToArtistDetailByModel(navigation.selectedArtist))
            is NavigationConfigurationModel.WithModel.CategoryDetail ->
                setUiAction(UiActions.Main.NavigateToCategoryDetailByModel(navigation.selectedCategory, 0))
            is NavigationConfigurationModel.WithModel.TagDetail ->
                setUiAction(UiActions.Main.NavigateToTagDetailByModel(navigation.selectedTag))
            is NavigationConfigurationModel.UnavailableContent ->
                _deepLinkUiActions.value = UiActions.VideoDetail.ShowVideoNotPlayable
            is NavigationConfigurationModel.GalleryImages,
            is NavigationConfigurationModel.Trailer -> Unit
        }
    }

    private fun navigateByUrl(navigation: NavigationConfigurationModel.WithUrl) {
        val referenceId = navigation.referenceId
        val apiUrl = navigation.apiUrl
        when (navigation.type) {
            NavigationTypes.CONTENT -> referenceId?.let {
                setUiAction(UiActions.Main.NavigateToVideoDetailById(it))
            }
            NavigationTypes.PERSON -> referenceId?.let {
                setUiAction(UiActions.Main.NavigateToArtistDetailById(it))
            }
            NavigationTypes.TAG -> referenceId?.let {
                setUiAction(UiActions.Main.NavigateToTagDetailById(it))
            }
            NavigationTypes.CATEGORY -> referenceId?.let {
                setUiAction(UiActions.Main.NavigateToCategoryDetailById(it))
            }
            NavigationTypes.KIDS ->
                setUiAction(UiActions.Main.NavigateToCategoryDetailById(NavigationTypes.KIDS_CATEGORY_ID))
            NavigationTypes.CINEMA_ONLINE -> {
                if (referenceId != null) setUiAction(UiActions.Main.NavigateToCinemaOnline(referenceId))
                else setUiAction(UiActions.Main.NavigateToSpecialCategoryDetail("cinema_online", ""))
            }
            NavigationTypes.LIVE_CHANNEL -> {
                if (referenceId != null)
                    setUiAction(UiActions.App.Main.NavigateToTvChannelsListWithSelectedChannel(referenceId))
            }
            NavigationTypes.PACKAGES -> setUiAction(UiActions.Main.NavigateToPackages(null))
            NavigationTypes.CONTINUE_WATCHING -> setUiAction(UiActions.Main.NavigateToContinueWatch)
            NavigationTypes.GET_BY_FILTER, NavigationTypes.WIDGET -> apiUrl?.let {
                setUiAction(UiActions.Main.NavigateToVideosByFilter(it))
            }
            NavigationTypes.PERSONS_LIST -> apiUrl?.let {
                setUiAction(UiActions.Main.NavigateToArtistsList(it, ""))
            }
            NavigationTypes.TAGS_LIST -> apiUrl?.let { setUiAction(UiActions.Main.NavigateToTagsList(it)) }
            NavigationTypes.CATEGORIES_LIST -> apiUrl?.let {
                setUiAction(UiActions.Main.NavigateToCategoriesList(it))
            }
            NavigationTypes.GENRES_LIST -> apiUrl?.let { setUiAction(UiActions.Main.NavigateToGenresList(it)) }
            NavigationTypes.EXTERNAL_ROUTE, NavigationTypes.INTERNAL_ROUTE -> navigation.url?.let {
                setUiAction(UiActions.Main.OpenExternalUrl(it))
            }
            NavigationTypes.NONE -> Unit
            else -> apiUrl?.let { setUiAction(UiActions.Main.NavigateToVideosList(it)) }
        }
    }

    private fun episodeFile(row: AppListRowModel.VideoDetailEpisode): PlayerFileModel.Video.Episode? =
        row.episodeModel.videoFiles?.primaryFiles?.firstOrNull()?.let { file ->
            PlayerFileModel.Video.Episode(
                id = file.id,
                contentId = row.episodeModel.id,
                posterImage = row.episodeModel.posterImage,
                coverImage = row.episodeModel.coverImage,
                name = row.episodeModel.title
            )
        }

    /**
     * The access gate every play button shares: sign-in first, then a ticket for online cinema or
     * a package for the rest, and a toast when the video cannot be played.
     */
    private fun playVideo(video: Video.ListModel, file: PlayerFileModel?) {
        val action = when {
            !AccountUtils.isUserSignedIn() -> UiActions.VideoDetail.NavigateToSignIn
            video.isOnlineCinema() && !video.hasAccess() -> UiActions.VideoDetail.NavigateToPurchaseTicket(video.id)
            !video.hasAccess() -> UiActions.VideoDetail.NavigateToPackagesList(video.id)
            !video.isPlayable || file == null -> UiActions.VideoDetail.ShowVideoNotPlayable
            else -> {
                setUiAction(UiActions.Main.HideVpnAlertDialog)
                UiActions.VideoDetail.NavigateToPlayer(file)
            }
        }
        _deepLinkUiActions.value = action
    }

    fun continueWatchingPlayOnline(video: Video.ListModel) {
        playVideo(
            video,
            video.videoFiles?.primaryFiles?.firstOrNull()?.let { file ->
                PlayerFileModel.Video.Movie(
                    id = file.id,
                    contentId = video.id,
                    posterImage = video.posterImage,
                    coverImage = video.coverImage,
                    name = video.title
                )
            }
        )
    }

    // region deep links and notifications
    fun onStartedFromNotification(navigation: NavigationConfigurationModel.WithUrl) {
        onNavigationNeeded(navigation, null)
    }

    fun onDeepLinkContentDetail(videoId: String) {
        _deepLinkUiActions.value = UiActions.DeepLink.NavigateToVideoDetail(videoId)
    }

    /**
     * The bank page sent the user back with the reference of a package payment.
     */
    fun checkReferenceId(referenceId: String) {
        sendRequest(
            AppApi.retrofitService.checkReferenceIdStatusAsync(
                BaseConnectionUtils.getPurchaseStatus(referenceId)
            ),
            REQ_PURCHASE_STATUS
        )
    }

    /**
     * The bank page sent the user back with the reference of a cinema ticket payment.
     */
    fun checkCinemaOnlineReferenceId(referenceId: String) {
        sendRequest(
            AppApi.retrofitService.checkReferenceIdStatusAsync(
                BaseConnectionUtils.getCinemaOnlinePurchaseStatus(referenceId)
            ),
            REQ_CINEMA_ONLINE_STATUS
        )
    }

    fun onNavigatedToHomeFragment() {
        setUiAction(UiActions.App.Main.UpdateStartDestination(ir.belvivia.garvino.R.id.action_home))
    }
    // endregion

    // region purchase
    fun onProductSelectedToPurchase(productModel: ProductModel) {
        setUiAction(UiActions.App.Main.PurchaseProduct(productModel))
    }

    /**
     * The store finished a purchase; the purchase screen confirms the token with the back end.
     */
    fun checkPurchasedToken(token: String) {
        _purchaseToken.value = token
    }

    fun onPurchaseFailed() {
        _purchaseFailed.value = true
    }

    fun consumeProduct(token: String) {
        setUiAction(UiActions.App.Main.ConsumeToken(token))
    }

    fun productConsumed() {
        onPackagePurchased()
    }

    fun onPackagePurchased() {
        _packagePurchased.value = true
    }

    fun onPurchaseHandled() {
        _packagePurchased.value = null
    }
    // endregion

    // region tickets
    fun onNewTicketAdded(ticketModel: TicketModel) {
        _newTicketAdded.value = ticketModel
    }

    fun onNewTicketHandled() {
        _newTicketAdded.value = null
    }
    // endregion

    // region network state
    fun setAppEnteredBackground() {
        appWasInBackground = true
    }

    /**
     * Asks the back end how it sees this connection; a foreign address means a VPN is on.
     */
    fun checkUserNetInfo() {
        sendRequest(AppApi.retrofitService.getUserNetInfoAsync(), REQ_USER_NET_INFO)
    }

    fun showVpnAlert() {
        setUiAction(UiActions.Main.ShowVpnAlertDialog)
    }

    fun hideVpnAlert() {
        setUiAction(UiActions.Main.HideVpnAlertDialog)
    }
    // endregion

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        when (requestCode) {
            REQ_USER_NET_INFO -> {
                val isForeignIp = (response as CoreResponse.UserNetInfoResponse).info.isForeignIp == true
                NetworkRestrictionState.isForeignIp = isForeignIp
                if (isForeignIp) showVpnAlert() else if (appWasInBackground) hideVpnAlert()
                appWasInBackground = false
            }
            REQ_PURCHASE_STATUS, REQ_CINEMA_ONLINE_STATUS -> {
                if ((response as Response.ReferenceIdStatusResponseModel).referenceIdStatusResponse.isSuccessful())
                    onPackagePurchased()
                else onPurchaseFailed()
            }
        }
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        // A failed status or network check leaves the screen as it is.
    }
}
