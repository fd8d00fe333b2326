/*
 * Backs the detail screen for one video id. On construction it requests the content aggregate, and
 * onResponseGot turns each response into LiveData for the video, cast rows, overview rows
 * (episodes and comments), seasons, bookmark and like state. Taps from adapters, dialogs and
 * buttons arrive through listener objects and on* methods, which either send a request tagged with
 * a numeric request code or emit a UiActions value for the view through setUiAction. Successes and
 * failures come back keyed by that same code in onResponseGot and handleErrorInChild, so a request
 * and its handling branch must keep matching codes. Download paths query a local downloaded-movies
 * database on the IO dispatcher and switch to Main before touching UI state, and the aggregate's
 * server time drives the coming-soon and ticket countdowns.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.elsazo.core.R
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.utils.notifyObserver
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.NavigationConfigurationModel
import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.SurveyGroupModel
import ir.garvino.android.data.SurveyModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.VideoContentAggregateModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.local.UserAction
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.response.DownloadStateEnum
import ir.garvino.android.data.response.DownloadVideoFile
import ir.garvino.android.data.send.PostBookmarkBodyModel
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.data.send.AddCommentBody
import ir.belvivia.garvino.data.send.SendVotesBody
import ir.belvivia.garvino.data.send.UserVote
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.utils.LogUtils
import ir.belvivia.garvino.utils.SimpleChipClickListener
import ir.belvivia.garvino.utils.SimpleDialogCallbacks
import ir.belvivia.garvino.workmanager.data.database.DownloadedMoviesDatabase
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded
import ir.belvivia.garvino.workmanager.data.repository.DownloadRepositoryImp
import ir.belvivia.garvino.workmanager.workers.QualitySelectedListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes the Application and the id of the page's video. videoId stays fixed for the view model's
 * life and goes into the page's request URLs, while the id of a series' first episode is tracked
 * separately through _firstEpisode.
 */
