/*
 * Drives a voting screen for one video. It loads a survey group for the selected season, then
 * loads one survey from that group, and turns the survey into adapter rows whose up and down
 * buttons it enables or disables as the signed-in user spends points. requestSurveyGroup sends
 * request 701, and handleListResponse picks a survey and asks for it with getSurvey (700). The
 * second response sets the detail, the vote window and the rows. The click handlers reached
 * through actionListener then edit vote points in place on the row objects and on the
 * SurveyInformation row, and call notifyObserver on _adapterRows and _selectedSurveyDetail;
 * nothing in this class sends the counts.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dev.elsazo.android.utils.notifyObserver
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.ImageModel
import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.SurveyGroupModel
import ir.garvino.android.data.SurveyModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.AppListRowModel.SurveyInformation
import ir.garvino.android.data.local.AppListRowModel.SurveyItemList
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.local.UserAction
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.DateUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.data.response.Response.SurveyGroupResponseModel
import ir.belvivia.garvino.data.response.Response.SurveyResponseModel
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks

/**
 * Holds the video whose survey is shown; video.id goes to makeSurveyGroupReady and becomes the
 * contentId when a participant video is played.
 */
class VideoVotingViewModel(
    application: Application,
    val video: Video.DetailModel
) : BaseListViewModel(application) {

    /**
     * Only one countdown is kept: startTimer cancels the previous one and onCleared cancels the
     * last.
     */
    private var timer: CountDownTimer? = null

    /**
     * Set from each group response. Its policy.maxPoints decides whether the vote handlers take
     * the group-capped branch, and its surveys feed the picker.
     */
    private val _surveyGroup = MutableLiveData<SurveyGroupModel?>(null)
    val surveyGroup: LiveData<SurveyGroupModel?> get() = _surveyGroup

    /**
     * Detail of the survey the rows come from. The vote handlers read its policy caps and counting
     * helpers and do nothing while it is null, for example between a survey switch and the next
     * 700 response.
     */
    private val _selectedSurveyDetail = MutableLiveData<SurveyModel.Detail?>(null)
    val selectedSurveyDetail: LiveData<SurveyModel.Detail?> get() = _selectedSurveyDetail

    /**
     * Picker entry currently chosen, set either by the user in onSurveySelected or from the
     * default survey of a fresh group.
     */
    private val _selectedSurveyList = MutableLiveData<SurveyModel.List?>(null)
    val selectedSurveyList: LiveData<SurveyModel.List?> get() = _selectedSurveyList

    /**
     * When non-null, the next group response loads this survey instead of the default one;
     * updateCurrentSeason clears it so a new season starts from its default survey.
     */
    private var selectedSurveyReferenceId: String? = null

    /**
     * Turns true on the first point added after a survey load and false again only when another
     * survey is chosen; removing points never resets it.
     */
    private val _isVoteChanged = MutableLiveData(false)
    val isVoteChanged: LiveData<Boolean> get() = _isVoteChanged

    /**
     * Starts true and is set false when the server time is past the survey end, when the user
     * already has points in the survey, or when the timer finishes. The like handler adds or
     * removes points only while it is true, apart from items that have no points yet.
     */
    private val _isVoteActive = MutableLiveData(true)
    val isVoteActive: LiveData<Boolean> get() = _isVoteActive

    /**
     * Season whose group is loaded; while it is null requestSurveyGroup sends nothing.
     */
    private val _selectedSeason = MutableLiveData<SeasonModel?>(null)

    /**
     * Set by disableVoting and cleared on a survey change; while true the limit toasts stay hidden
     * and likes are not taken back.
     */
    private var isVoteSent: Boolean = false

    /**
     * True once any picker entry is selected, so the button stays hidden until a group has
     * produced a default survey or the user has picked one.
     */
    val showSurveyPickerButton: LiveData<Boolean> = _selectedSurveyList.map { surveyList ->
        surveyList != null
    }

    /**
     * The picker button is disabled while the message model is in STATE_LOADING.
     */
    val enableSurveyPickerButton: LiveData<Boolean> = messageModel.map { messageModel ->
        messageModel.state != MessageModel.STATE_LOADING
    }

    /**
     * Routes row actions to the handlers below by action id; any other id is ignored. The listener
     * is built on first access.
     */
    val actionListener: AppBaseDynamicAdapter.ActionListener by lazy {
        AppBaseDynamicAdapter.ActionListener { actionId, listRowModel ->
            when (actionId) {
                UserAction.PLAY_SURVEY_ITEM_VIDEO -> onPlayClicked(listRowModel)
                UserAction.INCREASE_VOTE_COUNT -> onIncreaseVoteCountSelected(listRowModel)
                UserAction.DECREASE_VOTE_COUNT -> onDecreaseVoteCountSelected(listRowModel)
                UserAction.LIKE_SURVEY_ITEM -> onLikeVoteSelected(listRowModel)
            }
        }
    }

    /**
     * Receives picker and login results from dialogs; a picked survey goes through the same path
     * as a direct call to onSurveySelected.
     */
    val dialogCallbacks: SimpleDialogCallbacks = object : SimpleDialogCallbacks() {
        override fun onSurveySelected(surveyModel: SurveyModel.List) {
            this@VideoVotingViewModel.onSurveySelected(surveyModel)
        }

        override fun onNavigateToLogin() {
            setUiAction(UiActions.VideoDetail.NavigateToSignIn)
        }
    }

    /**
     * The loading text is customised before the first request is started.
     */
    init {
        customizeMessageModels()
        sendServerRequest(false)
    }

    /** region Handle Server Response **/
    override fun isListRequest(requestCode: Int): Boolean =
        requestCode in setOf(701, 700)

    /**
     * A group response (701) stores the group and then starts a survey request; a survey response
     * (700) sets the detail, the vote window and the rows. Any other response type throws. The
     * returned pair holds whether rows exist, with a null second value; after a group response it
     * reflects whatever rows are already held, which is false right after onSurveySelected has
     * nulled them.
     */
    override suspend fun handleListResponse(response: Any?, requestCode: Int): Pair<Boolean, String?> {
        when (response) {
            is SurveyGroupResponseModel -> {

                _surveyGroup.value = response.surveyGroup

                val selectedSurveyId: String? = selectedSurveyReferenceId

                // A survey picked earlier in this season wins over the default; getSurvey with its
                // reference id starts the 700 request.
                if (selectedSurveyId != null) {
                    getSurvey(selectedSurveyId)
                } else {
                    // With nothing picked, the survey returned by makeSurveyGroupReady becomes the
                    // picker entry. If it is null, getSurvey receives null and sends no request,
                    // so no rows are built.
                    val firstSurvey = DataProviderUtils.makeSurveyGroupReady(response, video.id)

                    firstSurvey?.apply {
                        _selectedSurveyList.value = firstSurvey
                    }
                    getSurvey(firstSurvey?.referenceId)
                }
            }
            is SurveyResponseModel -> {
                _selectedSurveyDetail.value = response.survey

                // Without a server time in the response the vote state is left as it was.
                // Otherwise voting is active only while isTimeValid holds for the server time and
                // the survey end, and the timer runs for their difference: an end of 12:10:00 and
                // a server time of 12:00:00 give 600000 ms.
                response.metaResponseModel.serverDateTime?.let { serverDataTime ->
                    if (DateUtils.isTimeValid(serverDataTime, response.survey.policy.toDate)) {
                        _isVoteActive.value = true
                        startTimer(DateUtils.convertDateToMillis(response.survey.policy.toDate) - DateUtils.convertDateToMillis(serverDataTime))
                    } else {
                        _isVoteActive.value = false
                    }
                }

                // A user who already has points in this survey cannot vote again, even inside the
                // time window. This runs after the time check so it overrides it, though the timer
                // started above keeps running.
                _selectedSurveyDetail.value?.apply {
                    if (userParticipatedPoints != null && userParticipatedPoints > 0) {
                        _isVoteActive.value = false
                    }
                }

                // Built only after the active flag is final, because makeSurveyReady receives that
                // flag along with the group.
                _adapterRows.value = DataProviderUtils.makeSurveyReady(response, _surveyGroup.value, _isVoteActive.value)

                // Empty rows switch the empty message to a survey-specific image and text.
                if (_adapterRows.value.isNullOrEmpty()) {
                    emptyMessageModel.apply {
                        imageRes = R.drawable.ic_survey_not_found
                        descriptionTextRes = R.string.message_empty_survey_items
                    }
                }
            }
            else -> throw IllegalStateException("Request Code $requestCode is not being handled yet by the VideoVotingViewModel")
        }

        // For example, a survey with three items yields rows and so true; rows left null by
        // onSurveySelected yield false.
        return !_adapterRows.value.isNullOrEmpty() to null
    }

    /** endregion **/

    /** region Networking **/
    override fun sendProperRequest() {
        // Every base-class request goes to the survey group; the survey itself is requested only
        // from handleListResponse.
        requestSurveyGroup()
    }

    /**
     * Requires a selected season. The URL built from its id is stored in nextApiUrl before request
     * 701 is sent.
     */
    private fun requestSurveyGroup() {
        _selectedSeason.value?.apply {
            nextApiUrl = BaseConnectionUtils.getSurveyGroupByReferenceId(id)

            nextApiUrl?.apply {
                sendRequest(AppApi.retrofitService.getSurveyGroupByReferenceIdAsync(this), 701)
            }
        }
    }

    /**
     * A null reference id or a null URL sends nothing and leaves the rows as they were.
     */
    private fun getSurvey(surveyReferenceId: String?) {
        val surveyUrl: String? = surveyReferenceId?.let(BaseConnectionUtils::getSurveyByReferenceId)

        if (surveyUrl != null) {
            sendRequest(AppApi.retrofitService.getSurveyByReferenceIdAsync(surveyUrl), 700)
        }
    }
    /** endregion **/

    /** region Actions Handling **/
    fun onSurveySelected(surveyModel: SurveyModel.List) {
        // Choosing the survey already shown does nothing. Otherwise the vote state, the detail and
        // the rows are cleared and ResetVotesSent is posted before reloading, so the handlers find
        // no detail until the new 700 response arrives. The reference id is stored before the
        // reload so that the coming group response loads this survey rather than the default.
        if (surveyModel.id != _selectedSurveyDetail.value?.id) {
            isVoteSent = false

            _isVoteChanged.value = false
            _isVoteActive.value = true

            _selectedSurveyList.value = surveyModel
            selectedSurveyReferenceId = surveyModel.referenceId

            _selectedSurveyDetail.value = null
            _selectedSurveyDetail.notifyObserver()

            setUiAction(UiActions.App.Voting.ResetVotesSent)

            _adapterRows.value = null
            _adapterRows.notifyObserver()

            sendFirstRequestAgain()
        }
    }

    /**
     * Passes the current choice and the group's surveys to the picker; either may be null before
     * the first group response.
     */
    fun onSurveyPickerSelected() {
        setUiAction(UiActions.App.Voting.ShowSurveyPicker(_selectedSurveyList.value, _surveyGroup.value?.surveys))
    }

    /**
     * Uses the row held in _adapterRows with the same id, not the clicked model itself, and does
     * nothing when that row has no video URL. The VPN alert is hidden before navigation, and a
     * poster is built only when an image URL exists.
     */
    private fun onPlayClicked(listRowModel: AppListRowModel) {
        if (listRowModel is SurveyItemList) {
            _adapterRows.value?.firstOrNull { it.id == listRowModel.id }?.let {
                if (it !is SurveyItemList) return@let
                it.data.videoFileUrl?.let { videoUrl ->
                    setUiAction(UiActions.Main.HideVpnAlertDialog)
                    setUiAction(
                        UiActions.VideoDetail.NavigateToPlayer(PlayerFileModel.Video.Participant(
                            id = it.data.id,
                            contentId = video.id,
                            posterImage = it.data.imageUrl?.let(::ImageModel),
                            coverImage = null,
                            name = it.data.title,
                            videoFileUrl = videoUrl
                        ))
                    )
                }
            }
        }
    }

    /**
     * Adds one point to an item for a signed-in user when the caps allow it. An item without
     * points is raised with no checks. When the group has policy.maxPoints, both the group's
     * remaining points and the survey caps limit the rise; otherwise only the survey caps do.
     * After each rise, up buttons are switched off as caps are reached and the rows are
     * re-published. A refused rise shows a toast unless the vote was already sent.
     */
    private fun onIncreaseVoteCountSelected(listRowModel: AppListRowModel) {
        if (AccountUtils.isUserSignedIn()) {
            if (listRowModel is SurveyItemList)
                _adapterRows.value?.firstOrNull { it.id == listRowModel.id }?.let { clickedItem ->
                    _selectedSurveyDetail.value?.let surveyItem@{ surveyItem ->
                        if (clickedItem !is SurveyItemList) return@surveyItem
                        val currentVotePoints: Int = clickedItem.data.votePoints ?: run {
                            // An item without vote points takes the vote without any limit checks
                            clickedItem.data.increaseVotePoint()
                            clickedItem.setDownVoteEnable(true)
                            _isVoteChanged.value = true
                            _adapterRows.value?.firstOrNull {
                                it is SurveyInformation
                            }?.let {
                                it as SurveyInformation
                                // The group's remaining count is lowered only when the group has a
                                // cap; the row's own remaining count is always lowered.
                                if (_surveyGroup.value?.policy?.maxPoints != null) {
                                    it.surveyGroup.userRemainPoints = it.surveyGroup.userRemainPoints?.minus(1)
                                }
                                it.userRemainPoints = it.userRemainPoints - 1
                            }

                            _adapterRows.notifyObserver()
                            _selectedSurveyDetail.notifyObserver()

                            return@surveyItem
                        }
                        // Remaining points are read as 0 when the group or its count is null,
                        // which blocks every rise in the capped branch.
                        val maxPoints: Int? = _surveyGroup.value?.policy?.maxPoints
                        val userRemainPoints: Int = _surveyGroup.value?.userRemainPoints ?: 0

                        if (maxPoints != null) {
                            // With a group cap, the item may rise only while the group has points
                            // remaining and its own points stay below the per-item cap and the
                            // survey cap. For example, 5 in all and 3 an item allow 3 + 2.
                            if (userRemainPoints > 0 && currentVotePoints < minOf(
                                    surveyItem.policy.maxItemPoints,
                                    surveyItem.policy.maxPoints
                                ) && clickedItem.isUpVoteEnable
                            ) {
                                clickedItem.data.increaseVotePoint()
                                clickedItem.setDownVoteEnable(true)
                                _isVoteChanged.value = true
                                _adapterRows.value?.firstOrNull {
                                    it is SurveyInformation
                                }?.let {
                                    it as SurveyInformation
                                    // Both remaining counts on the information row drop by one.
                                    it.surveyGroup.userRemainPoints = it.surveyGroup.userRemainPoints?.minus(1)
                                    it.userRemainPoints = it.userRemainPoints - 1
                                }

                                // The clicked item's up button turns off once the group has no
                                // points left or the item reaches the smaller cap; with caps 3 and
                                // 5, the third point turns it off.
                                if ((_surveyGroup.value?.userRemainPoints ?: 0) <= 0 || clickedItem.data.votePoints!! >= minOf(
                                        surveyItem.policy.maxItemPoints,
                                        surveyItem.policy.maxPoints
                                    )
                                ) {
                                    clickedItem.setUpVoteEnable(false)
                                }

                                // Once the user has points in maxItems items, only items already
                                // holding points may still rise; with maxItems 2 and points in
                                // items A and B, item C is locked.
                                if (surveyItem.surveyItemParticipatedCount() >= surveyItem.policy.maxItems) {
                                    _adapterRows.value?.filterIsInstance(SurveyItemList::class.java)?.filterNot { survey ->
                                        surveyItem.surveyItemsIdsParticipated().contains(survey.id)
                                    }?.forEach { survey ->
                                        survey.setUpVoteEnable(false)
                                    }
                                }

                                // When the group runs out or the survey total reaches its cap,
                                // every item is locked, including those that hold points.
                                if ((_surveyGroup.value?.userRemainPoints ?: 0) == 0
                                    || (surveyItem.sumOfUserPoints() >= surveyItem.policy.maxPoints)
                                ) {
                                    _adapterRows.value?.filterIsInstance(SurveyItemList::class.java)?.forEach { survey ->
                                        survey.setUpVoteEnable(false)
                                    }
                                }

                                _adapterRows.notifyObserver()
                                _selectedSurveyDetail.notifyObserver()

                                return@surveyItem
                            }

                            // Chooses the toast for a refused rise. With points left and the
                            // survey total below its cap, the reason is either the per-item cap
                            // (the item equals maxItemPoints) or the item-count cap; otherwise all
                            // votes are used.
                            if (!isVoteSent) {
                                val remainPoints: Int = _surveyGroup.value?.userRemainPoints ?: 0
                                val message: String = if (remainPoints != 0 && surveyItem.sumOfUserPoints() < surveyItem.policy.maxPoints) {
                                    if (currentVotePoints == surveyItem.policy.maxItemPoints) {
                                        applicationContext.getString(R.string.toast_message_max_item_votes_used, surveyItem.policy.maxItemPoints)
                                    } else {
                                        applicationContext.getString(R.string.toast_message_max_item_participated_used, surveyItem.policy.maxItems)
                                    }
                                } else {
                                    applicationContext.getString(R.string.toast_message_all_votes_used)
                                }
                                setUiAction(UiActions.App.Voting.ShowAllUserVotesUsedToast(message))
                            }
                            return@surveyItem
                        }

                        // Without a group cap only the survey caps apply, and only the information
                        // row's own remaining count is lowered.
                        if (currentVotePoints < minOf(
                                surveyItem.policy.maxItemPoints,
                                surveyItem.policy.maxPoints
                            ) && clickedItem.isUpVoteEnable
                        ) {
                            clickedItem.data.increaseVotePoint()
                            clickedItem.setDownVoteEnable(true)
                            _isVoteChanged.value = true
                            _adapterRows.value?.firstOrNull {
                                it is SurveyInformation
                            }?.let {
                                it as SurveyInformation
                                it.userRemainPoints = it.userRemainPoints - 1
                            }

                            // The same locks as in the capped branch, without the group-count
                            // test.
                            if (clickedItem.data.votePoints!! >= minOf(
                                    surveyItem.policy.maxItemPoints,
                                    surveyItem.policy.maxPoints
                                )
                            ) {
                                clickedItem.setUpVoteEnable(false)
                            }

                            if (surveyItem.surveyItemParticipatedCount() >= surveyItem.policy.maxItems) {
                                _adapterRows.value?.filterIsInstance(SurveyItemList::class.java)?.filterNot { survey ->
                                    surveyItem.surveyItemsIdsParticipated().contains(survey.id)
                                }?.forEach { survey ->
                                    survey.setUpVoteEnable(false)
                                }
                            }

                            if (surveyItem.sumOfUserPoints() >= surveyItem.policy.maxPoints) {
                                _adapterRows.value?.filterIsInstance(SurveyItemList::class.java)?.forEach { survey ->
                                    survey.setUpVoteEnable(false)
                                }
                            }

                            _adapterRows.notifyObserver()
                            _selectedSurveyDetail.notifyObserver()

                            return@surveyItem
                        }

                        // Same toast choice as above, without the remaining-points test.
                        if (!isVoteSent) {
                            val message: String = if (!isVoteSent && surveyItem.sumOfUserPoints() < surveyItem.policy.maxPoints) {
                                if (currentVotePoints == surveyItem.policy.maxItemPoints) {
                                    applicationContext.getString(R.string.toast_message_max_item_votes_used, surveyItem.policy.maxItemPoints)
                                } else {
                                    applicationContext.getString(R.string.toast_message_max_item_participated_used, surveyItem.policy.maxItems)
                                }
                            } else {
                                applicationContext.getString(R.string.toast_message_all_votes_used)
                            }
                            setUiAction(UiActions.App.Voting.ShowAllUserVotesUsedToast(message))
                        }
                    }
                }
        } else {
            onSignInNeeded()
        }
    }

    /**
     * Takes one point back from an item. An item without points is left untouched. A positive
     * count with the down button enabled is lowered, the remaining counts rise, and up buttons are
     * reopened; otherwise the down button is switched off, so a tap on an item at 0 only disables
     * it.
     */
    private fun onDecreaseVoteCountSelected(listRowModel: AppListRowModel) {
        if (AccountUtils.isUserSignedIn()) {
            if (listRowModel is SurveyItemList)
                _adapterRows.value?.firstOrNull { it.id == listRowModel.id }?.let {
                    _selectedSurveyDetail.value?.let surveyItem@{ surveyItem ->
                        if (it !is SurveyItemList) return@surveyItem

                        val currentVotePoints: Int = it.data.votePoints ?: return@surveyItem

                        if (currentVotePoints > 0 && it.isDownVoteEnable) {
                            it.data.decreaseVotePoint()
                            _adapterRows.value?.firstOrNull {
                                it is SurveyInformation
                            }?.let {
                                it as SurveyInformation
                                // As when adding, the group count is restored only when the group
                                // has a cap.
                                if (_surveyGroup.value?.policy?.maxPoints != null) {
                                    it.surveyGroup.userRemainPoints = it.surveyGroup.userRemainPoints?.plus(1)
                                }
                                it.userRemainPoints = it.userRemainPoints + 1
                            }
                            it.setUpVoteEnable(true)

                            // Below the item-count cap, items without points open again; with
                            // maxItems 2 and points now in one item, every other item can rise.
                            if (surveyItem.surveyItemParticipatedCount() < surveyItem.policy.maxItems)
                                _adapterRows.value?.filterIsInstance(SurveyItemList::class.java)?.filterNot { survey ->
                                    surveyItem.surveyItemsIdsParticipated().contains(survey.id)
                                }?.forEach { survey ->
                                    survey.setUpVoteEnable(true)
                                }

                            // While points remain and the survey total is under its cap, items
                            // that already hold points and are under maxItemPoints reopen too.
                            // Remaining points read as 0 when null, which skips this step.
                            if ((_surveyGroup.value?.userRemainPoints
                                    ?: 0) != 0 && surveyItem.sumOfUserPoints() < surveyItem.policy.maxPoints
                            ) {
                                _adapterRows.value?.filterIsInstance(SurveyItemList::class.java)?.filter { survey ->
                                    (survey.data.votePoints ?: 0) < surveyItem.policy.maxItemPoints && surveyItem.surveyItemsIdsParticipated()
                                        .contains(survey.id)
                                }?.forEach { survey ->
                                    survey.setUpVoteEnable(true)
                                }
                            }

                            _adapterRows.notifyObserver()
                            _selectedSurveyDetail.notifyObserver()

                            return@surveyItem
                        }

                        it.setDownVoteEnable(false)
                        _adapterRows.notifyObserver()
                        _selectedSurveyDetail.notifyObserver()
                    }
                }
        } else {
            onSignInNeeded()
        }
    }

    /**
     * Toggles a like on an item. An item without points takes one with no checks. Otherwise, if
     * the caps allow another point and voting is active, one is added; if not, an item with points
     * loses one. When neither is possible a toast shows, unless the vote was sent or voting has
     * ended. Unlike the increase handler, no down button is enabled here.
     */
    private fun onLikeVoteSelected(listRowModel: AppListRowModel) {
        if (AccountUtils.isUserSignedIn()) {
            if (listRowModel is SurveyItemList) {
                _adapterRows.value?.firstOrNull { it.id == listRowModel.id }?.let {
                    _selectedSurveyDetail.value?.let surveyItem@{ surveyItem ->
                        if (it !is SurveyItemList) return@surveyItem
                        val currentVotePoints: Int = it.data.votePoints ?: run {
                            // An item without vote points takes the like without any limit checks
                            it.data.increaseVotePoint()
                            _isVoteChanged.value = true
                            _adapterRows.value?.firstOrNull {
                                it is SurveyInformation
                            }?.let {
                                it as SurveyInformation
                                if (_surveyGroup.value?.policy?.maxPoints != null) {
                                    it.surveyGroup.userRemainPoints = it.surveyGroup.userRemainPoints?.minus(1)
                                }
                                it.userRemainPoints = it.userRemainPoints - 1
                            }

                            _adapterRows.notifyObserver()
                            _selectedSurveyDetail.notifyObserver()

                            return@surveyItem
                        }
                        val maxPoints: Int? = _surveyGroup.value?.policy?.maxPoints
                        val userRemainPoints: Int = _surveyGroup.value?.userRemainPoints ?: 0

                        if (maxPoints != null) {
                            // In the capped branch the remaining points join the caps. With 1
                            // point left, an item at 0 under caps 3 and 5 may rise (0 < 1). With 0
                            // left, an item at 1 fails the test (1 < 0 is false) and drops to 0
                            // below.
                            if (currentVotePoints < minOf(
                                    userRemainPoints,
                                    surveyItem.policy.maxItemPoints,
                                    surveyItem.policy.maxPoints
                                ) && it.isUpVoteEnable
                            ) {

                                // When voting is not active the add is skipped, and the removal
                                // below also needs an active vote, so nothing changes and no toast
                                // shows.
                                if (_isVoteActive.value == true) {
                                    it.data.increaseVotePoint()
                                    _isVoteChanged.value = true
                                    _adapterRows.value?.firstOrNull {
                                        it is SurveyInformation
                                    }?.let {
                                        it as SurveyInformation
                                        it.surveyGroup.userRemainPoints = it.surveyGroup.userRemainPoints?.minus(1)
                                        it.userRemainPoints = it.userRemainPoints - 1
                                    }

                                    if (surveyItem.surveyItemParticipatedCount() >= surveyItem.policy.maxItems) {
                                        _adapterRows.value?.filterIsInstance(SurveyItemList::class.java)?.filterNot { survey ->
                                            surveyItem.surveyItemsIdsParticipated().contains(survey.id)
                                        }?.forEach { survey ->
                                            survey.setUpVoteEnable(false)
                                        }
                                    }

                                    if ((_surveyGroup.value?.userRemainPoints ?: 0) == 0
                                        || (surveyItem.sumOfUserPoints() >= surveyItem.policy.maxPoints)
                                    ) {
                                        _adapterRows.value?.filterIsInstance(SurveyItemList::class.java)?.forEach { survey ->
                                            survey.setUpVoteEnable(false)
                                        }
                                    }

                                    _adapterRows.notifyObserver()
                                    _selectedSurveyDetail.notifyObserver()

                                    return@surveyItem
                                }
                            }

                            // A like that cannot be added is taken back from an item holding
                            // points, returning one point to both remaining counts.
                            if ((it.data.votePoints
                                    ?: 0) > 0 && !isVoteSent && _isVoteActive.value == true
                            ) {
                                it.data.decreaseVotePoint()
                                _adapterRows.value?.firstOrNull {
                                    it is SurveyInformation
                                }?.let {
                                    it as SurveyInformation
                                    it.surveyGroup.userRemainPoints = it.surveyGroup.userRemainPoints?.plus(1)
                                    it.userRemainPoints = it.userRemainPoints + 1
                                }

                                if (surveyItem.surveyItemParticipatedCount() < surveyItem.policy.maxItems)
                                    _adapterRows.value?.filterIsInstance(SurveyItemList::class.java)?.filterNot { survey ->
                                        surveyItem.surveyItemsIdsParticipated().contains(survey.id)
                                    }?.forEach { survey ->
                                        survey.setUpVoteEnable(true)
                                    }

                                _adapterRows.notifyObserver()
                                _selectedSurveyDetail.notifyObserver()

                            } else {
                                if (!isVoteSent && _isVoteActive.value == true) {
                                    setUiAction(UiActions.App.Voting.ShowAllUserVotesUsedToast(applicationContext.getString(R.string.toast_message_all_votes_used)))
                                }
                            }
                            return@surveyItem
                        }

                        // Without a group cap only the survey caps limit the like, and only the
                        // row's own remaining count changes.
                        if (currentVotePoints < minOf(
                                surveyItem.policy.maxItemPoints,
                                surveyItem.policy.maxPoints
                            ) && it.isUpVoteEnable
                        ) {

                            if (_isVoteActive.value == true) {
                                it.data.increaseVotePoint()
                                _isVoteChanged.value = true
                                _adapterRows.value?.firstOrNull {
                                    it is SurveyInformation
                                }?.let {
                                    it as SurveyInformation
                                    it.userRemainPoints = it.userRemainPoints - 1
                                }

                                if (surveyItem.surveyItemParticipatedCount() >= surveyItem.policy.maxItems) {
                                    _adapterRows.value?.filterIsInstance(SurveyItemList::class.java)?.filterNot { survey ->
                                        surveyItem.surveyItemsIdsParticipated().contains(survey.id)
                                    }?.forEach { survey ->
                                        survey.setUpVoteEnable(false)
                                    }
                                }

                                if (surveyItem.sumOfUserPoints() >= surveyItem.policy.maxPoints) {
                                    _adapterRows.value?.filterIsInstance(SurveyItemList::class.java)
                                        ?.forEach { survey ->
                                            survey.setUpVoteEnable(false)
                                        }
                                }

                                _adapterRows.notifyObserver()
                                _selectedSurveyDetail.notifyObserver()

                                return@surveyItem
                            }
                        }

                        // Same take-back as in the capped branch, touching only the row's own
                        // remaining count.
                        if ((it.data.votePoints
                                ?: 0) > 0 && !isVoteSent && _isVoteActive.value == true
                        ) {
                            it.data.decreaseVotePoint()
                            _adapterRows.value?.firstOrNull {
                                it is SurveyInformation
                            }?.let {
                                it as SurveyInformation
                                it.userRemainPoints = it.userRemainPoints.plus(1)
                            }

                            if (surveyItem.surveyItemParticipatedCount() < surveyItem.policy.maxItems)
                                _adapterRows.value?.filterIsInstance(SurveyItemList::class.java)
                                    ?.filterNot { survey ->
                                        surveyItem.surveyItemsIdsParticipated().contains(survey.id)
                                    }?.forEach { survey ->
                                        survey.setUpVoteEnable(true)
                                    }

                            _adapterRows.notifyObserver()
                            _selectedSurveyDetail.notifyObserver()

                        } else {
                            if (!isVoteSent && _isVoteActive.value == true) {
                                setUiAction(UiActions.App.Voting.ShowAllUserVotesUsedToast(applicationContext.getString(R.string.toast_message_all_votes_used)))
                            }
                        }
                    }
                }
            }
        } else {
            onSignInNeeded()
        }
    }

    /**
     * Locks every item's up and down buttons and marks the vote sent, which also silences the
     * limit toasts and stops likes from being taken back. With no rows loaded the buttons are
     * untouched, but isVoteSent is still set.
     */
    fun disableVoting() {
        isVoteSent = true

        _adapterRows.value?.let { adapterRows ->
            adapterRows.forEach {
                if (it is SurveyItemList) {
                    it.setUpVoteEnable(false)
                    it.setDownVoteEnable(false)
                }
            }

            _adapterRows.notifyObserver()
            _selectedSurveyDetail.notifyObserver()
        }
    }

    /**
     * Each vote handler calls this when no user is signed in.
     */
    private fun onSignInNeeded() {
        setUiAction(UiActions.App.Voting.ShowSignInNeededDialog)
    }

    /**
     * Returns null; survey URLs are built in requestSurveyGroup and getSurvey instead.
     */
    override fun generateFirstRequestUrl(): String? = null

    /**
     * Local point changes are not undone here; the method only calls sendFirstRequestAgain.
     */
    fun clearVotes() {
        sendFirstRequestAgain()
    }

    /**
     * Counts down the given milliseconds in one-second ticks, does no work per tick, and marks
     * voting inactive when it finishes.
     */
    private fun startTimer(millis: Long) {
        // A timer left from an earlier survey must not end voting on the current one
        timer?.cancel()
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                _isVoteActive.value = false
            }
        }
        timer?.start()
    }
    /** endregion **/

    fun updateCurrentSeason(season: SeasonModel?) {
        // Reloads only when the season changes. The picked survey reference is cleared first, so
        // the new group starts from its default survey.
        if (_selectedSeason.value != season) {
            _selectedSeason.value = season
            selectedSurveyReferenceId = null
            requestSurveyGroup()
        }
    }

    private fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_survey_items
    }

    /**
     * The timer is cancelled so that its onFinish cannot write to the active flag after the model
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
    }
}
