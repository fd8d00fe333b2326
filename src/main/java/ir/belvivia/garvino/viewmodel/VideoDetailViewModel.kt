/*
 * Holds the state behind a video detail screen and its child tabs. It fetches the video's detail
 * when created and turns the result into header data, pager tabs and button states. It also sends
 * bookmark, rate, vote and download-link requests. Each request goes through sendRequest with a
 * numeric code, and onResponseGot and handleErrorInChild branch on that code to update LiveData
 * fields or emit one-off UI actions through setUiAction. Child fragments share season, survey and
 * voting flags through the update and reset methods. Sign-in changes arrive through checkUserState
 * and feed _isUserSignedIn, which drives the play button text.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import co.lujun.androidtagview.TagView
import com.elsazo.core.R
import com.google.android.material.tabs.TabLayout
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.utils.notifyObserver
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.FileInfoModel
import ir.garvino.android.data.NavigationConfigurationModel
import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.SurveyGroupModel
import ir.garvino.android.data.SurveyModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.send.PostBookmarkBodyModel
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.garvino.android.utils.requiresSubscriptionToWatch
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.data.local.AppFragmentPagerItemModel
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.data.send.RateVideoBody
import ir.belvivia.garvino.data.send.SendVotesBody
import ir.belvivia.garvino.data.send.UserVote
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.utils.LogUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks
import ir.belvivia.garvino.utils.SimpleTagClickListener
import ir.belvivia.garvino.viewmodel.UserViewModel.UserStates

/**
 * videoId is the content whose detail is fetched at construction, and it is also the content id
 * used for bookmarks, ratings, download links and trailer or movie playback.
 */