class SingleVideoContentViewModel(
    applicationContext: Application,
    private val videoId: String,
) : BaseViewModel(applicationContext) {

    /**
     * Assigned only in the full-aggregate branch of onResponseGot. onSeasonPickerClicked reads its
     * keys, so reading it before the first aggregate response arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var seriesSeasons: HashMap<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>
    /**
     * Holds the last full aggregate payload. The overview rebuilds (show more episodes, show more
     * comments, season change) all start from it and do nothing while it is still null.
     */
    private val _videoContentAggregate = MutableLiveData<VideoContentAggregateModel>()
    fun getVideoId(): String {
        return videoId
    }

    /**
     * hasEnoughSpace false is treated as a lack of storage and shows the space dialog. Any other
     * value follows the item's download state, and a null state counts as IN_QUEUE.
     */
    val qualitySelectedListener = object : QualitySelectedListener{
        // In the DOWNLOADED case the stored copy is looked up instead of downloading again. FAIL
        // and every other state both queue a fresh download and show the queue action; they differ
        // only in which of the two calls runs first.
        override fun qualitySelected(item: DownloadVideoFile,hasEnoughSpace:Boolean,videoId:String? , videoFileId:String?,video: Video.DetailModel.Local?) {
            if (hasEnoughSpace){
                when(item.downloaded ?: DownloadStateEnum.IN_QUEUE){
                    DownloadStateEnum.DOWNLOADED -> {
                        // The lookup in downloadSelectedQuality reads the downloads database, so
                        // it starts on IO; downloadSelectedQuality itself hops back to Main before
                        // emitting any UI action.
                        viewModelScope.launch(Dispatchers.IO) {
                            downloadSelectedQuality(videoId, videoFileId, this@SingleVideoContentViewModel)
                        }
                    }
                    DownloadStateEnum.DOWNLOADING -> {
                        // An item already downloading is not queued again; only a queue action
                        // with a fixed message is shown.
                        setUiAction(UiActions.App.VideoDetail.DownloadQueue("\u0648\u06cc\u062f\u06cc\u0648\u06cc \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0645\u06cc\u0628\u0627\u0634\u062f"))
                    }
                    DownloadStateEnum.FAIL -> {
                        downloadFile(item,applicationContext,
                            videoId, videoFileId,video)
                        setUiAction(UiActions.App.VideoDetail.DownloadQueue())
                    }
                    else -> {
                        setUiAction(UiActions.App.VideoDetail.DownloadQueue())
                        downloadFile(item,applicationContext,
                                videoId, videoFileId,video)
                    }
                }
            }
            else{
                setUiAction(UiActions.App.VideoDetail.ShowNotEnoughSpaceDialog())
            }

        }
    }
    /**
     * Called from the quality listener with ids that may be null. The background work runs in
     * viewModelScope on IO, so its coroutine belongs to this view model's scope.
     */
    fun downloadFile(
        item: DownloadVideoFile,
        applicationContext: Application,
        videoId: String? ,
        videoFileId: String?,
        video:Video.DetailModel.Local?
    )
    {
        // The download only starts when videoId, videoFileId and video are all present. Otherwise
        // only the queue toast shows, and nothing is downloaded.
        if (videoId != null && videoFileId != null && video != null)
        viewModelScope.launch(Dispatchers.IO) {
            downloadFileInBackground(applicationContext, item, videoId, videoFileId, video)
        }
    }

    /**
     * Built on first access only, so the downloads database is fetched the first time a download
     * or offline lookup needs it, not when the screen opens.
     */
    val downloadRepository by lazy { DownloadRepositoryImp(DownloadedMoviesDatabase.getDatabase(applicationContext)) }

    /**
     * Captured from AccountUtils at construction. checkUserState compares each incoming state with
     * this value to notice a sign-in or sign-out that happened while the screen existed.
     */
    var userState = if (AccountUtils.isUserSignedIn()) UserViewModel.UserStates.SignedIn else UserViewModel.UserStates.NotSignedIn

    private val _video = MutableLiveData<Video.DetailModel.Local>()
    /**
     * Id of the first primary file, filled from a request-327 response. It stays empty until then,
     * and it is what onDownloadSingleVideoClickListener passes to the quality dialog.
     */
    var videoFileId:String = ""
    /**
     * Filled only by a request-327 response, i.e. the detail of the first episode of the selected
     * season. It stays null for content that never triggers that request, and playVideo and
     * playButtonText then fall back to _video.
     */
    private val _firstEpisode = MutableLiveData<Video.DetailModel.Local?>(null)

    private val _videoCastAdapterRows = MutableLiveData<List<AppListRowModel>>(arrayListOf())
    private val _videoOverviewAdapterRows = MutableLiveData<List<AppListRowModel>>(arrayListOf())
    private val _seriesSeasonsWithEpisodes = MutableLiveData<HashMap<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>>()
    private val _appBarLayoutStatus = MutableLiveData(false)
    /**
     * Nullable because the aggregate branch feeds it from _video.value?.isBookmarked, which is
     * null when the detail has no bookmark flag or no video is loaded.
     */
    private val _bookmarked = MutableLiveData<Boolean?>(false)
    /**
     * Set to false on a video like or dislike tap and back to true after delayTimeForClick,
     * whatever the server answers.
     */
    private val _likeButtonsEnable = MutableLiveData(true)

    /**
     * Lock-out time in milliseconds for the like and dislike buttons.
     */
    val delayTimeForClick = 1000L

    private val _isVotingTab = MutableLiveData(false)
    /**
     * Read by submitVotes for the group id; with no group the id sent is an empty string.
     */
    private val _currentSurveyGroup = MutableLiveData<SurveyGroupModel?>(null)
    /**
     * The survey whose participated items submitVotes sends; while it is null, submitVotes sends
     * nothing.
     */
    private val _currentSurvey = MutableLiveData<SurveyModel.Detail?>(null)
    private val _isVoteChanged = MutableLiveData(false)
    private val _isVoteActive = MutableLiveData(true)
    /**
     * Set to true by a successful request-702 response.
     */
    private val _isVoteSent = MutableLiveData(false)
    /**
     * Set to true by the dialog's clear-votes callback.
     */
    private val _clearVotes = MutableLiveData(false)
    private val _selectedSeason = MutableLiveData<SeasonModel?>(null)
    /**
     * The only source of playButtonText. Both response branches and checkUserState assign it, and
     * each assignment makes the button text recompute against the current _video and
     * _firstEpisode.
     */
    private val _isUserSignedIn = MutableLiveData<Boolean>()
    private val _ageRestrictedLiveData = MutableLiveData(false)

    val ageRestrictedLiveData: LiveData<Boolean> = _ageRestrictedLiveData

    val video: LiveData<Video.DetailModel.Local> get() = _video
    val firstEpisode: LiveData<Video.DetailModel.Local?>     get() = _firstEpisode
    val videoCastAdapterRows: LiveData<List<AppListRowModel>> get() = _videoCastAdapterRows
    val videoOverviewAdapterRows: LiveData<List<AppListRowModel>> get() = _videoOverviewAdapterRows
    val seriesSeasonsWithEpisodes: LiveData<HashMap<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>> get() = _seriesSeasonsWithEpisodes
    val appBarLayoutStatus: LiveData<Boolean> get() = _appBarLayoutStatus
    val bookmarked: LiveData<Boolean?> get() = _bookmarked
    val likeButtonsEnable: LiveData<Boolean> get() = _likeButtonsEnable
    val selectedSeason: LiveData<SeasonModel?> get() = _selectedSeason

    // Play button text, based on sign-in state and access to the content
    var playButtonText = _isUserSignedIn.map {
        // This map runs only when _isUserSignedIn emits, not when _video changes, which is why
        // onResponseGot assigns _isUserSignedIn after _video and _firstEpisode. Until a video is
        // loaded the text is null.
        val video = video.value ?: return@map null
        val seriesLikeVideoTypes = setOf("season_of_series", "series")
        // Online-cinema rules are checked in order. Example: a signed-in user whose video has a
        // ticket but no access gets ticketInfo.priceButtonText, or the purchase-ticket string when
        // that text is null.
        if (video.isOnlineCinema){
            when{
                it != true -> MyApplication.application.getString(R.string.button_login_and_purchase_ticket)
                video.isComingSoon -> MyApplication.application.getString(R.string.button_coming_soon)
                video.hasTicket() && !video.hasAccess() ->{
                    video.ticketInfo?.priceButtonText ?: applicationContext.getString(R.string.button_purchase_ticket)
                }
                (!video.hasTicket() && video.hasAccess())->{
                    MyApplication.application.getString(R.string.button_play_banner)
                }
                else ->{
                    MyApplication.application.getString(R.string.button_play_banner)
                }
            }
        }
        else {
            // The first matching case wins. Example: signed in, not coming soon, no access to the
            // series, not free, but _firstEpisode has access, so the label is the free-play
            // string.
            when {
                it != true -> MyApplication.application.getString(R.string.button_login_and_play)
                video.isComingSoon -> MyApplication.application.getString(R.string.button_coming_soon)
                video.hasAccess() -> when {
                    // Carrier-specific content uses the server-supplied
                    // carrierVideContentButtonText, except for series-like types, which keep the
                    // play-series label.
                    video.isCarrierSpecific -> when {
                        seriesLikeVideoTypes.contains(video.type) -> MyApplication.application.getString(R.string.button_play_series)
                        else -> video.carrierVideContentButtonText
                    }
                    seriesLikeVideoTypes.contains(video.type) -> MyApplication.application.getString(R.string.button_play_series)
                    // A user with access but no subscription (or no user model) sees the free-play
                    // label instead of the plain play label.
                    AccountUtils.userModel?.hasSubscription() != true -> MyApplication.application.getString(R.string.button_play_banner_free)
                    else -> MyApplication.application.getString(R.string.button_play_banner)
                }
                video.isFreeContent -> MyApplication.application.getString(R.string.button_play_banner_free)
                // Covers series whose first episode is open to the user even though the series
                // itself reports no access.
                _firstEpisode.value?.hasAccess() == true -> MyApplication.application.getString(R.string.button_play_banner_free)
                else -> MyApplication.application.getString(R.string.button_purchase_package_and_watch)
            }
        }
    }
        /**
         * Only the initial map is assigned to this property; observers keep the same LiveData
         * instance.
         */
        private set

    /**
     * GONE when the cast row list is null or empty, VISIBLE otherwise.
     */
    val videoCastsRvVisibility = _videoCastAdapterRows.map { if (it.isNullOrEmpty()) { View.GONE } else { View.VISIBLE } }
    /**
     * The page content shows only once messageModel reaches STATE_DONE, which the full-aggregate
     * branch sets after all rows are filled.
     */
    val showRootView = messageModel.map { it.state == MessageModel.STATE_DONE }

    // Click Listeners
    val genreClickListener: SimpleChipClickListener by lazy { GenreChipClickListener(this) }

    val dialogCallbacks = object : SimpleDialogCallbacks() {
        override fun onSeasonSelected(seasonModel: SeasonModel) { this@SingleVideoContentViewModel.onSeasonSelected(seasonModel) }
        override fun onSubmitVotes() { submitVotes() }
        // The text is stored before posting because onPostCommentRequested builds its body from
        // enteredComment; a request-141 success clears it again.
        override fun onCommentEntered(text: String) {
            enteredComment = text
            onPostCommentRequested()
        }

        override fun onClearVotes() {
            _clearVotes.value = true
        }
    }

    /**
     * Besides adapter row clicks, onEpisodePlayClicked calls this directly for coming-soon
     * episodes, so those follow their row's navigation configuration.
     */
    val rowClickListener by lazy { AppBaseDynamicAdapter.RowClickListener { onRowSelected(it) } }

    val actionListener by lazy {
        // Maps each adapter action type to its handler; action types not listed here are ignored.
        AppBaseDynamicAdapter.ActionListener { actionType, rowModel ->
            when (actionType) {
                UserAction.PLAY_EPISODE_ITEM_VIDEO -> { onEpisodePlayClicked(rowModel) }
                UserAction.LIKE_EPISODE_ITEM -> { onLikeEpisodeClicked(rowModel) }
                UserAction.DISLIKE_EPISODE_ITEM -> { onDisLikeEpisodeClicked(rowModel) }
                UserAction.SHARE_EPISODE_ITEM -> { onShareEpisodeClicked(rowModel) }
                UserAction.SEASON_PICKER_ITEM -> { onSeasonPickerClicked() }
                UserAction.LIKE_COMMENT_ITEM -> { onLikeCommentClicked(rowModel)}
                UserAction.DISLIKE_COMMENT_ITEM -> { onDisLikeCommentClicked(rowModel)}
                UserAction.SHOW_MORE_COMMENT_ITEM -> { onShowMoreCommentClicked()}
                UserAction.SHOW_MORE_EPISODE_ITEM -> { onShowMoreEpisodeClicked() }
                UserAction.ADD_COMMENT_ITEM -> { onAddCommentRequested()}
                UserAction.DOWNLOAD_EPISODE -> { onDownloadEpisodeClickListener(rowModel)}
                else -> {}
            }
        }
    }

    private var enteredComment: String? = null

    // Comments pagination
    var commentsMoreButtonClicked = false
    /**
     * Next comments page address. Set when show-more reveals a list with more than 20 comments and
     * replaced by each comments-list response, where a missing pointer turns it to null;
     * fetchMoreComments sends only while it is non-null.
     */
    var nextApiUrl: String? = null
    /**
     * Id of the comment row last liked or disliked.
     */
    var commentId: String? = null

    // Episodes pagination
    var episodesMoreButtonClicked = false
    /**
     * Id of the episode whose like or dislike request is pending. Responses 333 and 334 find the
     * row by this id and then reset it to null; a second tap before the first response overwrites
     * it.
     */
    var episodeId: String? = null

    /**
     * Server date-time from the latest response. calculateTimeOffset parses it, and the overview
     * rebuilds pass it to DataProviderUtils.
     */
    var serverTime: String? = ""
    /**
     * Nothing happens when the downloaded movie has no title. The path is unwrapped with !!, so a
     * stored movie with a title must also have a path.
     */
    fun playVideoOffline(movie: MoviesDownloaded) {
        movie.title?.let {
            setUiAction(
                UiActions.App.VideoDetail.PlayOfflineVideo(
                    movie.id,
                    movie.path!!,
                    it
                )
            )
        }
    }

    /**
     * Turns a row's navigation configuration into one UiActions value. A null item and subtypes
     * not listed here do nothing.
     */
    fun onNavigationNeeded(item: NavigationConfigurationModel?) {
        when (item) {
            is NavigationConfigurationModel.Trailer -> {
                val file = item.fileModel
                // Every path in this class that opens the player hides the VPN alert first.
                setUiAction(UiActions.Main.HideVpnAlertDialog)
                // The trailer uses this page's videoId and the loaded video's poster and cover,
                // which are null if the aggregate has not arrived yet.
                val trailer = PlayerFileModel.Video.Trailer (
                    file.id,
                    videoId,
                    _video.value?.posterImage,
                    _video.value?.coverImage,
                    applicationContext.getString(ir.belvivia.garvino.R.string.title_videos_trailer)
                )
                setUiAction(UiActions.VideoDetail.NavigateToPlayer(trailer))
            }
            is NavigationConfigurationModel.WithModel -> {
                when (item) {
                    is NavigationConfigurationModel.WithModel.VideoDetail -> {
                        val selectedVideo = item.selectedVideo
                        setUiAction(UiActions.App.VideoDetail.NavigateToVideoDetail(selectedVideo))
                    }
                    is NavigationConfigurationModel.WithModel.ArtistDetail -> {
                        val selectedArtist = item.selectedArtist
                        setUiAction(UiActions.App.VideoDetail.NavigateToArtistDetail(selectedArtist))
                    }
                    else -> {
                        // Do nothing.
                    }
                }
            }
            is NavigationConfigurationModel.GalleryImages -> {
                val images = item.selectedImages
                val position = item.selectedIndex
                setUiAction(UiActions.App.VideoDetail.NavigateToGallery(images, position))
            }
            else -> {
                // Do nothing.
            }
        }
    }

    // region -> manage event handlers
    fun onRowSelected(row: AppListRowModel?) {
        // The click is logged first, then navigated; a null row passes null to both, and
        // onNavigationNeeded ignores null.
        LogUtils.event(row?.clickEventInfoModel)
        onNavigationNeeded(row?.navigationConfiguration)
    }

    /**
     * Checks run in order: signed in, episode access, coming soon, playable. An accessible episode
     * that is neither coming soon nor playable gets no action.
     */
    fun onEpisodePlayClicked(row: AppListRowModel?) {
        if (row is AppListRowModel.VideoDetailEpisode) {
            if (AccountUtils.isUserSignedIn()) {
                if (row.episodeModel.hasAccess()){
                    if (row.episodeModel.isComingSoon()){
                        rowClickListener.onClick(row)
                    }
                    else if (row.episodeModel.isPlayable) {
                        setUiAction(UiActions.Main.HideVpnAlertDialog)
                        goToEpisodePlayer(row)
                    }
                }
                else{

                    // Without access the user is sent to the packages list for that episode's id.
                    setUiAction(UiActions.VideoDetail.NavigateToPackagesList(row.episodeModel.id))
                }
            } else {
                onSignInNeeded()
            }
        }

    }

    /**
     * getItemInDownloadList runs the database query on IO. An empty result takes the online
     * episode path; otherwise the found download rows go to the downloads path along with the row.
     */
    fun goToEpisodePlayer(row: AppListRowModel.VideoDetailEpisode) {
        viewModelScope.launch(){
            val isItemDownloaded = getItemInDownloadList(row.episodeModel.id)
            if (isItemDownloaded.isEmpty()){
                  withContext(Dispatchers.Main) { goToEpisodePlayerOnMain(this@SingleVideoContentViewModel, row)}

            }
            else{
                  withContext(Dispatchers.Main) { goToEpisodePlayerFromDownloads(this@SingleVideoContentViewModel, isItemDownloaded, row)}
            }
        }

    }

    /**
     * Passes the episode id in both of the first two positions, where playVideo passes a primary
     * file id and a video id. The season list comes from the current seriesSeasonsWithEpisodes
     * value.
     */
    fun playEpisode(appListRowModel:AppListRowModel.VideoDetailEpisode){
        setUiAction(
            UiActions.VideoDetail.NavigateToPlayer(
                PlayerFileModel.Video.Episode(
                    appListRowModel.episodeModel.id,
                    appListRowModel.episodeModel.id,
                    appListRowModel.episodeModel.posterImage,
                    appListRowModel.episodeModel.coverImage,
                    appListRowModel.episodeModel.formattedVideoTitle(),
                    DataProviderUtils.makeSeasonsReady(seriesSeasonsWithEpisodes.value)
                )
            )
        )
    }

    fun onAppBarLayoutStatusChanged(isExpanded: Boolean) {
        // Records whether the collapsing app bar is expanded.
        _appBarLayoutStatus.value = isExpanded
    }

    fun onShowMoreEpisodeClicked() {
        // The flag is set before the rebuild because makeVideoOverviewItemsReady reads it to
        // decide how many episodes to include; .first keeps only the overview rows from its
        // result.
        episodesMoreButtonClicked = true
        getCoroutineScope().launch {
            val content = _videoContentAggregate.value
            if (content != null) {
                val episodes = DataProviderUtils.makeVideoOverviewItemsReady(content, _selectedSeason.value, serverTime, episodesMoreButtonClicked, commentsMoreButtonClicked).first
                _videoOverviewAdapterRows.value = episodes
            }
        }
    }

    fun onSeasonPickerClicked() {
        val selectedSeason = _selectedSeason.value
        // Offers every season key in the stored map, with the current selection, to the picker.
        val seasons = seriesSeasons.keys.toList()
        setUiAction(UiActions.App.SeriesSeasons.ShowSeasonPicker(selectedSeason, seasons))
    }

    fun onLikeEpisodeClicked(row: AppListRowModel?) {
        if (row is AppListRowModel.VideoDetailEpisode) {
            // episodeId is recorded first so the request-333 response can find this row.
            episodeId = row.id
            likeEpisode(row)
        }
    }

    fun onDisLikeEpisodeClicked(row: AppListRowModel?) {
        if (row is AppListRowModel.VideoDetailEpisode) {
            // Recorded for the request-334 response, which looks the row up by this id.
            episodeId = row.id
            dislikeEpisode(row)
        }
    }

    fun onShareEpisodeClicked(row: AppListRowModel?) {
        if (row is AppListRowModel.VideoDetailEpisode) {
            // Shares the episode's own model, so the episode's id and slug go into the share text.
            shareContent(row.episodeModel)
        }
    }

    fun onLikeCommentClicked(row: AppListRowModel?) {
        if (row is AppListRowModel.CommentList) {
            // Records the comment id before calling likeComment.
            commentId = row.id
            likeComment(row)
        }
    }

    fun onDisLikeCommentClicked(row: AppListRowModel?) {
        if (row is AppListRowModel.CommentList) {
            commentId = row.id
            dislikeComment(row)
        }
    }

    fun onShowMoreCommentClicked() {
        // Setting the flag lets the rebuild include the extra comments and also enables
        // fetchMoreComments. Example: with totalCommentsCount 35 the aggregate comments URL
        // becomes nextApiUrl; with 20, or a null count, nextApiUrl is left as it was.
        commentsMoreButtonClicked = true
        getCoroutineScope().launch() {
            val content = _videoContentAggregate.value
            if (content != null) {
                val comments = DataProviderUtils.makeVideoOverviewItemsReady(
                    content,
                    _selectedSeason.value,
                    serverTime,
                    episodesMoreButtonClicked,
                    commentsMoreButtonClicked
                ).first
                _videoOverviewAdapterRows.value = comments
                if (_videoContentAggregate.value?.totalCommentsCount != null && _videoContentAggregate.value!!.totalCommentsCount!! > 20) {
                    nextApiUrl = BaseConnectionUtils.getVideoCommentsAggregateUrl(videoId)
                }
            }
        }
    }
    /**
     * Uses the same gating as episode play, then opens the quality dialog with a null file id,
     * since episodes carry no preselected file here.
     */
    fun onDownloadEpisodeClickListener(row: AppListRowModel?){
        if (row is AppListRowModel.VideoDetailEpisode) {
            if (AccountUtils.isUserSignedIn()) {
                if (row.episodeModel.hasAccess()){
                    if (row.episodeModel.isPlayable){
                        startDownloadingVideo(row.episodeModel.id,null)
                    }
                }
                else{
                    setUiAction(UiActions.VideoDetail.NavigateToPackagesList(row.episodeModel.id))
                }
            }
            else {
                onSignInNeeded()
            }
        }
    }

    /**
     * A 1000 ms delay kept as a Long.
     */
    val delayForRefreshCinemaOnline = 1000.toLong()


    /**
     * Dispatches first on the response's type and then on the request code. Each typed branch
     * refreshes serverTime and then timeOffset, which parses serverTime, so that order must stay.
     */
    override suspend fun onResponseGot(resultModel: Any?, requestCode: Int, responseCode: Int) {
        when (resultModel) {
            is CoreResponse.VideoContentAggregateResponseModel -> {
                serverTime = resultModel.meta.serverDateTime
                timeOffset = calculateTimeOffset()
                // Code 327 comes from getFirstEpisode. That response describes the season's first
                // episode, so it only updates _firstEpisode, age restriction, sign-in state and
                // videoFileId, and leaves the page rows alone.
                if (requestCode == 327) {
                    val local = CoreDataProviderUtils.makeVideoDetailReady(resultModel.data.videoContent)
                    _ageRestrictedLiveData.value = local.isAgeRestricted
                    _firstEpisode.value = local
                    // Re-emitting sign-in state makes playButtonText recompute now that
                    // _firstEpisode is known.
                    _isUserSignedIn.value = AccountUtils.isUserSignedIn()
                    try {
                        // A null primaryFiles list gives an empty id. An empty list throws at
                        // get(0), and the catch below keeps the earlier id.
                        videoFileId = resultModel.data.videoContent.videoFiles?.primaryFiles?.get(0)?.id?:""
                    }catch (e:Exception){
                        // Keep the previous file id when there is no primary file.
                    }
                } else {
                    // Any other code (328 from sendServerRequest) rebuilds the whole page. The
                    // aggregate is stored first because updateEpisodes, called below, rebuilds
                    // from it.
                    _videoContentAggregate.value = resultModel.data
                    val video = setLocalVideoDetailModel(resultModel)
                    val local = CoreDataProviderUtils.makeVideoDetailReady(resultModel.data.videoContent)
                    _ageRestrictedLiveData.value = local.isAgeRestricted
                    _video.value = local
                    // Both countdowns compare against the server time in this response, not the
                    // device clock, and start only when their target lies in the future.
                    setComingSoonCountDownTimer(video, resultModel.meta.serverDateTime)
                    startCinemaOnlineCountDownTimer(video, resultModel.meta.serverDateTime)
                    val cast = resultModel.data.cast
                    _videoCastAdapterRows.value = DataProviderUtils.makeVideoCastReady(cast)
                    // The builder returns the overview rows, the season it chose as selected, and
                    // the season-to-episodes map.
                    val (overviewItems, selectedSeason, seasonRows) = DataProviderUtils.makeVideoOverviewItemsReady(
                        resultModel.data,
                        _selectedSeason.value,
                        resultModel.meta.serverDateTime.orEmpty(),
                        episodesMoreButtonClicked,
                        commentsMoreButtonClicked
                    )
                    // Unchecked cast: the builder's third value must really be a HashMap of these
                    // types, or this line throws ClassCastException.
                    val seasonsWithEpisodes = seasonRows as HashMap<SeasonModel, List<AppListRowModel.VideoDetailEpisode>>
                    _videoOverviewAdapterRows.value = overviewItems
                    seriesSeasons = seasonsWithEpisodes
                    // A null choice from the builder keeps the season selected earlier.
                    if (selectedSeason != null) {
                        _selectedSeason.value = selectedSeason
                    }
                    _seriesSeasonsWithEpisodes.value = seasonsWithEpisodes
                    // updateSelectedSeason requests the season's first episode (code 327) for
                    // series types; updateEpisodes then clears episodesMoreButtonClicked, so a
                    // reload collapses an expanded episode list.
                    _selectedSeason.value?.let { updateSelectedSeason(it) }
                    updateEpisodes()
                    _messageModel.value = MessageModel(MessageModel.STATE_DONE)
                    // postValue queues the update for the main thread instead of setting it at
                    // once.
                    _bookmarked.postValue(_video.value?.isBookmarked)
                    _isUserSignedIn.value = AccountUtils.isUserSignedIn()
                }

            }
            is Response.DownloadUrlResponseModel -> {
                serverTime = resultModel.meta.serverDateTime
                timeOffset = calculateTimeOffset()
                // The UI is told to start downloading only when the response carries a URL.
                resultModel.data.url?.let { setUiAction(UiActions.App.VideoDetail.StartDownloadingFile(it)) }

            }
            is CoreResponse.VideoCommentsListResponseModel -> {
                serverTime = resultModel.meta.serverDateTime
                timeOffset = calculateTimeOffset()
                val currentComments = _videoOverviewAdapterRows.value
                val (showMoreComments, comments) = DataProviderUtils.makeVideoCommentsListReady(
                    resultModel,
                    true,
                    currentComments.orEmpty(),
                    1
                )
                _videoOverviewAdapterRows.value = showMoreComments
                nextApiUrl = comments?.toString()
            }
            else -> {
                // Responses without a typed model are told apart only by the request code their
                // sender used.
                when (requestCode) {
                    // Code 702 is sent by submitVotes.
                    702 -> {
                        _isVoteSent.value = true
                        setUiAction(UiActions.App.Voting.ShowVoteSubmitSuccessfulToast)
                    }
                    322 -> {
                        // Codes 322 and 323 come from bookmarkVideo and unBookmarkVideo; the new
                        // state follows from the code alone, not from the response body.
                        setUiAction(UiActions.App.VideoDetail.ShowBookmarkedToast(true))
                        _bookmarked.value = true
                    }
                    323 -> {
                        setUiAction(UiActions.App.VideoDetail.ShowBookmarkedToast(false))
                        _bookmarked.value = false
                    }
                    331 -> {
                        // The video's flags are changed in place: dislike is always dropped, and
                        // like is toggled from the state before the change. Example: a liked video
                        // becomes unliked; a video with neither flag becomes liked.
                        _video.value?.apply {
                            conditionalFlagMap.remove("dislike")
                            if (isLike) {
                                conditionalFlagMap.remove("like")
                            } else conditionalFlagMap.add("like")
                        }
                        // The value was mutated rather than replaced, so observers only hear of it
                        // through this explicit notify.
                        _video.notifyObserver()
                    }
                    332 -> {
                        // Mirror of 331: like is always dropped and dislike toggled from its
                        // previous state.
                        _video.value?.apply {
                            conditionalFlagMap.remove("like")
                            if (isDisLike) {
                                conditionalFlagMap.remove("dislike")
                            } else conditionalFlagMap.add("dislike")
                        }
                        _video.notifyObserver()
                    }
                    141 -> {
                        // The comment posted, so the stored text is cleared before the success
                        // dialog.
                        enteredComment = null
                        setUiAction(UiActions.App.CommentsList.ShowSuccessDialog)
                    }
                    333 -> {
                        // The episode row is found by episodeId and its conditionalFlag string is
                        // edited in place. Example: a not-yet-liked episode whose flag is
                        // "bookmark" becomes "bookmark, like". A null flag stays null because of
                        // the safe calls.
                        _videoOverviewAdapterRows.value?.let {
                            val entry = it.find {
                                it.id == episodeId
                            }
                            if (entry is AppListRowModel.VideoDetailEpisode) {
                                entry.episodeModel.conditionalFlag = entry.episodeModel.conditionalFlag?.replace("dislike", "")
                                if (entry.episodeModel.isLike) {
                                    entry.episodeModel.conditionalFlag = entry.episodeModel.conditionalFlag?.replace("like", "")
                                } else entry.episodeModel.conditionalFlag = entry.episodeModel.conditionalFlag?.plus(", like")
                            }
                        }
                        // The id is reset and observers are notified because the row was changed
                        // without replacing the list.
                        episodeId = null
                        _videoOverviewAdapterRows.notifyObserver()
                    }
                    334 -> {
                        // Mirror of 333 using the ", like" and ", dislike" tokens; an episode not
                        // yet disliked gets ", dislike" appended.
                        _videoOverviewAdapterRows.value?.let {
                            val entry = it.find {
                                it.id == episodeId
                            }
                            if (entry is AppListRowModel.VideoDetailEpisode) {
                                entry.episodeModel.conditionalFlag = entry.episodeModel.conditionalFlag?.replace(", like", "")
                                if (entry.episodeModel.isDisLike) {
                                    entry.episodeModel.conditionalFlag = entry.episodeModel.conditionalFlag?.replace(", dislike", "")
                                } else entry.episodeModel.conditionalFlag = entry.episodeModel.conditionalFlag?.plus(", dislike")
                            }
                        }
                        episodeId = null
                        _videoOverviewAdapterRows.notifyObserver()
                    }
                }
            }
        }
    }
    /**
     * Milliseconds until ticket activation or expiry, set by startCountDownTimer. The lazy
     * ticketCountDownTimer reads it once, at first access, so later changes never reach an
     * existing timer.
     */
    var ticketTtl = 0L
    /**
     * Device clock minus server clock in milliseconds, from calculateTimeOffset.
     */
    var timeOffset = 0L


    fun startCinemaOnlineCountDownTimer(video: Video.DetailModel.Local, serverTime: String?){
        // True only for an "active" ticket status.
        _isTicketActive.value = video.ticketInfo?.status == "active"
        when  {
            // A pending ticket counts down to activation and an active one to expiry; any other
            // status, or a missing date, starts no timer.
            video.ticketInfo?.status == "pending" -> { video.ticketInfo?.activationDateTime?.let { startCountDownTimer(it,serverTime) } }
            video.ticketInfo?.status == "active" -> { video.ticketInfo?.expireDateTime?.let { startCountDownTimer(it,serverTime) } }

        }
    }
    /**
     * Target time in epoch milliseconds. Both setComingSoonCountDownTimer and startCountDownTimer
     * write it, so whichever runs last sets the shared target.
     */
    var commingSoonTime = 0L
    var ttl = 0L
    /**
     * Both strings are parsed with the same pattern and no explicit time zone, so each uses the
     * device default zone and their difference does not depend on it. SimpleDateFormat.parse
     * throws ParseException when the text does not match.
     */
    fun startCountDownTimer(activeTime: String, serverTime: String?){
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val expireTime = dateFormatter.parse(activeTime)
        val serverDate: Date = when {
            null != serverTime -> dateFormatter.parse(serverTime) as Date
            else -> Calendar.getInstance().time
        }
        // Example: server time 10:00:00 and target 10:05:00 on the same day give diff 300000, so
        // ticketTtl becomes 300000 ms.
        val diff = expireTime.time - serverDate.time
        if (diff>0){
            commingSoonTime = expireTime.time
            ticketTtl = expireTime.time - serverDate.time
            // The first access here builds the lazy timer with the ticketTtl just assigned.
            ticketCountDownTimer?.start()
        }
    }
    /**
     * When true, onDownloadSingleVideoClickListener opens no quality dialog for an accessible
     * video.
     */
    var IsMotherPage:Boolean = false


    // Set comingSoonCountDown time if video details response has comingSoon field.
    fun setComingSoonCountDownTimer(videoDetailModel: Video.DetailModel.Local, serverTime: String?) {
        val timeString = videoDetailModel.comingSoon
        if (timeString != null) {
            // Calculate and set count down time. Then try to start count down.
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val expireData = dateFormatter.parse(timeString)
            val  serverDate: Date = when {
                null != serverTime -> dateFormatter.parse(serverTime) as Date
                else -> Calendar.getInstance().time
            }
            if (expireData != null) {
                // Example: comingSoon two hours after the server time gives diff 7200000, so ttl
                // is 7200000 ms and the timer starts; a past or equal time starts nothing.
                val diff = expireData.time - serverDate.time
                if (diff > 0) {
                    commingSoonTime = expireData.time
                    ttl = expireData.time - serverDate.time
                    // The lazy countDownTimer is built at its first access, with whatever ttl
                    // holds then, which is why ttl is assigned on the line above.
                    countDownTimer?.start()
                }
            }
        }
    }


    /**
     * Positive when the device is ahead. Example: device 12:00:05 against server 12:00:00 gives
     * 5000. With a null serverTime the device's own time is used, giving about 0.
     */
    fun calculateTimeOffset(): Long {
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val serverDate: Date = when {
            null != serverTime -> dateFormatter.parse(serverTime) as Date
            else -> Calendar.getInstance().time
        }
        return System.currentTimeMillis() - serverDate.time
    }

    /**
     * Assigns _video and returns the same model, which onResponseGot then hands to both countdown
     * setups.
     */
    private suspend fun setLocalVideoDetailModel(resultModel: CoreResponse.VideoContentAggregateResponseModel): Video.DetailModel.Local {
        val video = CoreDataProviderUtils.makeVideoDetailReady(resultModel.data.videoContent)
        _video.value = video
        return video
    }

    /**
     * The download database is checked for the id chosen by getVideoIdWhenFirstEpisode. No stored
     * rows take the online path; stored rows play offline only while the video still reports
     * access, and otherwise the online path runs.
     */
    fun onPlayClicked() {
        viewModelScope.launch() {
            val videoid = getVideoIdWhenFirstEpisode()
            val isDownloaded = getItemInDownloadList(videoid)
            if (isDownloaded.isEmpty()){
                withContext(Dispatchers.Main) {
                    onPlayClickedOnMain(this@SingleVideoContentViewModel)
                }
            }
            else{
                if (video.value?.hasAccess() == true){
                    withContext(Dispatchers.Main) {
                       onPlayClickedDownloaded(this@SingleVideoContentViewModel,isDownloaded)
                    }
                }
                else{
                    withContext(Dispatchers.Main) {
                       onPlayClickedOnline(this@SingleVideoContentViewModel)
                    }
                }
            }
        }

    }
    /**
     * Once _firstEpisode is loaded, its id is returned (empty if that id is null); before that,
     * the page's own videoId is returned.
     */
    fun getVideoIdWhenFirstEpisode(): String {
        return when {
            firstEpisode.value!=null -> _firstEpisode.value?.id?:""
            else -> videoId
        }
    }

    /**
     * Code 327 routes the answer to the first-episode branch of onResponseGot instead of
     * rebuilding the page.
     */
    fun getFirstEpisode(videoID:String){
        val serviceAsync = AppApi.retrofitService.getVideoContentAggregateAsync(BaseConnectionUtils.getVideoDetailAggregate(videoID) )
        sendRequest(serviceAsync, 327)
    }
    /**
     * The query runs on IO, so callers on the main dispatcher are not blocked.
     */
    suspend fun getItemInDownloadList(videoId: String?): List<MoviesDownloaded> {
        val value = withContext(Dispatchers.IO) {
            downloadRepository.getVideoDownloadedByVideoId(videoId)
        }
        return value
    }

    /**
     * Only the first trailer file is played. The VPN alert is hidden whenever a trailer list
     * exists, even an empty one.
     */
    fun onTrailerClicked() {
        val files = video.value?.videoFiles?.trailerFiles
        if (files != null) {
            setUiAction(UiActions.Main.HideVpnAlertDialog)
            if (files.isNotEmpty()) {
                val trailer = PlayerFileModel.Video.Trailer(
                    files.first().id,
                    videoId,
                    video.value?.posterImage,
                    video.value?.coverImage,
                    applicationContext.getString(ir.belvivia.garvino.R.string.title_videos_trailer)
                )
                setUiAction(UiActions.VideoDetail.NavigateToPlayer(trailer))
            }
        }
    }
    /**
     * Sign-in is checked first. For online cinema, access plays the first primary file as a movie,
     * and no access opens ticket purchase; an empty file list does nothing.
     */
    fun playVideo(){
        if (AccountUtils.isUserSignedIn()) {
         if (video.value?.isOnlineCinema==true){
             video.value?.let {
                 if (it.hasAccess()){
                     val files = it.videoFiles?.primaryFiles
                     if (!files.isNullOrEmpty()) {
                         setUiAction(UiActions.Main.HideVpnAlertDialog)
                         val movie = PlayerFileModel.Video.Movie(
                             files[0].id,
                             videoId,
                             it.posterImage,
                             it.coverImage,
                             it.title
                         )
                         setUiAction(UiActions.VideoDetail.NavigateToPlayer(movie))
                     }
                 }
                 else{
                     setUiAction(UiActions.VideoDetail.NavigateToPurchaseTicket(videoId))
                 }

             }

            }
        else{
             // The let chain yields non-null whenever _firstEpisode holds a value, so a loaded
             // first episode alone decides the outcome and the else branch below runs only while
             // it is null.
             if (firstEpisode.value?.let {
                     _firstEpisode.value?.let {
                         if (!it.hasAccess())
                            setUiAction(UiActions.VideoDetail.NavigateToPackagesList(it.id))
                         else{
                             // An empty or null primaryFiles list is skipped.
                             it.videoFiles?.primaryFiles?.firstOrNull()?.let {
                                 setUiAction(UiActions.Main.HideVpnAlertDialog)
                                 val series = PlayerFileModel.Video.Episode(
                                     it.id,
                                     _firstEpisode.value!!.id,
                                     _firstEpisode.value!!.posterImage,
                                     _firstEpisode.value!!.coverImage,
                                     _firstEpisode.value!!.formattedVideoTitle(),
                                     DataProviderUtils.makeSeasonsReady(seriesSeasonsWithEpisodes.value)
                                 )
                                 setUiAction(UiActions.VideoDetail.NavigateToPlayer(series))
                             }
                         }

                     }
                 } != null) {

             }

             else {
                 // Without a first episode the page video decides: no access opens its packages
                 // list, and series types open the episode player with the page's videoId, while
                 // other types open the movie player.
                 video.value?.let {
                     if (!it.hasAccess()){
                         setUiAction(UiActions.VideoDetail.NavigateToPackagesList(videoId))
                         // Returns from playVideo itself, not only from the let block.
                         return
                     }
                     else{
                         it.videoFiles?.primaryFiles?.let {
                             if (it.isNotEmpty())
                             {
                                 setUiAction(UiActions.Main.HideVpnAlertDialog)
                                 val movie = when{
                                     video.value!!.isSeries() -> PlayerFileModel.Video.Episode(
                                         it[0].id,
                                         videoId,
                                         video.value!!.posterImage,
                                         video.value!!.coverImage,
                                         video.value!!.formattedVideoTitle(),
                                         DataProviderUtils.makeSeasonsReady(seriesSeasonsWithEpisodes.value)
                                     )
                                     else -> PlayerFileModel.Video.Movie(
                                         it[0].id,
                                         videoId,
                                         video.value!!.posterImage,
                                         video.value!!.coverImage,
                                         video.value!!.title
                                     )
                                 }
                                 setUiAction(UiActions.VideoDetail.NavigateToPlayer(movie))
                             }
                         }
                     }
                 }
             }
         }
            }
        else {
            onSignInNeeded()
        }



    }

    /**
     * Shows the quality list for the given video; fileId is null for episode downloads.
     */
    private fun startDownloadingVideo(videoId: String, videoFileId: String?) {
        setUiAction(
            UiActions.App.VideoDetail.ShowDownloadQualityListDialog(
                videoId,videoFileId
            )
        )
    }

    fun onAddCommentRequested() {
        if (AccountUtils.isUserSignedIn()) {
            setUiAction(UiActions.App.CommentsList.ShowAddCommentDialog)
        } else {
            onSignInNeeded()
        }
    }

    /**
     * Sends only the items the user took part in, each with its vote points, which must be
     * non-null here because of !!. Nothing is sent while _currentSurvey is null.
     */
    fun submitVotes() {
        _currentSurvey.value?.let { survey ->
            val service = AppApi.retrofitService
            val url = BaseConnectionUtils.sendUserVotes(survey.id)
            val groupId = _currentSurveyGroup.value?.id.orEmpty()
            val votes = survey.surveyItemsParticipated().map {
                UserVote(
                    it.id,
                    it.votePoints!!
                )
            }
            val answer = SendVotesBody(groupId, votes)
            sendRequest(service.sendVotesAsync(url, answer), 702)
        }
    }

    fun onBookmarkSelected() {
        if (AccountUtils.isUserSignedIn()) {
            // false sends a bookmark request (322); true or null sends a delete (323).
            if (bookmarked.value == false) { bookmarkVideo() } else unBookmarkVideo()
        }
        else{
            onSignInNeeded()
        }
    }

    fun onSignInNeeded() {
        setUiAction(UiActions.VideoDetail.NavigateToSignIn)
    }


    /**
     * Sign-in state is refreshed from AccountUtils first. On a change to SignedIn the page reloads
     * if AccountUtils agrees, otherwise AccountUtils.setSignedOut runs, and in both cases
     * _isUserSignedIn is then set to true. A change to any other state sets it to false; an
     * unchanged state only does the refresh at the top.
     */
    fun checkUserState(userState: UserViewModel.UserStates){
        _isUserSignedIn.value = AccountUtils.isUserSignedIn()
        if (this.userState != userState){
            this.userState = userState
            _isUserSignedIn.value = if (userState == UserViewModel.UserStates.SignedIn){
                if (_isUserSignedIn.value == true){
                    refreshPage()
                }else AccountUtils.setSignedOut()
                true
            } else false
        }
    }

    fun refreshPage() {
        // Emits a refresh action carrying this page's videoId for the view to act on.
        setUiAction(UiActions.App.VideoDetail.RefreshPage(videoId))
    }

    // Send server request, add response, error, and start loading message.
    fun sendServerRequest(showLoading: Boolean) {
        // Every call shows the loading message before the request with code 328 goes out. Its
        // success takes the full-page branch, and its failure replaces the message model in
        // handleErrorInChild.
        _messageModel.value = loadingMessageModel
        val videoServiceTask = AppApi.retrofitService.getVideoContentAggregateAsync(BaseConnectionUtils.getVideoDetailAggregate(videoId))
        sendRequest(videoServiceTask, 328)
    }

    private fun bookmarkVideo() {
        val postBookmarkBodyModel = PostBookmarkBodyModel(videoId)
        val serviceAsync = AppApi.retrofitService.createBookmarkAsync(postBookmarkBodyModel)
        sendRequest(serviceAsync, 322)
    }

    private fun unBookmarkVideo() {
        val serviceAsync = AppApi.retrofitService.deleteBookmarkAsync(videoId)
        sendRequest(serviceAsync, 323)
    }

    /**
     * Code 333 ties the response to the in-place like update keyed by episodeId.
     */
    fun likeEpisode(row:AppListRowModel.VideoDetailEpisode?){
        row?.let {
            if (AccountUtils.isUserSignedIn()) {
                val serviceAsync = AppApi.retrofitService.likeVideoAsync(BaseConnectionUtils.getSubmitLikeUrl(it.id))
                sendRequest(serviceAsync, 333)
            }
            else {
                onSignInNeeded()
            }
        }
    }

    /**
     * Code 334 ties the response to the in-place dislike update.
     */
    fun dislikeEpisode(row:AppListRowModel.VideoDetailEpisode?){
        row?.let {
            if (AccountUtils.isUserSignedIn()) {
                val serviceAsync = AppApi.retrofitService.dislikeVideoAsync(BaseConnectionUtils.getSubmitDisLikeUrl(it.id))
                sendRequest(serviceAsync, 334)
            }
            else {
                onSignInNeeded()
            }
        }
    }

    fun likeComment(row: AppListRowModel.CommentList?) {
    }

    fun dislikeComment(row: AppListRowModel.CommentList?) {
    }

    fun onLikeVideoClicked() {
        if (AccountUtils.isUserSignedIn()) {
            // Buttons are disabled for delayTimeForClick and re-enabled by the delayed coroutine,
            // independent of when the request finishes.
            _likeButtonsEnable.value = false
            getCoroutineScope().launch {
                delay(delayTimeForClick)
                _likeButtonsEnable.value = true
            }

             // Code 331 makes the response toggle the video's like flag.
             val serviceAsync = AppApi.retrofitService.likeVideoAsync(BaseConnectionUtils.getSubmitLikeUrl(videoId))
              sendRequest(serviceAsync, 331)

        }
        else {
            onSignInNeeded()
        }
    }

    fun onDisLikeVideoClicked() {
        if (AccountUtils.isUserSignedIn()) {
            _likeButtonsEnable.value = false
            getCoroutineScope().launch {
                delay(delayTimeForClick)
                _likeButtonsEnable.value = true
            }

            // Code 332 makes the response toggle the video's dislike flag.
            val serviceAsync = AppApi.retrofitService.dislikeVideoAsync(BaseConnectionUtils.getSubmitDisLikeUrl(videoId))
              sendRequest(serviceAsync, 332)

        }
        else {
            onSignInNeeded()
        }

    }

    // Handle errors based on their request code
    override fun handleErrorInChild(errorModel: ErrorModel) {
        // A failed page load (328) replaces the page message; 141, 702, 321 and 325 become toasts
        // or messages. Failures with any other code get no handling here.
        when (errorModel.requestCode) {
            328 -> {
                _messageModel.value = errorModel.messageModel
            }

            141 -> setUiAction(UiActions.CommentsList.ShowFailedMessagePostCommentToast(errorModel.messageModel))
            702 -> setUiAction(UiActions.App.VideoDetail.ShowVotingErrorMessage(errorModel.messageModel))
            321 ->setUiAction(UiActions.App.VideoDetail.ShowErrorMessage(errorModel.messageModel))
            325 -> {
                setUiAction(UiActions.App.VideoDetail.ShowErrorMessage(errorModel.messageModel))
            }
        }
    }


    // Rebuild the overview rows with the episodes list collapsed.
    fun updateEpisodes() {
        // Clearing the flag before rebuilding is what collapses the episode list back to its short
        // form.
        episodesMoreButtonClicked = false
        getCoroutineScope().launch() {
            val content = _videoContentAggregate.value
            if (content != null) {
                val episodes = DataProviderUtils.makeVideoOverviewItemsReady(content, _selectedSeason.value, serverTime, episodesMoreButtonClicked, commentsMoreButtonClicked).first
                _videoOverviewAdapterRows.value = episodes
            }
        }
    }

    fun onSeasonSelected(seasonModel: SeasonModel) {
        // The rebuild runs even when the same season is picked again. This path does not call
        // updateSelectedSeason, so picking a season requests no new first episode.
        if (seasonModel != _selectedSeason.value) {
            _selectedSeason.value = seasonModel
        }
        updateEpisodes()
    }

    fun updateSelectedSeason(season: SeasonModel) {
        _selectedSeason.value = season
        // Only series and season_of_series types with at least one episode request the first
        // episode's detail (code 327).
        if (season.episodes.isNotEmpty() && setOf("series", "season_of_series").contains(video.value?.type)) {
            getFirstEpisode(season.episodes[0].id)
        }
    }

    // Notify bookmark observers after a short delay.
    fun notifyBookmarkObserver() {
        getCoroutineScope().launch {
            // Re-emits the current bookmark value after 100 ms so observers render it again.
            delay(100L)
            _bookmarked.notifyObserver()
        }
    }

    // Customize message models
    fun customizeMessageModels() {
        // Runs from init before the first request, so the initial loading message already carries
        // this text.
        loadingMessageModel.descriptionTextRes = ir.belvivia.garvino.R.string.message_loading_video_detail
    }


    fun onShareContentClicked() {
        video.value?.let { shareContent(it) }
    }

    private fun shareContent(video: Video) {
        // Sharing needs a non-empty id and a non-empty slug; otherwise nothing is shared.
        if (video.id.isNotEmpty() && video.slug?.isNotEmpty() == true) {
            val shareContent = applicationContext.getString(ir.belvivia.garvino.R.string.share_content_text, video.title, video.id, video.slug)
            setUiAction(UiActions.App.VideoDetail.ShareContent(shareContent))
        }
    }

    fun fetchMoreComments() {
        if (commentsMoreButtonClicked) {
            nextApiUrl?.let {
                // Code 140 is not matched by number; its response is handled by the comments-list
                // type branch of onResponseGot.
                sendRequest(AppApi.retrofitService.getVideoCommentsAsync(it), 140)
            }
        }
    }

    fun onPostCommentRequested() {
        // Posts with code 141, whose success clears enteredComment and whose failure shows a
        // toast.
        sendRequest(
            AppApi.retrofitService.addCommentAsync(
                BaseConnectionUtils.getPostCommentUrl(videoId),
                AddCommentBody(enteredComment.toString())
            ),
            141
        )
    }

    fun onDownloadSingleVideoClickListener() {
        if (AccountUtils.isUserSignedIn()) {
            // Only for content that is not online cinema; while no video is loaded the comparison
            // is false and nothing happens.
            if (video.value?.isOnlineCinema == false) {
                video.value?.let {
                    if (it.hasAccess()) {
                        if (!IsMotherPage) {
                            startDownloadingVideo(it.id, videoFileId)
                        }
                    } else {
                        setUiAction(UiActions.VideoDetail.NavigateToPackagesList(videoId))
                    }
                }
            }
        } else {
            onSignInNeeded()
        }
    }

    // Cancel timer
    override fun onCleared() {
        // Reading these lazy properties builds a timer if none was created yet, and cancel is then
        // called on that new timer.
        super.onCleared()
        countDownTimer?.cancel()
        ticketCountDownTimer?.cancel()
    }

    /**
     * The timer ticks every 1000 ms. Each tick works out the remaining time from commingSoonTime
     * and timeOffset (CommingSoonCountDownTimer) and writes it to remainTime.
     */
    val countDownTimer: CountDownTimer by lazy {
        CommingSoonCountDownTimer(this, ttl)
    }

    /**
     * Builds a new mapped LiveData on every read; it is true while the remaining-time text is
     * non-blank.
     */
    val isCounterVisible: LiveData<Boolean>
        get() = _remainTime.map {
            !it.isNullOrBlank()
        }


    private val _isTicketActive = MutableLiveData(false)
    /**
     * Internal rather than private, so other classes in this module can write the ticket countdown
     * state.
     */
    internal val _ticketRemainTime = MutableLiveData<String?>(null)
    internal val _ticketWarningMessageVisibility = MutableLiveData(View.GONE)


    val isTicketActive: LiveData<Boolean> get() = _isTicketActive

    val ticketRemainTime: LiveData<String?> get() = _ticketRemainTime

    internal val _remainTime = MutableLiveData<String?>(null)

    val remainTime: LiveData<String?> get() = _remainTime

    /**
     * Built at its first access with the ticketTtl current at that moment.
     */
    val ticketCountDownTimer: CountDownTimer by lazy {
        TicketCountDownTimer(this, ticketTtl)
    }

    /**
     * Blank ids skip the lookup and report null, which shows the not-available message. The lookup
     * runs on the caller's dispatcher (IO from qualitySelected), and the result is delivered on
     * Main.
     */
    suspend fun downloadSelectedQuality(
        videoId: String?,
        videoFileId: String?,
        viewModel: SingleVideoContentViewModel
    ) {
        if (videoId.isNullOrBlank() || videoFileId.isNullOrBlank())
            withContext(Dispatchers.Main){
                viewModel.downloadQualitySelected(null)
            }
        else {
            val movie = viewModel.downloadRepository.getMovieByVideoAndFileId(videoId, videoFileId)
            withContext(Dispatchers.Main) {
                viewModel.downloadQualitySelected(movie)
            }
        }
    }

    fun downloadQualitySelected(playedQualityForDownload: MoviesDownloaded?) {
        // The confirm dialog needs a stored movie with a non-blank path and title; anything else
        // shows the queue action with a fixed message.
        if (playedQualityForDownload != null && !playedQualityForDownload.path.isNullOrBlank() && !playedQualityForDownload.title.isNullOrBlank()) {
            setUiAction(
                UiActions.App.VideoDetail.ConfirmPlayAlreadyDownloaded(
                    playedQualityForDownload.id,
                    playedQualityForDownload.path!!,
                    playedQualityForDownload.title!!
                )
            )
        } else {
            setUiAction(UiActions.App.VideoDetail.DownloadQueue("فایل آفلاین در دسترس نیست."))
        }
    }

    /**
     * Both retry and step entry points run the same playVideo checks.
     */
    fun playVideoRetry() {
        playVideo()
    }

    fun playVideoStep() {
        playVideo()
    }

    fun showChooseTypeForDownloads(itemInDownloadList: List<MoviesDownloaded>) {
        // A null row marks the bottom sheet as being for the page's own video rather than an
        // episode.
        setUiAction(UiActions.VideoDetail.ShowChooseTypeOfVideoBottomSheet(itemInDownloadList,null))

    }

    fun showChooseTypeForEpisode(
        itemInDownloadList: List<MoviesDownloaded>,
        response: AppListRowModel.VideoDetailEpisode
    ) {
        setUiAction(UiActions.VideoDetail.ShowChooseTypeOfVideoBottomSheet(itemInDownloadList,response))
    }

    /**
     * Runs after every property initializer declared above it, so all LiveData fields exist before
     * the first request; messageViewCallback, declared below, is only assigned after this block.
     */
    init {
        customizeMessageModels()
        sendServerRequest(false)
    }

    // Implement message view callback.
    override val messageViewCallback = object : MessageView.SimpleCallbacks() {
        // Retry on the message view refreshes the page, and the offline button switches the app to
        // offline mode.
        override fun onButtonClicked(messageModel: MessageModel) { refreshPage() }
        override fun onOfflineButtonClicked(messageModel: MessageModel) { setUiAction(UiActions.Splash.GoToOffLineMode) }
    }
}
