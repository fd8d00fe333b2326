/*
 * Runs a paged list of TV channels. At construction it sets the loading and empty message texts
 * and then requests the first page. Each list response (code 180) goes to DataProviderUtils with
 * the current rows, which gives back the final rows, a preselected channel row and a scroll
 * position. A row click leads to sign-in, the packages list or the live player, depending on
 * sign-in and the channel's access flag. A reported change to signed in clears the rows and
 * reloads from the first URL.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks

/**
 * selectedTvChannelId goes into every list preparation and is set to null once the player opens,
 * so later responses pass null.
 */
class TvChannelsListViewModel(application: Application, var selectedTvChannelId: String?) : BaseListViewModel(application) {

    /**
     * Grid column count, passed to DataProviderUtils when rows are built.
     */
    private val spanCount: Int = application.resources.getInteger(R.integer.grid_span_count)


    /**
     * Snapshot taken at construction; checkUserState reacts only when a reported state differs
     * from it.
     */
    private var userState = if (AccountUtils.isUserSignedIn()) UserViewModel.UserStates.SignedIn else UserViewModel.UserStates.NotSignedIn
    private val _isUserSignedIn = MutableLiveData<Boolean>()


    val dialogCallbacks = object : SimpleDialogCallbacks() {
        override fun onPositiveButtonSelected() {
            setUiAction(UiActions.App.TvChannelsList.NavigateToPackagesList)
        }
    }


    /**
     * Null rows from the adapter are ignored.
     */
    val rowClickListener by lazy { AppBaseDynamicAdapter.RowClickListener { row -> row?.let { onRowClicked(it) } } }

    init {
        // Runs before the request so that the loading message already has its text.
        customizeMessageModels()
        sendServerRequest(false)
    }

    override fun generateFirstRequestUrl(): String {
        return BaseConnectionUtils.getTvChannelsListUrl()
    }

    override fun sendProperRequest() {
        nextApiUrl?.let {
            val deferredGetMagazine = AppApi.retrofitService.getTvChannelsListAsync(it)
            // 180 must match isListRequest, or the response is not handled as a list.
            sendRequest(deferredGetMagazine, 180)
        }
    }

    override fun isListRequest(requestCode: Int): Boolean {
        return requestCode == 180
    }



    override suspend fun handleListResponse(response: Any?, requestCode: Int): Any? {
        when (response) {

            is Response.TvChannelsListResponseModel -> {
                // Passes whether this is a load-more request together with the current rows and
                // the span count. The returned triple is destructured.
                val (finalRows, _selectedTvChannelId, finalScrollPosition) = DataProviderUtils.makeTvChannelsListReady(
                    response,
                    requestType == REQUEST_TYPE_LOAD_MORE,
                    adapterRows.value.orEmpty() as List<AppListRowModel>,
                    spanCount,
                    selectedTvChannelId
                )

                _isUserSignedIn.value = AccountUtils.isUserSignedIn()
                _adapterRows.value = finalRows
                // A preselected row returned here goes through the same routing as a user click.
                _selectedTvChannelId?.let { onRowClicked(it) }


                // Returns (has rows, scroll position); null rows count as empty.
                return Pair(_adapterRows.value?.isNotEmpty() ?: false, finalScrollPosition)

            }

            else -> {
                throw IllegalStateException("Request Code $requestCode is not being handled yet by the ${this::class.java.simpleName}")
            }
        }
    }

    fun onRowClicked(selectedRow: AppListRowModel) {

        // Rows of any other type do nothing.
        if (selectedRow is AppListRowModel.TvChannelsList) {

            if (AccountUtils.isUserSignedIn()) {


                selectedRow.tvChannelModel.let { tvChannelModel ->
                    if (tvChannelModel.conditionalFlag?.contains("has_access") == true) {
                        selectedTvChannelId = null
                        setUiAction(UiActions.App.TvChannelsList.NavigateToPlayer(PlayerFileModel.Live(tvChannelModel.id, tvChannelModel.poster, null, tvChannelModel.title)))

                    } else {

                        setUiAction(UiActions.App.TvChannelsList.NavigateToPackagesList)

                    }

                }


            } else {

                onSignInNeeded()
            }


        }

    }


    fun onSignInNeeded() {
        setUiAction(UiActions.App.TvChannelsList.NavigateToSignInPage)
    }


    fun checkUserState(userState: UserViewModel.UserStates) {
        if (this.userState != userState) {
            this.userState = userState

            // Only SignedIn triggers a refresh; every other state just publishes false.
            _isUserSignedIn.value = if (userState == UserViewModel.UserStates.SignedIn) {
                refreshPage()
                true
            } else false
        }
    }


    fun refreshPage() {
        // Rows are cleared before the first page is requested again.
        _adapterRows.value = null
        sendFirstRequestAgain()
    }


    fun customizeMessageModels() {
        loadingMessageModel.apply {
            descriptionTextRes = R.string.message_loading_tv_channels
        }

        emptyMessageModel.apply {
            descriptionTextRes = R.string.message_empty_tv_channels
            imageRes = R.drawable.ic_no_live_channel
        }
    }


}