class VideoDetailViewModel(
    applicationContext: Application,
    val videoId: String
) : BasePagerViewModel(applicationContext) {

    //    ----------------------------------------- Header Content -----------------------------------------
    private val _video = MutableLiveData<Video.DetailModel.Local>()
    val video: LiveData<Video.DetailModel.Local>
        get() = _video

    /**
     * Detail of the first episode of the selected season, loaded with request 327. It starts null,
     * which keeps the rate button hidden for released series until it arrives, and its files are
     * the playback fallback when the series itself has an empty primary file list.
     */
    private val _firstEpisode = MutableLiveData<Video.DetailModel.Local?>(null)
    val firstEpisode: LiveData<Video.DetailModel.Local?>
        get() = _firstEpisode

//    ----------------------------------------- Shared Resources Between Children Fragments -----------------------------------------

    private val _seriesSeasonsWithEpisodes =
        MutableLiveData<HashMap<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>?>()
    /**
     * Filled by a child through updateSeasons and passed to DataProviderUtils.makeSeasonsReady
     * whenever an episode is sent to the player.
     */
    val seriesSeasonsWithEpisodes: LiveData<HashMap<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>?>
        get() = _seriesSeasonsWithEpisodes

    /**
     * Holds whatever status string the view reports; only the value collapsed is tested, by
     * showFloatingPlayButton.
     */
    private val _appBarLayoutStatus = MutableLiveData("idle")
    val appBarLayoutStatus: LiveData<String>
        get() = _appBarLayoutStatus

    /**
     * Starts false, so onBookmarkSelected would send a create request before detail arrives; later
     * replaced from the loaded video and then from bookmark request results.
     */
    private val _bookmarked = MutableLiveData(false)
    val bookmarked: LiveData<Boolean>
        get() = _bookmarked

    /**
     * True while the selected pager tab is the voting page, as set by tabItemClickListener.
     */
    private val _isVotingTab = MutableLiveData(false)
    val isVotingTab: LiveData<Boolean>
        get() = _isVotingTab

    //    ----------------------------------------- Shared Resources Between Parent and Children -----------------------------------------
    private val _currentSurveyGroup = MutableLiveData<SurveyGroupModel?>(null)

    private val _currentSurvey = MutableLiveData<SurveyModel.Detail?>(null)
    /**
     * Set by the voting child; onVoteClicked and submitVotes do nothing while it is null.
     */
    val currentSurvey: LiveData<SurveyModel.Detail?>
        get() = _currentSurvey

    private val _isVoteChanged = MutableLiveData(false)
    val isVoteChanged: LiveData<Boolean>
        get() = _isVoteChanged

    private val _isVoteActive = MutableLiveData(true)
    val isVoteActive: LiveData<Boolean>
        get() = _isVoteActive

    /**
     * Set true by a successful vote request and stays true until resetVoteSent sets it back.
     */
    private val _isVoteSent = MutableLiveData(false)
    val isVoteSent: LiveData<Boolean>
        get() = _isVoteSent

    /**
     * Set true by the clear-votes dialog callback and stays true until resetClearVote, so a
     * repeated clear only shows as a change after that reset.
     */
    private val _clearVotes = MutableLiveData(false)
    val clearVotes: LiveData<Boolean>
        get() = _clearVotes

    /**
     * Flipped by toggleSize.
     */
    private val _expanded = MutableLiveData(false)
    val expanded: LiveData<Boolean>
        get() = _expanded

    //    ----------------------------------------- Seasons List -----------------------------------------

    private val _selectedSeason = MutableLiveData<SeasonModel?>(null)
    /**
     * Updated by updateSelectedSeason, which may also load that season's first episode.
     */
    val selectedSeason: LiveData<SeasonModel?>
        get() = _selectedSeason

    //    ----------------------------------------- User State Related Resources -----------------------------------------

    private val _isUserSignedIn = MutableLiveData<Boolean>()
    /**
     * Sign-in state read at construction. checkUserState compares incoming states against it so
     * only real changes act, and checkAuthentication overwrites it when it signs the user out.
     */
    var userState: UserStates =
        if (AccountUtils.isUserSignedIn())
            UserStates.SignedIn
        else
            UserStates.NotSignedIn

    /**
     * Recomputed only when _isUserSignedIn emits, not when the video changes; onResponseGot sets
     * _video before _isUserSignedIn, so this mapping sees the loaded video. The order of checks
     * matters: coming soon wins over access, then access or free content pick the series or single
     * play label by type, and anything else asks to buy a package. Example: signed in, type
     * series, hasAccess true and not coming soon gives the play series label, while a signed-out
     * user always gets the login label.
     */
    val playButtonText = _isUserSignedIn.map {
        if (it == true)
            video.value.let { value ->
                when {
                    value == null -> null

                    value != null && value.isComingSoon -> MyApplication.application.getString(
                        R.string.button_coming_soon
                    )

                    value != null && value.hasAccess() -> {
                        if (setOf("season_of_series", "series")
                                .contains(value.type)
                        )
                            MyApplication.application.getString(R.string.button_play_series)
                        else
                            MyApplication.application.getString(R.string.button_play)
                    }

                    value != null && value.isFreeContent -> {
                        if (setOf("season_of_series", "series")
                                .contains(value.type)
                        )
                            MyApplication.application.getString(R.string.button_play_series)
                        else
                            MyApplication.application.getString(R.string.button_play)
                    }

                    else -> MyApplication.application.getString(R.string.button_purchase_package_and_watch)
                }
            } else
            MyApplication.application.getString(R.string.button_login_and_play)
    }

    /**
     * Re-subscribes to video each time _firstEpisode changes, so both sources feed the result. The
     * button is visible when the content is coming soon, its type is one of the four listed
     * single-item types, or a first episode is loaded. Example: a released series stays GONE until
     * request 327 stores its first episode, then becomes VISIBLE.
     */
    val rateButtonVisibility = _firstEpisode.switchMap {
        video.map { value ->
            if (value.isComingSoon ||
                setOf("unspecified", "single_video", "video_content_list", "episode")
                    .contains(value.type) ||
                it != null
            )
                View.VISIBLE
            else
                View.GONE
        }
    }

    /**
     * Rate sent by the latest submitUserRate call, kept so the success branch for code 326 can
     * apply the same number to the video.
     */
    var newUserRate = 0

    var fileUrl = ""

    /**
     * Re-evaluated only when the app bar status changes. It reads the video value at that moment,
     * so a video loaded while the bar is already collapsed is picked up on the next status change.
     */
    val showFloatingPlayButton = _appBarLayoutStatus.map {
        it == "collapsed" &&
                video.value.let { value -> value != null && value.isPlayable }
    }

    // STATE_DONE means the content has been loaded
    val showRootView = messageModel.map {
        it.state == MessageModel.STATE_DONE
    }

    /**
     * Runs after the page detail loads and after every response handled by the request-code
     * branch. When signed in, it looks for released content the user cannot access; if the stored
     * user model then reports a subscription, the local session is signed out and userState reset.
     * When not signed in, it signs the session out and resets userState anyway. It never touches
     * _isUserSignedIn, so the play button text is not recomputed here.
     */
    fun checkAuthentication() {
        if (_isUserSignedIn.value == true) {
            if (video.value.let { value ->
                    value != null && !value.isComingSoon &&
                            !value.hasAccess()
                }) {
                AccountUtils.userModel?.takeIf {
                    it.hasSubscription()
                }?.let {
                    AccountUtils.setSignedOut()
                    userState = UserStates.NotSignedIn
                }
            }
        } else {
            AccountUtils.setSignedOut()
            userState = UserStates.NotSignedIn
        }
    }

    fun onAppBarLayoutStatusChanged(newStatus: String) {
        _appBarLayoutStatus.value = newStatus
    }

    /**
     * Built once on first use. The clicked position indexes straight into the video's tag list, so
     * the tags shown must be in the same order as that list.
     */
    val tagClickListener: TagView.OnTagClickListener by lazy {
        object : SimpleTagClickListener() {
            override fun onTagClick(position: Int, text: String?) {
                video.value?.tagsList?.let {
                    setUiAction(
                        UiActions.App.VideoDetail.NavigateToTagDetail(it[position])
                    )
                }
            }
        }
    }

    /**
     * Same index rule as the tag listener, applied to the genre list.
     */
    val genreClickListener: TagView.OnTagClickListener by lazy {
        object : SimpleTagClickListener() {
            override fun onTagClick(position: Int, text: String?) {
                video.value?.genresList?.let {
                    setUiAction(
                        UiActions.App.VideoDetail.NavigateToGenreDetail(it[position])
                    )
                }
            }
        }
    }

    /**
     * Stores the selected tab index and flags whether that tab is the voting page; if the pager
     * items are not loaded yet, only the index is stored.
     */
    val tabItemClickListener: TabLayout.OnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                _tabCurrentItem.value = tab.position
                _pagerItems.value?.let {
                    if (it[tab.position] is AppFragmentPagerItemModel.VideoDetail.Voting) {
                        _isVotingTab.value = true
                    } else {
                        _isVotingTab.value = false
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
    }

    val dialogCallbacks = object : SimpleDialogCallbacks() {
        override fun onDownloadFileSelected(fileInfo: FileInfoModel) {
            getDownloadUrl(fileInfo)
        }

        override fun onUserRated(rate: Int) {
            // Displayed rates are ten times the dialog's scale. Picking 4 when displayUserRate is
            // 40 sends nothing, while picking 3 sends a rate request with 3.
            if (_video.value?.displayUserRate != rate * 10)
                submitUserRate(rate)
        }

        override fun onClearVotes() {
            _clearVotes.value = true
        }

        override fun onSubmitVotes() {
            submitVotes()
        }
    }

    /**
     * Hands each row click to onRowSelected.
     */
    val rowClickListener by lazy {
        AppBaseDynamicAdapter.RowClickListener(::onRowSelected)
    }

    /**
     * Logs the row's click event and then navigates by its configuration; a null row passes null
     * to both calls.
     */
    fun onRowSelected(rowModel: AppListRowModel?) {
        LogUtils.event(rowModel?.clickEventInfoModel)
        onNavigationNeeded(rowModel?.navigationConfiguration)
    }

    /**
     * Only gallery, trailer, artist and video detail configurations lead anywhere; any other or
     * null configuration is ignored.
     */
    fun onNavigationNeeded(navigationConfigurationModel: NavigationConfigurationModel?) {
        when (navigationConfigurationModel) {
            is NavigationConfigurationModel.GalleryImages -> {
                setUiAction(
                    UiActions.App.VideoDetail.NavigateToGallery(
                        navigationConfigurationModel.selectedImages,
                        navigationConfigurationModel.selectedIndex
                    )
                )
            }
            is NavigationConfigurationModel.Trailer -> {
                val fileModel = navigationConfigurationModel.fileModel
                // The hide-VPN-alert action is emitted before each navigation to the player in
                // this class.
                setUiAction(UiActions.Main.HideVpnAlertDialog)
                setUiAction(
                    UiActions.VideoDetail.NavigateToPlayer(
                        PlayerFileModel.Video.Trailer(
                            id = fileModel.id,
                            contentId = videoId,
                            posterImage = video.value?.posterImage,
                            coverImage = video.value?.coverImage,
                            name = applicationContext.getString(ir.belvivia.garvino.R.string.title_videos_trailer)
                        )
                    )
                )
            }
            is NavigationConfigurationModel.WithModel.ArtistDetail -> {
                setUiAction(
                    UiActions.App.VideoDetail.NavigateToArtistDetail(
                        navigationConfigurationModel.selectedArtist
                    )
                )
            }
            is NavigationConfigurationModel.WithModel.VideoDetail -> {
                setUiAction(
                    UiActions.App.VideoDetail.NavigateToVideoDetail(
                        navigationConfigurationModel.selectedVideo
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Signed-out users are sent to sign-in. For signed-in users with loaded detail, content that
     * needs a subscription goes to the packages list and stops there. With access, the first
     * primary file plays as an episode for series, with the season list attached, or as a movie
     * otherwise. A null file list, or no access without a subscription requirement, does nothing.
     */
    fun onPlayClicked() {
        if (AccountUtils.isUserSignedIn()) {
            video.value?.let { value ->
                if (value.requiresSubscriptionToWatch()) {
                    setUiAction(UiActions.VideoDetail.NavigateToPackagesList(videoId))
                    return
                }
                if (value.hasAccess()) {
                    value.videoFiles?.primaryFiles?.let { primaryFiles ->
                        primaryFiles.takeIf { it.isNotEmpty() }?.let {
                            setUiAction(UiActions.Main.HideVpnAlertDialog)
                            setUiAction(
                                UiActions.VideoDetail.NavigateToPlayer(

                                    if (value.isSeries()) {
                                        PlayerFileModel.Video.Episode(
                                            id = it[0].id,
                                            contentId = videoId,
                                            posterImage = value.posterImage,
                                            coverImage = value.coverImage,
                                            name = value.formattedVideoTitle(),
                                            seasons = DataProviderUtils.makeSeasonsReady(
                                                seriesSeasonsWithEpisodes.value
                                            )
                                        )

                                    } else {
                                        PlayerFileModel.Video.Movie(
                                            id = it[0].id,
                                            contentId = videoId,
                                            posterImage = value.posterImage,
                                            coverImage = value.coverImage,
                                            name = value.title
                                        )
                                    }
                                )
                            )
                        } ?: _firstEpisode.value?.videoFiles?.primaryFiles?.firstOrNull()?.let {
                            // Reached only when the video's primary file list exists but is empty.
                            // It plays the loaded first episode's first file, uses that episode's
                            // id as content id, and reads firstEpisode with !! on the assumption
                            // that it still holds the value whose file was just found.
                            setUiAction(UiActions.Main.HideVpnAlertDialog)
                            setUiAction(
                                UiActions.VideoDetail.NavigateToPlayer(
                                    PlayerFileModel.Video.Episode(
                                        id = it.id,
                                        contentId = firstEpisode.value!!.id,
                                        posterImage = firstEpisode.value!!.posterImage,
                                        coverImage = firstEpisode.value!!.coverImage,
                                        name = firstEpisode.value!!.formattedVideoTitle(),
                                        seasons = DataProviderUtils.makeSeasonsReady(
                                            seriesSeasonsWithEpisodes.value
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
            }
        } else {
            onSignInNeeded()
        }
    }

    /**
     * The dialog gets the current displayed rate, which is null before detail loads, and a
     * localized type label from getVideoType.
     */
    fun onRateClicked() {
        if (AccountUtils.isUserSignedIn()) {
            setUiAction(
                UiActions.App.VideoDetail.ShowRateDialog(
                    video.value?.displayUserRate,
                    getVideoType()
                )
            )
        } else {
            onSignInNeeded()
        }
    }

    fun onVoteClicked() {
        _currentSurvey.value?.let {
            setUiAction(UiActions.App.Voting.ShowSubmitVoteDialog(it))
        }
    }

    /**
     * Sends each survey item the user took part in with its vote points under code 702; every such
     * item must have non-null votePoints or the !! throws. The body also carries the current
     * survey group's id, and success sets isVoteSent.
     */
    fun submitVotes() {
        _currentSurvey.value?.let {
            sendRequest(
                AppApi.retrofitService.sendVotesAsync(
                    BaseConnectionUtils.sendUserVotes(it.id),
                    SendVotesBody(
                        _currentSurveyGroup.value?.id ?: "",
                        it.surveyItemsParticipated().map { item ->
                            UserVote(item.id, item.votePoints!!)
                        }
                    )
                ),
                702
            )
        }
    }

    /**
     * Any value other than false, including null, counts as bookmarked here and sends a removal.
     */
    fun onBookmarkSelected() {
        if (AccountUtils.isUserSignedIn()) {
            if (_bookmarked.value == false)
                bookmarkVideo()
            else
                unBookmarkVideo()
        } else {
            onSignInNeeded()
        }
    }

    fun onSignInNeeded() {
        setUiAction(UiActions.VideoDetail.NavigateToSignIn)
    }

    /**
     * Ignores a repeat of the stored state. On a change to signed in, it asks the view to refresh
     * the page before updating _isUserSignedIn, and that update also recomputes playButtonText.
     */
    fun checkUserState(userState: UserStates) {
        if (this.userState != userState) {
            this.userState = userState
            if (userState == UserStates.SignedIn)
                refreshPage()

            _isUserSignedIn.value = userState == UserStates.SignedIn
        }
    }

    fun refreshPage() {
        setUiAction(UiActions.App.VideoDetail.RefreshPage(videoId))
    }

    /**
     * Branches first on the response type and then, for untyped results, on the request code.
     */
    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        when (response) {
            is Response.DownloadUrlResponseModel -> {
                response.data.url?.let {
                    setUiAction(UiActions.App.VideoDetail.StartDownloadingFile(it))
                }
            }

            is CoreResponse.VideoDetailResponseModel -> {
                // 327: detail of the selected season's first episode
                if (requestCode == 327)
                    _firstEpisode.value = CoreDataProviderUtils.makeVideoDetailReady(response.video)
                else {
                    // Any other code, in practice 320 from sendServerRequest, fills the whole
                    // page: the header video, the pager tabs, and an offscreen limit equal to the
                    // tab count, falling back to 2 when there are no items.
                    _video.value = CoreDataProviderUtils.makeVideoDetailReady(response.video)
                    _pagerItems.value =
                        DataProviderUtils.makeVideoDetailPagerItemsReady(
                            CoreDataProviderUtils.makeVideoDetailReady(response.video)
                        )
                    _offscreenLimit.value = _pagerItems.value?.size ?: 2
                    // Released series open on the second tab, index 1; everything else, including
                    // coming-soon series, opens on the first.
                    _tabCurrentItem.value =
                        if (response.video.isSeries() && video.value?.isComingSoon == false) 1 else 0
                    // Setting STATE_DONE makes showRootView true.
                    _messageModel.value = MessageModel(MessageModel.STATE_DONE)
                    // postValue applies the bookmark flag later on the main thread, after the
                    // synchronous value writes around it.
                    _bookmarked.postValue(_video.value?.isBookmarked)
                    // Set after _video so playButtonText maps over the new video;
                    // checkAuthentication may then sign the user out.
                    _isUserSignedIn.value = AccountUtils.isUserSignedIn()
                    checkAuthentication()
                }
            }

            else -> {
                // Responses without a typed model are told apart by request code; a code not
                // listed only leads to the checkAuthentication call below.
                when (requestCode) {
                    // bookmark created
                    322 -> {
                        setUiAction(UiActions.App.VideoDetail.ShowBookmarkedToast(true))
                        _bookmarked.value = true
                    }

                    // bookmark removed
                    323 -> {
                        setUiAction(UiActions.App.VideoDetail.ShowBookmarkedToast(false))
                        _bookmarked.value = false
                    }

                    // rate submitted
                    326 -> {
                        // Applies the remembered rate to the same video object in place, so
                        // notifyObserver is needed to re-emit it to observers.
                        _video.value?.updateUserRate(newUserRate)
                        _video.notifyObserver()
                        setUiAction(UiActions.App.VideoDetail.RateSubmitted)
                    }
                    // votes sent
                    702 -> {
                        _isVoteSent.value = true
                        setUiAction(UiActions.App.Voting.ShowVoteSubmitSuccessfulToast)
                    }
                }
                checkAuthentication()
            }
        }
    }

    /**
     * Shows the loading message and fetches the page detail under code 320; clearDataOnFetch is
     * not used here.
     */
    override fun sendServerRequest(clearDataOnFetch: Boolean) {
        _messageModel.value = loadingMessageModel
        sendRequest(
            AppApi.retrofitService.getVideoDetailAsync(
                BaseConnectionUtils.getVideoDetail(
                    videoId
                )
            ),
            320
        )
    }

    private fun bookmarkVideo() {
        sendRequest(
            AppApi.retrofitService.createBookmarkAsync(PostBookmarkBodyModel(videoId)),
            322
        )
    }

    private fun unBookmarkVideo() {
        sendRequest(
            AppApi.retrofitService.deleteBookmarkAsync(videoId),
            323
        )
    }

    /**
     * The dialog's rate is sent unchanged. newUserRate is written first so the 326 success branch
     * applies the same number.
     */
    private fun submitUserRate(newRate: Int) {
        newUserRate = newRate
        sendRequest(
            AppApi.retrofitService.rateVideoAsync(
                BaseConnectionUtils.getSubmitRateUrl(videoId),
                RateVideoBody(newRate)
            ),
            326
        )
    }

    /**
     * Requests a download link for the chosen quality of the video's primary file under code 325;
     * on success, downloading starts only when the returned url is non-null.
     */
    private fun getDownloadUrl(fileInfoModel: FileInfoModel) {
        sendRequest(
            AppApi.retrofitService.getDownloadUrlAsync(
                BaseConnectionUtils.getFetchDownloadUrl(
                    videoId,
                    video.value?.primaryFileId ?: "",
                    fileInfoModel.quality
                )
            ),
            325
        )
    }

    /**
     * A null value counts as collapsed, so the first toggle expands.
     */
    fun toggleSize() {
        _expanded.value = _expanded.value != true
    }

    /**
     * Only a failed detail fetch, 320, replaces the page message, which hides the root view
     * through showRootView. Codes 321, 325 and 326 show a generic error, and 702 shows a voting
     * error. Failures of bookmark and first-episode requests produce nothing here.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
        when (errorModel.requestCode) {
            320 -> {
                _messageModel.value = errorModel.messageModel
            }
            321 -> {
                setUiAction(UiActions.App.VideoDetail.ShowErrorMessage(errorModel.messageModel))
            }
            325 -> {
                setUiAction(UiActions.App.VideoDetail.ShowErrorMessage(errorModel.messageModel))
            }
            326 -> {
                setUiAction(UiActions.App.VideoDetail.ShowErrorMessage(errorModel.messageModel))
            }
            702 -> {
                setUiAction(UiActions.App.VideoDetail.ShowVotingErrorMessage(errorModel.messageModel))
            }
        }
    }

    /**
     * A null type is treated as single_video, and any unknown type also gets the single movie
     * label.
     */
    fun getVideoType(): String {
        return when (video.value?.type ?: "single_video") {
            "series" -> MyApplication.application.getString(ir.belvivia.garvino.R.string.video_type_series)
            "season_of_series" -> MyApplication.application.getString(ir.belvivia.garvino.R.string.video_type_season_of_series)
            "episode" -> MyApplication.application.getString(ir.belvivia.garvino.R.string.video_type_episode)
            "video_content_list" -> MyApplication.application.getString(ir.belvivia.garvino.R.string.video_type_video_content_list)
            else -> MyApplication.application.getString(ir.belvivia.garvino.R.string.video_type_single_movie)
        }
    }

    /**
     * The cast is unchecked and reinterprets the map without checking keys or values, so callers
     * must pass non-null season keys mapped to episode row lists.
     */
    fun updateSeasons(data: HashMap<SeasonModel?, List<Any>>?) {
        _seriesSeasonsWithEpisodes.value = data as HashMap<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>?
    }

    /**
     * The selected season is stored in every case. Its first episode is fetched under code 327
     * only for series and season-of-series content that has at least one episode.
     */
    fun updateSelectedSeason(seasonModel: SeasonModel) {
        _selectedSeason.value = seasonModel
        if (seasonModel.episodes.isNotEmpty()) {
            if (setOf("series", "season_of_series").contains(video.value?.type))
                getFirstEpisode(seasonModel.episodes[0].id)
        }
    }

    fun updateCurrentSurvey(survey: SurveyModel.Detail?) {
        _currentSurvey.value = survey
    }

    fun updateCurrentSurveyGroup(surveyGroup: SurveyGroupModel) {
        _currentSurveyGroup.value = surveyGroup
    }

    fun updateVoteChanged(isChanged:Boolean){
        _isVoteChanged.value = isChanged
    }

    fun updateVoteIsActive(isActive: Boolean){
        _isVoteActive.value = isActive
    }

    fun resetClearVote(){
        _clearVotes.value = false
    }

    fun resetVoteSent(){
        _isVoteSent.value = false
    }

    /**
     * Must run before the first sendServerRequest so the loading message shows the video-detail
     * text.
     */
    private fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = ir.belvivia.garvino.R.string.message_loading_video_detail
    }

    /**
     * Placed after all property initializers, so every field and listener above exists before the
     * constructor sends the first request.
     */
    init {
        customizeMessageModels()
        sendServerRequest(false)
    }

    /**
     * Uses the same detail endpoint as the page fetch; code 327 makes onResponseGot store the
     * result in _firstEpisode instead of replacing the page.
     */
    private fun getFirstEpisode(episodeId: String) {
        sendRequest(
            AppApi.retrofitService.getVideoDetailAsync(
                BaseConnectionUtils.getVideoDetail(
                    episodeId
                )
            ),
            327
        )
    }

}
