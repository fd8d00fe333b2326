/*
 * Loads an online-cinema category page through the list base class, publishes its rows and a
 * cover-and-title model, and turns play, detail and sign-in events into UI actions. Construction
 * sets the loading and empty message texts, then sends the first request. Each list response
 * rechecks sign-in state before building rows, so row content depends on the current account.
 * Sign-in is tracked twice: a userState snapshot that filters repeated updates, and a LiveData
 * flag that row building reads.
 */
package ir.belvivia.garvino.ui.category.cinema

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.garvino.android.data.Video
import ir.garvino.android.data.VideoFileModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.ui.category.cinema.model.CinemaOnlineFragmentModel
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.viewmodel.BaseListViewModel
import ir.belvivia.garvino.viewmodel.UserViewModel

class CategoryCinemaDetailViewModel(application: Application) :
    BaseListViewModel(application) {

    private val _cinemaOnlinePage = MutableLiveData<CinemaOnlineFragmentModel>()
    val cinemaOnlinePage : LiveData<CinemaOnlineFragmentModel> get() = _cinemaOnlinePage

    /**
     * Snapshot taken at construction; checkUserState compares against it so that only real state
     * changes trigger work.
     */
    private var userState: UserViewModel.UserStates = if (AccountUtils.isUserSignedIn()) {
        UserViewModel.UserStates.SignedIn
    } else {
        UserViewModel.UserStates.NotSignedIn
    }

    /**
     * Written by checkAuthentication and checkUserState and read only during row building, where
     * null counts as signed out.
     */
    private val _isUserSignedIn = MutableLiveData<Boolean>()

    /**
     * The message texts are set before the request goes out, so the loading state already shows
     * the cinema-specific text.
     */
    init {
        customizeMessageModels()
        sendServerRequest(false)
    }


    fun sendServerRefreshRequest() {
        sendServerRequest(false)
    }

    /**
     * All three codes are routed to list handling, though this class only sends 121.
     */
    override fun isListRequest(requestCode: Int) =
        requestCode in setOf(351, 121, 122)

    /**
     * Any response that is not a CinemaOnlineResponseModel throws, whatever its code. The pair
     * holds whether rows exist after the update and the next page URL; a response with rows and no
     * nextUrl gives Pair(true, null).
     */
    override suspend fun handleListResponse(response: Any?, requestCode: Int) =
        (response as? CoreResponse.CinemaOnlineResponseModel)?.let {
            val nextUrl = handleCinemaOnlineResponse(it)
            Pair(_adapterRows.value?.isNotEmpty() == true,nextUrl)
        } ?: throw IllegalStateException("Request Code $requestCode is not being handled yet by the CategoryDetailViewModel")

    private suspend fun handleCinemaOnlineResponse(model: CoreResponse.CinemaOnlineResponseModel): String? {
        // Runs first so the signed-in flag passed to row building reflects the account at this
        // moment.
        checkAuthentication()
        val list = DataProviderUtils.makeCinemaOnlineReady(model, _isUserSignedIn.value ?: false)
        val nextUrl = model.meta?.nextUrl
        _adapterRows.value = list
        _cinemaOnlinePage.value = CinemaOnlineFragmentModel(model.data?.cover?.url, model.data?.title)
        return nextUrl
    }

    private fun checkAuthentication(){
        _isUserSignedIn.value = AccountUtils.isUserSignedIn()
        // A lost session found here also clears the stored account state.
        if (_isUserSignedIn.value == false){
            AccountUtils.setSignedOut()
        }
    }

    override fun generateFirstRequestUrl() = BaseConnectionUtils.getCinemaCategoryDetailUrl()

    /**
     * Sends nothing when there is no next URL.
     */
    private fun getCategoryDetail(){
        nextApiUrl?.let {
            val call = AppApi.retrofitService.requestCinemaOnlineAsync(it)
            sendRequest(call,121)
        }
    }

    private fun customizeMessageModels(){
        with(loadingMessageModel){
            descriptionTextRes = R.string.loading_cinema_online_page_please_wait
        }

        with(emptyMessageModel){
            descriptionTextRes = R.string.cinema_online_page_empty_error
        }
    }


    override fun sendProperRequest(){
        getCategoryDetail()
    }

    /**
     * Signed-out users are sent to sign-in before local details are examined; online-cinema items
     * and other items then differ only in where users without access are sent.
     */
    fun onPlayClicked(local: Video.DetailModel.Local?, videoId: String, contentId: String) {
        if (AccountUtils.isUserSignedIn()){
            if (local?.isOnlineCinema == true){
                handleCinemaOnlinePlayButtonClickState(local,contentId)
            }else{
                handleNotCinemaOnlinePlayButtonClickState(local,videoId)
            }
        }else{
            onSignInNeeded(contentId)
        }
    }

    /**
     * Without access the user is offered a ticket purchase; with access but no primary files,
     * nothing happens.
     */
    private fun handleCinemaOnlinePlayButtonClickState(local: Video.DetailModel.Local?,contentId: String){
        local?.let {
            if (it.hasAccess()) {
                it.videoFiles?.primaryFiles?.let { files ->
                    if (files.isNotEmpty()) {
                        setUiAction(UiActions.Main.HideVpnAlertDialog)
                        navigateToPlayerFragment(files, contentId, it)
                    }
                }
            } else {
                setUiAction(UiActions.VideoDetail.NavigateToPurchaseTicket(contentId))
            }
        }
    }

    /**
     * Receives the video id in the contentId parameter and sends users without access to the
     * packages list.
     */
    private fun handleNotCinemaOnlinePlayButtonClickState(local: Video.DetailModel.Local?,contentId: String){
        local?.let {
            if (it.hasAccess()) {
                it.videoFiles?.primaryFiles?.let { files ->
                    if (files.isNotEmpty()) {
                        setUiAction(UiActions.Main.HideVpnAlertDialog)
                        navigateToPlayerFragment(files, contentId, local)
                    }
                }
            } else {
                setUiAction(UiActions.VideoDetail.NavigateToPackagesList(contentId))
            }
        }
    }

    fun onMoreInfoCLicked(videoId: String?) {
        videoId?.let {
            openSingleContentFragment(it)
        }
    }

    fun openSingleContentFragment(videoId: String) {
        setUiAction(UiActions.Main.NavigateToVideoDetailById(videoId))
    }

    /**
     * Only the first file's id is used, so callers must pass a non-empty list, which both play
     * handlers check.
     */
    private fun navigateToPlayerFragment(files: List<VideoFileModel>, videoId: String, local: Video.DetailModel.Local) {
        setUiAction(
            UiActions.VideoDetail.NavigateToPlayer(
                PlayerFileModel.Video.Movie(
                    id = files[0].id,
                    contentId = videoId,
                    posterImage = local.posterImage,
                    coverImage = local.coverImage,
                    name = local.title
                )
            )
        )
    }

    /**
     * A null id produces no action.
     */
    private fun onSignInNeeded(videoId: String?) {
        videoId?.let {
            setUiAction(UiActions.VideoDetail.NavigateToSignInWithId(it))
        }
    }

    /**
     * From a NotSignedIn snapshot, a SignedIn update stores the new state, requests a page refresh
     * and sets the flag true. Repeating the same state does nothing. Signing out only sets the
     * flag false, with no refresh.
     */
    fun checkUserState(userState: UserViewModel.UserStates) {
        if (this.userState != userState){
            this.userState = userState
            _isUserSignedIn.value = if (userState == UserViewModel.UserStates.SignedIn){
                refreshPage()
                true
            }else{
                false
            }
        }
    }

    fun refreshPage(){
        setUiAction(UiActions.Main.RefreshPage)
    }


}
