/*
 * Loads the home page as widget rows and delays showing them until any live content in them has
 * its conditional props. A list reply is turned into rows. If the rows hold live content ids, they
 * wait in temp while request 301 fetches their flags, and the 301 reply applies the flags and
 * publishes temp. Request 245 stores the signed-in user and then calls refresh. refresh reloads
 * the list only when needRefresh is set, and it always asks for a popup message (171). That
 * message is shown unless its id was dismissed before. Meta from the last widgets reply drives the
 * network restriction state, the VPN dialog and a scroll percentage event logged when the app goes
 * to background.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.EventInfoModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.local.toLiveConditionalProps
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.response.MetaResponseModel
import ir.garvino.android.data.response.PopupMessageModel
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.garvino.android.utils.updateNetworkRestrictionState
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.utils.DeviceUtils
import ir.belvivia.garvino.utils.LogUtils

/**
 * It is actually a list view model which contains list of rows.
 *
 * @param application The reference to application object.
 */
class HomeViewModel(application: Application) :
    FilterableListViewModel(application) {

    /**
     * Meta from the latest widgets reply; onAppWentBackground reads it to work out the scroll
     * percentage.
     */
    private val _metaResponse: MutableLiveData<MetaResponseModel> = MutableLiveData()

    /**
     * Last popup message received; dismissAlert saves its id so showAlert skips it afterwards.
     */
    private val _popupMessageLiveData: MutableLiveData<PopupMessageModel> = MutableLiveData()

    /**
     * Sampled once when the view model is created.
     */
    var isUserLogin = AccountUtils.isUserSignedIn()

    /*Rows waiting for the conditional props of their live contents*/
    private var temp: List<AppListRowModel>? = null

    /*Whether the next refresh should reload the list*/
    var needRefresh = false

    /*Pull-to-refresh is offered once rows are on screen*/
    val swipeRefreshEnable: LiveData<Boolean> = adapterRows.map { !it.isNullOrEmpty() }

    /**
     * Reloads the list from its first page, keeping the rows on screen until the answer comes;
     * returns false when there are no rows to refresh.
     */
    fun onPullToRefresh(): Boolean {
        // The swipe is refused when nothing is shown, the same rule swipeRefreshEnable follows.
        if (adapterRows.value.isNullOrEmpty()) return false
        sendServerRequest(true)
        return true
    }


    init {
        // Message texts are set before the first request so the loading view already shows the
        // home strings.
        customizeMessageModels()
        /*Getting the data*/
        sendServerRequest(false)
        /*Prevent Loading View from showing up for popup message requests*/
        donShowLoadingRequests.add(171)
        /*Fetch the current user's info if signed in*/
        if (AccountUtils.isUserSignedIn()) {
            getUserSelf()
        }
    }

    fun getUserSelf() {
        // The reply arrives in onResponseGot under 245, which stores the user and calls refresh.
        sendRequest(AppApi.retrofitService.fetchCurrentUserInfoAsync(), 245)
    }

    override suspend fun handleListResponse(data: Any?, requestCode: Int): Any {
        return when (data) {
            is CoreResponse.HomeWidgetsResponse -> {
                // Gets the load-more flag and the rows already shown, and returns the new rows,
                // the next page URL and the meta together.
                val (rows, nextApiUrl, meta) = DataProviderUtils.makeWidgetsReady(
                    data,
                    getSpanCount(),
                    requestType == REQUEST_TYPE_LOAD_MORE,
                    _adapterRows.value
                )
                val liveContentsIdList = arrayListOf<String>()
                // Null ids are dropped, so ids [a, null, b] lead to a fetch for two ids.
                liveContentsIdList.addAll(CoreDataProviderUtils.collectLiveContentIds(rows).filterNotNull())
                // Rows with live content are held in temp and published only by the 301 reply, so
                // they never show without their props; other rows go straight to the adapter.
                if (liveContentsIdList.isNotEmpty()) {
                    getConditionalPropsForLiveContent(liveContentsIdList)
                    temp = rows
                } else {
                    temp = null
                    _adapterRows.value = rows
                }
                _metaResponse.value = meta
                updateNetworkRestrictionState(meta)
                if (meta.isForeignIp == true) {
                    setUiAction(UiActions.Main.ShowVpnAlertDialog)
                }
                // Rows count as present whether on screen or still waiting in temp, so a page held
                // for its live props is not treated as empty.
                Pair(_adapterRows.value.isNullOrEmpty().not() || !temp.isNullOrEmpty(), nextApiUrl)
            }
            else -> super.handleListResponse(data, requestCode)
        }
    }

    override suspend fun onResponseGot(data: Any?, requestCode: Int, responseCode: Int) {
        // The base handling runs first, before the per-code handling below.
        super.onResponseGot(data, requestCode, responseCode)
        when (requestCode) {
            /*Conditional flags of the live contents*/
            301 -> {
                if (data is Response.ConditionalCompactsResponseModel) {
                    temp?.let { rows ->
                        val idPropsMap =
                            data.conditions.associate { condition -> condition.id to condition.toLiveConditionalProps() }
                        // Its return value is not used; temp is published as it stands afterwards.
                        CoreDataProviderUtils.applyLiveConditionalProps(rows, idPropsMap)
                    }
                    _adapterRows.value = temp
                }
            }
            /*Current user's info*/
            245 -> {
                // Expects code 245 to answer with a UserSyncResponse; any other type throws
                // ClassCastException.
                AccountUtils.userModel = (data as CoreResponse.UserSyncResponse).user
                setUiAction(UiActions.Profile.NotifyUserViewModelUserUpdated)
                // Runs once the user is known, so a pending list reload and the popup request
                // follow the user update.
                refresh()
            }
            /*Popup message*/
            171 -> {
                if (data is CoreResponse.PopupMessageResponse) {
                    data.popupMessageModel?.let { model ->
                        _popupMessageLiveData.value = model
                        showAlert(model)
                    }
                }
            }
        }
    }

    fun showAlert(model: PopupMessageModel) {
        // The != true check also shows the alert when no dismissed ids are stored.
        if (DeviceUtils.getDismissAlertIds()?.contains(model.id) != true) {
            setUiAction(UiActions.App.Main.ShowAlert(model))
        }
    }

    fun getHomeRows() {
        // No request is sent while nextApiUrl is null.
        nextApiUrl?.let { next ->
            sendRequest(
                AppApi.retrofitService.getHomeWidgetsAsync(next),
                requestCode = 300
            )
        }
    }

    override fun generateFirstRequestUrl(): String {
        // A set filter uses the base list URL; otherwise the personal home widgets path is used.
        return if (_filterModel.value?.isSet() == true) {
            super.generateFirstRequestUrl()
        } else {
            "/widgets/android-personal-home-page"
        }
    }

    override fun getNormalData() {
        getHomeRows()
    }

    override fun getLoadMoreData() {
        getHomeRows()
    }

    /**
     * Replies to these codes go through handleListResponse; 300 is the code getHomeRows sends.
     */
    override fun isListRequest(code: Int): Boolean =
        setOf(351, 300).contains(code)

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_home_widgets
        emptyMessageModel.descriptionTextRes = R.string.message_empty_home_widgets
    }

    fun onAppWentBackground() {
        _metaResponse.value?.let { meta ->
            val total = when (val items = meta.totalItemsCount) {
                // With no total the percentage is 0.0; with total 40 and remaining 10 it is (40 -
                // 10) * 100 / 40 = 75.0, and a null remaining counts as 0, giving 100.0.
                null -> 0.0
                else -> ((items - (meta.remainingItemsCount ?: 0)).toDouble() * 100) / items.toDouble()
            }
            LogUtils.event(
                EventInfoModel.ScrollPercentage(
                    total,
                    EventInfoModel.ScrollPercentage.Referrer.Home()
                )
            )
        }
    }

    fun onProfileMenuClicked() {
        setUiAction(UiActions.App.DeepLink.NavigateToProfile)
    }

    fun getConditionalPropsForLiveContent(liveContentsIdList: ArrayList<String>) {
        sendRequest(
            AppApi.retrofitService.getConditionalFlagsForIds(liveContentsIdList),
            301
        )
    }

    fun getPopupMessageData() {
        sendRequest(AppApi.retrofitService.getPopupMessage(), 171)
    }

    fun refresh() {
        // needRefresh is cleared either way, so one set flag causes at most one reload.
        if (needRefresh) {
            sendServerRequest(true)
        }
        needRefresh = false
        getPopupMessageData()
    }

    fun updateUserData() {
        if (AccountUtils.isUserSignedIn()) {
            getUserSelf()
        }
    }

    fun dismissAlert() {
        // Nothing is saved when no popup has arrived or its id is null.
        _popupMessageLiveData.value?.id?.let { id ->
            DeviceUtils.saveAlertId(id)
        }
    }
}
