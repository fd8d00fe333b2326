package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.utils.notifyObserver

import ir.garvino.android.data.ShortEpisodeModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.response.ShortInfoModel
import ir.garvino.android.data.send.PostBookmarkBodyModel
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.hasIranAccessExemption
import ir.garvino.android.utils.isVpnRestricted
import ir.garvino.android.utils.requiresSubscriptionToWatch
import ir.garvino.android.utils.NetworkRestrictionState
import ir.garvino.android.utils.updateNetworkRestrictionState
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Drives the shorts (vertical-video) player: fetches the video detail, flattens the
 * seasons/episodes into a flow of clips, resolves which clip to start on via
 * `last_seen_file_id` → last seen season/episode → position 0, and resolves a per-clip playback
 * gate. A short with a single episode is chained with the other shorts of its row.
 */
class ShortsPlayerViewModel(
    applicationContext: Application,
    private val videoId: String,
    private val shortIdsInRow: List<String>
) : BaseViewModel(applicationContext) {

    private var activePosition: Int = 0

    private val _feedState = MutableLiveData<ShortsFeedState>()
    val feedState: LiveData<ShortsFeedState> get() = _feedState

    private val _playbackRestriction = MutableLiveData<ShortsPlaybackRestriction?>()
    /**
     * Restriction for the active clip. `null` = playable. Recomputed whenever a feed is
     * published and whenever [onActiveClipChanged] moves the player to a new clip.
     */
    val playbackRestriction: LiveData<ShortsPlaybackRestriction?> get() = _playbackRestriction

    // Per-position restriction overrides. Set by [publishFeed] and patched by
    // [onServerRejectedPlayback]. Index-keyed to match the position in [ShortsFeedState.clips].
    private var clipRestrictions: List<ShortsPlaybackRestriction?> = emptyList()

    // Per-position "should this clip play even if the device reports a foreign IP?" flag.
    private var vpnExemptByPosition: List<Boolean> = emptyList()

    private var activeContentId: String = videoId

    private val _videoInfo = MutableLiveData<Video.DetailModel.Local>()
    /**
     * Detail of the launched video. Drives the bookmark and like state.
     */
    val videoInfo: LiveData<Video.DetailModel.Local> get() = _videoInfo

    /**
     * The detail request and the network-info fetch run independently; whichever lands second
     * re-resolves the gate.
     */
    init {
        sendServerRequest(false)
        refreshNetworkRestrictionState()
    }

    /**
     * Refresh [NetworkRestrictionState] from the user's network info so [restrictionFor] has a
     * current egress-IP answer. Best-effort; a failure leaves the state as-is.
     */
    fun refreshNetworkRestrictionState() {
        getCoroutineScope().launch {
            // Any failure, including a missing body or info, leaves isForeignIp untouched.
            val info = runCatching { AppApi.retrofitService.getUserNetInfoAsync().await().body()?.info }
                .getOrNull() ?: return@launch
            NetworkRestrictionState.isForeignIp = info.isForeignIp == true
            // Re-resolve if we've already published a feed: the gate may have been computed with
            // a stale isForeignIp before this fetch landed.
            if (_feedState.value != null) _playbackRestriction.value = restrictionFor(activePosition)
        }
    }

    fun sendServerRequest(hasProvider: Boolean) {
        _messageModel.value = loadingMessageModel
        sendRequest(AppApi.retrofitService.getVideoDetailAsync(BaseConnectionUtils.getVideoDetail(videoId)), 1)
    }

    fun onBookmarkSelected() {
        if (!AccountUtils.isUserSignedIn()) {
            setUiAction(UiActions.VideoDetail.NavigateToSignIn)
        } else {
            val currentInfo = _videoInfo.value
            if (currentInfo?.isBookmarked == true) {
                // The bookmark toggle is chosen from the cached detail; with no detail loaded yet
                // it always creates.
                sendRequest(AppApi.retrofitService.deleteBookmarkAsync(videoId), 323)
            } else {
                sendRequest(AppApi.retrofitService.createBookmarkAsync(PostBookmarkBodyModel(videoId)), 322)
            }
        }
    }

    fun onLikeVideoClicked() {
        if (!AccountUtils.isUserSignedIn()) {
            setUiAction(UiActions.VideoDetail.NavigateToSignIn)
        } else {
            sendRequest(AppApi.retrofitService.likeVideoAsync(BaseConnectionUtils.getSubmitLikeUrl(videoId)), 331)
        }
    }

    fun onDisLikeVideoClicked() {
        if (!AccountUtils.isUserSignedIn()) {
            setUiAction(UiActions.VideoDetail.NavigateToSignIn)
        } else {
            sendRequest(AppApi.retrofitService.dislikeVideoAsync(BaseConnectionUtils.getSubmitDisLikeUrl(videoId)), 332)
        }
    }

    fun onPurchasePackageSelected() {
        setUiAction(UiActions.VideoDetail.NavigateToPackagesList(activeContentId))
    }

    /**
     * Called when the inner pager lands on the clip at [activePosition]. Swaps [activeContentId]
     * to the new clip's own id and recomputes the playback restriction.
     *
     * Bookmark/like stay anchored to [videoId].
     */
    fun onActiveClipChanged(activePosition: Int) {
        // Before a feed is published, position changes are ignored and the active clip id stays as
        // it was.
        val state = _feedState.value ?: return
        // An out-of-range position leaves both the active position and gate unchanged.
        val movie = state.clips.getOrNull(activePosition) ?: return
        this.activePosition = activePosition
        activeContentId = movie.contentId
        _playbackRestriction.value = restrictionFor(activePosition)
    }

    /**
     * Compute the effective restriction for the clip at [position]. A per-position override
     * wins; otherwise the VPN gate applies when the user is on a foreign egress IP
     * ([NetworkRestrictionState.isForeignIp]) and the clip is not flagged as VPN-exempt.
     */
    fun restrictionFor(position: Int): ShortsPlaybackRestriction? {
        // A non-null entry from the detail gate (age, VPN from metadata, subscription) or a server
        // rejection takes precedence over the live foreign-IP check.
        val override = clipRestrictions.getOrNull(position)
        if (override != null) return override
        // A missing flag counts as not exempt, so positions past the list are VPN-gated whenever
        // the IP is foreign.
        val vpnExempt = vpnExemptByPosition.getOrNull(position) ?: false
        return if (!vpnExempt && NetworkRestrictionState.isForeignIp) {
            ShortsPlaybackRestriction.Vpn
        } else null
    }

    /**
     * Called from the inner pager when the server rejects playback of the clip at [position].
     * We flip its restriction to [ShortsPlaybackRestriction.NeedsSubscription] and publish it as
     * the current gate.
     */
    fun onServerRejectedPlayback(position: Int) {
        // A position that is already gated, with any restriction, keeps it; a later server
        // rejection won't replace an Age or Vpn gate.
        if (clipRestrictions.getOrNull(position) != null) return  // already gated; idempotent
        val patched = clipRestrictions.toMutableList()
        // Pad with nulls so a position beyond the current list can be set, e.g. size 2 and
        // position 4 grows the list to 5.
        while (patched.size <= position) patched.add(null)
        patched[position] = ShortsPlaybackRestriction.NeedsSubscription
        clipRestrictions = patched
        // This publishes the gate even if [position] isn't the active clip.
        _playbackRestriction.value = ShortsPlaybackRestriction.NeedsSubscription
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        when (requestCode) {
            322 -> {
                val oldResponse = _videoInfo.value
                // The flag set is changed in place, so notifyObserver is needed to re-emit the
                // same object.
                oldResponse?.conditionalFlagMap?.add("bookmark")
                _videoInfo.notifyObserver()
            }
            323 -> {
                val oldResponse = _videoInfo.value
                oldResponse?.conditionalFlagMap?.remove("bookmark")
                _videoInfo.notifyObserver()
            }
            331 -> {
                val oldResponse = _videoInfo.value
                oldResponse?.conditionalFlagMap?.remove("dislike")
                // isLike is read before the flag changes, so a second like removes it, toggling
                // the state.
                if (oldResponse?.isLike == true) {
                    oldResponse.conditionalFlagMap.remove("like")
                } else {
                    oldResponse?.conditionalFlagMap?.add("like")
                }
                _videoInfo.notifyObserver()
            }
            332 -> {
                val oldResponse = _videoInfo.value
                oldResponse?.conditionalFlagMap?.remove("like")
                // isDisLike is read first, so a repeated dislike clears it; dislike and like are
                // mutually exclusive.
                if (oldResponse?.isDisLike == true) {
                    oldResponse.conditionalFlagMap.remove("dislike")
                } else {
                    oldResponse?.conditionalFlagMap?.add("dislike")
                }
                _videoInfo.notifyObserver()
            }
            else -> {
                val videoDetailModel = response as? CoreResponse.VideoDetailResponseModel ?: return
                updateNetworkRestrictionState(videoDetailModel.meta)
                // Parse the chain before publishing: a multi-episode short uses its own episodes,
                // one episode pulls in the row, and zero episodes publish no feed.
                val videoModel = videoDetailModel.video.makeLocalModel()
                _videoInfo.value = videoModel
                _messageModel.value = null
                val episodes = flattenEpisodes(videoDetailModel.video.shortInfo)
                val firstEpisode = episodes.firstOrNull()
                // With no episodes there is no clip list, so the gate falls back to the
                // whole-video rules; restrictionFor is never consulted because _feedState stays
                // unset.
                if (firstEpisode == null) {
                    clipRestrictions = emptyList()
                    _playbackRestriction.value = resolvePlayGate(videoModel)
                    return
                }
                if (episodes.size > 1) {
                    // A series: its own episodes make up the feed.
                    val clips = episodes.map { toPlayerFileModel(it, videoDetailModel.video.id) }
                    val gates = episodes.map { resolveEpisodeGate(videoModel, it) }
                    // This returns an index into the sorted, flattened list, matching the clip
                    // order built just above.
                    val startIndex = resolveStartIndex(videoDetailModel.video.shortInfo, episodes)
                    // The exemption is per video, so every episode of the series shares the same
                    // flag.
                    val vpnExempt = List(episodes.size) { videoModel.hasIranAccessExemption() }
                    publishFeed(
                        clips,
                        gates,
                        vpnExempt,
                        startIndex,
                        true,
                        buildEpisodePickerSeasons(
                            videoDetailModel.video.shortInfo,
                            videoModel.requiresSubscriptionToWatch()
                        )
                    )
                    return
                }
                resolveChain(
                    toPlayerFileModel(firstEpisode, videoDetailModel.video.id),
                    resolveEpisodeGate(videoModel, firstEpisode),
                    videoModel.hasIranAccessExemption()
                )
            }
        }

    }

    /**
     * Order matters: age beats VPN, which beats subscription, so only the first matching
     * restriction is reported.
     */
    fun resolvePlayGate(videoModel: Video.DetailModel.Local): ShortsPlaybackRestriction? = when {
        videoModel.isAgeRestricted -> ShortsPlaybackRestriction.Age
        videoModel.isVpnRestricted() -> ShortsPlaybackRestriction.Vpn
        videoModel.requiresSubscriptionToWatch() -> ShortsPlaybackRestriction.NeedsSubscription
        else -> null
    }

    fun resolveEpisodeGate(
        videoModel: Video.DetailModel.Local,
        episode: ShortEpisodeModel
    ): ShortsPlaybackRestriction? = when {
        videoModel.isAgeRestricted -> ShortsPlaybackRestriction.Age
        videoModel.isVpnRestricted() -> ShortsPlaybackRestriction.Vpn
        // A free episode plays unless age or VPN gates apply; those are checked first so they win
        // over the free flag.
        episode.isFree || !videoModel.requiresSubscriptionToWatch() -> null
        else -> ShortsPlaybackRestriction.NeedsSubscription
    }

    /**
     * Start position in [episodes]: the last seen file if present, then the last seen
     * season/episode pair, otherwise 0.
     */
    fun resolveStartIndex(shortInfo: ShortInfoModel?, episodes: List<ShortEpisodeModel>): Int {
        val lastSeenFileId = shortInfo?.lastSeenFileId
        if (lastSeenFileId != null) {
            val index = episodes.indexOfFirst { it.fileId == lastSeenFileId }
            if (index != -1) return index
        }
        val lastSeenSeason = shortInfo?.lastSeenSeason
        val lastSeenEpisode = shortInfo?.lastSeenEpisode
        if (shortInfo != null && lastSeenSeason != null && lastSeenEpisode != null) {
            var index = 0
            // This walk must use the same sort as flattenEpisodes so the counted index points at
            // the same episode; null numbers sort as 0.
            for (season in shortInfo.seasons.sortedBy { it.seasonNumber ?: 0 }) {
                for (episode in season.episodes.sortedBy { it.episodeNumber ?: 0 }) {
                    // Null season or episode numbers never match here, since the last seen values
                    // were checked non-null above.
                    if (season.seasonNumber == lastSeenSeason && episode.episodeNumber == lastSeenEpisode) {
                        return index
                    }
                    index++
                }
            }
        }
        return 0
    }

    fun buildEpisodePickerSeasons(
        shortInfo: ShortInfoModel?,
        requiresSubscription: Boolean
    ): List<ShortsEpisodePickerSeason> {
        return shortInfo?.seasons?.sortedBy { it.seasonNumber ?: 0 }?.let { seasons ->
            // Running feed position across all seasons.
            var position = 0
            seasons.map { season ->
                val pickerEpisodes = season.episodes.sortedBy { it.episodeNumber ?: 0 }.map { episode ->
                    ShortsEpisodePickerEpisode(
                        position++,
                        episode.episodeNumber,
                        episode.episodeTitle,
                        requiresSubscription && !episode.isFree
                    )
                }
                ShortsEpisodePickerSeason(season.seasonNumber, season.seasonTitle, pickerEpisodes)
            }
        } ?: emptyList()
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        _messageModel.value = errorModel.messageModel
    }

    /**
     * Builds the feed for a single-clip short: the other shorts of the row are fetched in
     * parallel and placed around [movie] in row order; shorts that fail to resolve are skipped.
     */
    suspend fun resolveChain(
        movie: PlayerFileModel.Video.Movie,
        restriction: ShortsPlaybackRestriction?,
        vpnExempt: Boolean
    ) {
        // The launched short is already resolved by the caller, so only the rest of the row is
        // fetched here.
        val otherIds = shortIdsInRow.filter { it != videoId }
        if (otherIds.isEmpty()) {
            publishFeed(listOf(movie), listOf(restriction), listOf(vpnExempt), 0, false, emptyList())
            return
        }
        // All other shorts are fetched at once and awaited together, so the feed is published only
        // after the slowest fetch returns, and always in row order, not completion order.
        val resolvedById = otherIds.map { id ->
            id to getCoroutineScope().async { fetchChainEntry(id) }
        }.associate { (id, deferred) -> id to deferred.await() }

        val clips = ArrayList<PlayerFileModel.Video.Movie>()
        val gates = ArrayList<ShortsPlaybackRestriction?>()
        val vpnExemptList = ArrayList<Boolean>()
        var startIndex = 0
        for (id in shortIdsInRow) {
            if (id == videoId) {
                // The launched short keeps its row slot, so the start index is the count of clips
                // already added; shorts before it that failed to resolve shift it down, e.g. row
                // [a, b, self] with b failing gives startIndex 1.
                startIndex = clips.size
                clips.add(movie)
                gates.add(restriction)
                vpnExemptList.add(vpnExempt)
                continue
            }
            // A null entry means the fetch failed or the short didn't have exactly one episode; it
            // is dropped, so feed positions need not match row positions.
            val entry = resolvedById[id] ?: continue
            clips.add(entry.clip)
            gates.add(entry.gate)
            vpnExemptList.add(entry.vpnExempt)
        }
        publishFeed(clips, gates, vpnExemptList, startIndex, false, emptyList())
    }

    fun publishFeed(
        clips: List<PlayerFileModel.Video.Movie>,
        clipRestrictions: List<ShortsPlaybackRestriction?>,
        vpnExemptByPosition: List<Boolean>,
        startIndex: Int,
        contiguous: Boolean,
        episodes: List<ShortsEpisodePickerSeason>
    ) {
        // The three lists are indexed by feed position and must stay the same length as clips;
        // restrictionFor reads them by the pager position.
        this.clipRestrictions = clipRestrictions
        this.vpnExemptByPosition = vpnExemptByPosition
        // An out-of-range startIndex falls back to the launched video for purchase navigation
        // instead of failing.
        activeContentId = clips.getOrNull(startIndex)?.contentId ?: videoId
        _feedState.value = ShortsFeedState(clips, startIndex, contiguous, episodes)
        // The gate is published after the feed so an observer reading both sees the gate for the
        // clip at startIndex.
        _playbackRestriction.value = restrictionFor(startIndex)
    }

    /**
     * Fetches the detail of the short [id] and turns its single episode into a chain entry.
     * Returns `null` on failure or when the short doesn't have exactly one episode.
     */
    suspend fun fetchChainEntry(id: String): ChainEntry? {
        return runCatching {
            val detail = AppApi.retrofitService
                .getVideoDetailAsync(BaseConnectionUtils.getVideoDetail(id)).await().body()
                ?: return@runCatching null
            // Each chained fetch also updates the shared restriction state from its metadata.
            updateNetworkRestrictionState(detail.meta)
            val video = detail.video
            val videoModel = video.makeLocalModel()
            // singleOrNull rejects both empty and multi-episode shorts, so only single-clip shorts
            // join the chain.
            val episode = flattenEpisodes(video.shortInfo).singleOrNull() ?: return@runCatching null
            ChainEntry(
                toPlayerFileModel(episode, video.id),
                resolveEpisodeGate(videoModel, episode),
                videoModel.hasIranAccessExemption()
            )
        }.getOrNull()
    }

    fun flattenEpisodes(shortInfo: ShortInfoModel?): List<ShortEpisodeModel> {
        return shortInfo?.seasons?.sortedBy { it.seasonNumber ?: 0 }?.flatMap { season ->
            season.episodes.sortedBy { it.episodeNumber ?: 0 }
        } ?: emptyList()
    }

    fun toPlayerFileModel(episode: ShortEpisodeModel, contentId: String) =
        PlayerFileModel.Video.Movie(
            episode.fileId,
            contentId,
            episode.image,
            episode.image,
            episode.episodeTitle
        )

    data class ChainEntry(
        val clip: PlayerFileModel.Video.Movie,
        val gate: ShortsPlaybackRestriction?,
        val vpnExempt: Boolean
    )
}
