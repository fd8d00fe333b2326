package ir.belvivia.garvino.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.Category
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.toLiveConditionalProps
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.garvino.android.utils.FilterUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils

/**
 * The rows are built from the category-detail API unless the live-stream API applies.
 */
class CategoryDetailViewModel(application: Application, private val categoryId: String) :
        FilterableListViewModel(application) {
    /**
     * The first guess comes from the registry filled by the categories pager. It can flip on the
     * first response once the category's specialType is known.
     */
    private var usesLiveStreamApi = Category.LiveCategoryRegistry.shouldUseLiveStreamApi(categoryId)
    /**
     * Rows containing live content are held here until the conditional-props answer (301) arrives.
     * The value is null when nothing is pending.
     */
    private var temp: List<AppListRowModel>? = null

    /**
     * Filled only for non-live categories; generateFirstRequestUrl and clearFilter read it.
     */
    override val _filterModel = MutableLiveData<FilterModel>()

    /**
     * Set by the first category-detail or cinema-online response. clearFilter reads it, so it must
     * not run earlier.
     */
    private lateinit var selectedCategory: Category.DetailModel

    private val _category = MutableLiveData<Category.DetailModel>()
    val category: LiveData<Category.DetailModel>
        get() = _category
    val showHeaderDetails: LiveData<Boolean> = _category.map { it.showsHeaderDetails }
    private val _showFilterButton = MutableLiveData(false)
    val showFilterButton = _showFilterButton
    private val _hasWidget = MutableLiveData(false)
    val hasWidget: LiveData<Boolean>
        get() = _hasWidget
    private val _headerTeaserVideoUrl = MutableLiveData<String?>()
    val headerTeaserVideoUrl: LiveData<String?>
        get() = _headerTeaserVideoUrl
    private val _headerTeaserPlaybackFinished = MutableLiveData(false)
    /**
     * The player shows only with a compact header, a non-blank teaser URL and playback not yet
     * finished.
     */
    val showHeaderTeaserPlayer = MediatorLiveData<Boolean>().apply {
        fun update() {
            val compactHeader = _category.value?.compactHeader == true
            val hasTeaserVideo = !_headerTeaserVideoUrl.value.isNullOrBlank()
            value = compactHeader && hasTeaserVideo && _headerTeaserPlaybackFinished.value != true
        }
        addSource(_category) { update() }
        addSource(_headerTeaserVideoUrl) {
            // A new non-blank URL resets the finished flag, so a fresh teaser plays even after an
            // earlier one ended.
            if (!it.isNullOrBlank()) {
                _headerTeaserPlaybackFinished.value = false
            }
            update()
        }
        addSource(_headerTeaserPlaybackFinished) { update() }
    }
    /**
     * The cover is the inverse of the player: only one of them shows at a time.
     */
    val showHeaderCover = MediatorLiveData<Boolean>().apply {
        addSource(showHeaderTeaserPlayer) {
            value = showHeaderTeaserPlayer.value != true
        }
    }
    /**
     * Because the cover is the player's inverse, this becomes true on the first emission. For
     * example, a false player value gives a true cover and a true media value.
     */
    val showHeaderMedia = MediatorLiveData<Boolean>().apply {
        fun update() {
            value = showHeaderCover.value == true || showHeaderTeaserPlayer.value == true
        }
        addSource(showHeaderCover) { update() }
        addSource(showHeaderTeaserPlayer) { update() }
    }

    fun onHeaderTeaserPlaybackFinished() {
        _headerTeaserPlaybackFinished.value = true
    }

    fun sendServerRefreshRequest() {
        sendServerRequest(false)
    }

    /**
     * Captured at construction and compared against in checkUserState.
     */
    var userState: UserViewModel.UserStates = if (AccountUtils.isUserSignedIn())
        UserViewModel.UserStates.SignedIn
    else
        UserViewModel.UserStates.NotSignedIn

    private val _isUserSignedIn = MutableLiveData<Boolean>()

    /**
     * Placed after all the property declarations above, so the request path finds them
     * initialised.
     */
    init {
        customizeMessageModels()
        sendServerRequest(false)
    }

    /**
     * If the user is not signed in, the account is also marked signed out.
     */
    fun checkAuthentication() {
        //get status of the user and adjust the view
        _isUserSignedIn.value = AccountUtils.isUserSignedIn()
        if (_isUserSignedIn.value == false) {
            AccountUtils.setSignedOut()
        }
    }

    /**
     * Refreshes the sign-in state first because the built rows depend on it. The next URL is null
     * when the response has no meta.
     */
    private suspend fun handleCinemaOnlineResponse(
            data: CoreResponse.CinemaOnlineResponseModel
    ): String? {
        checkAuthentication()
        val isUserSignedIn = _isUserSignedIn.value ?: false
        val cinemaOnlineReady = DataProviderUtils.makeCinemaOnlineReady(data, isUserSignedIn)
        val cinemaOnlineNextUrl = data.meta?.nextUrl
        _adapterRows.value = cinemaOnlineReady
        return cinemaOnlineNextUrl
    }

    /**
     * Other codes, such as 301 and 504, are handled in onResponseGot instead.
     */
    override fun isListRequest(request: Int): Boolean {
        return request in setOf(
            351,
            121,
            122,
        )
    }

    override suspend fun handleListResponse(response: Any?, request: Int): Pair<Boolean, String?> {
        return when (response) {
            is CoreResponse.CategoryDetailResponseModel -> {
                Category.LiveCategoryRegistry.registerIfLiveCategory(response.category)
                // In live mode, a load-more page is appended to the existing rows rather than
                // replacing them.
                if (request == 122 && usesLiveStreamApi) {
                    handleLiveCategoryLoadMore(response)
                } else {
                    val shouldUseLiveApi = Category.LiveCategoryRegistry.shouldUseLiveStreamApi(
                        categoryId,
                        response.category.specialType
                    )
                    // First switch to live: this response is discarded, pending rows are cleared
                    // and the live stream is fetched as request 121. The return value (true, null)
                    // reports data with no next URL while that fetch runs.
                    if (!usesLiveStreamApi && shouldUseLiveApi) {
                        usesLiveStreamApi = true
                        temp = null
                        fetchLiveStreamCategory()
                        Pair(true, null)
                    } else {
                        usesLiveStreamApi = shouldUseLiveApi
                        // The filter button is hidden whenever the live API is used.
                        _showFilterButton.value = !usesLiveStreamApi
                        
                        selectedCategory = response.category
                        _category.value = selectedCategory
                        updateHeaderTeaser(selectedCategory)
                        
                        if (!usesLiveStreamApi) _filterModel.value = FilterUtils.getFilterModel(
                            selectedCategory
                        )
                        
                        val result = DataProviderUtils.makeCategoryDetailReady(
                            response,
                            this.getSpanCount()
                        )
                        val items = result.first as List<AppListRowModel>
                        val nextUrl = result.second
                        val hasWidgets = result.third
                        
                        val liveContentIds = CoreDataProviderUtils.collectLiveContentIds(items)
                        val idArr = ArrayList(liveContentIds.filterNotNull())
                        // When live content ids exist, rows are parked in temp and shown only
                        // after the 301 response. Otherwise they are shown at once.
                        if (idArr.isNotEmpty()) {
                            getConditionalPropsForLiveContent(idArr)
                            temp = items
                        } else {
                            temp = null
                            _adapterRows.value = items
                        }
        
                        _hasWidget.value = hasWidgets
        
                        // For example, with no current rows and 5 rows parked in temp, hasData is
                        // true even though nothing is shown yet.
                        val hasData = if (_adapterRows.value.isNullOrEmpty()) !temp.isNullOrEmpty() else true
        
                        Pair(hasData, nextUrl)
                    }
                }
            }
            is CoreResponse.VideosListResponseModel -> {
                _showFilterButton.value = true
                // On load more, the previous rows are passed in so the new page is merged with
                // them.
                val result = DataProviderUtils.makeVideosListReady(
                    response,
                    spanCount = this.getSpanCount(),
                    isLoadMore = requestType == REQUEST_TYPE_LOAD_MORE,
                    previousRows = _adapterRows.value
                )
                val items = result.first
                val nextUrl = result.second
                _adapterRows.value = items
                Pair(!_adapterRows.value.isNullOrEmpty(), nextUrl)
            }
            is CoreResponse.CinemaOnlineResponseModel -> {
                _showFilterButton.value = false
                // Requires data to be present; a null value throws a NullPointerException.
                val category = response.data!!.toCategoryDetail()
                selectedCategory = category
                _category.value = selectedCategory

                val nextUrl = handleCinemaOnlineResponse(response)
                Pair(!_adapterRows.value.isNullOrEmpty(), nextUrl)
            }
            else -> throw IllegalStateException("Request Code $request is not being handled yet by the CategoryDetailViewModel")
        }
    }

    override suspend fun onResponseGot(response: Any?, request: Int, statusCode: Int) {
        // The base handling runs first; the two non-list codes are then handled here.
        super.onResponseGot(response, request, statusCode)
        
        when {
            // HLS url of the header teaser video
            request == 504 && response is CoreResponse.HlsUrlResponseModel -> {
                // The returned path is resolved against a fixed base host before it is published.
                _headerTeaserVideoUrl.value = BaseConnectionUtils.getAbsoluteUrl(response.file.url, "https://api-v2.videoservice.example")
            }
            // Conditional props of the live contents held back in temp
            request == 301 && response is Response.ConditionalCompactsResponseModel -> {
                // If temp was cleared, for example by the live switch, the props are dropped.
                // Otherwise they are applied to the parked rows, which are then shown.
                temp?.let {
                    val conditionsMap = response.conditions.associate {
                        it.id to it.toLiveConditionalProps()
                    }
                    CoreDataProviderUtils.applyLiveConditionalProps(it, conditionsMap)
                    _adapterRows.value = it
                }
            }
        }
    }

    override fun clearFilter() {
        // Requires selectedCategory. The first flag is false only for a "default" category and the
        // second only for a "genre" category.
        _filterModel.value?.clear(selectedCategory.type != "default", selectedCategory.type != "genre")
    }

    override fun generateFirstRequestUrl(): String {
        val result = _filterModel.value
        // A set filter builds the URL through the base class. Without one, cinema_online has its
        // own endpoint and any other id uses the category-detail URL.
        return if (result != null && result.isSet()) {
            super.generateFirstRequestUrl()
        } else {
            if (categoryId == "cinema_online") {
                BaseConnectionUtils.getCinemaCategoryDetailUrl()
            } else {
                BaseConnectionUtils.getCategoryDetailUrl(categoryId)
            }
        }
    }

    override fun getNormalData() {
        // The live path ignores nextApiUrl and always fetches the live stream.
        if (usesLiveStreamApi) {
            fetchLiveStreamCategory()
            return
        }

        getCategoryDetail()
    }

    override fun getLoadMoreData() {
        if (usesLiveStreamApi) {
            getLiveCategoryLoadMore()
            return
        }

        getVideoDetailLoadMore()
    }

    /**
     * Uses code 121, so the answer is handled as a first page in handleListResponse.
     */
    private fun fetchLiveStreamCategory() {
        sendRequest(AppApi.retrofitService.getLiveStream(), 121)
    }

    /**
     * Builds the next live page: the previous rows are carried over, Category summary rows are
     * skipped, and a loading row is appended when rows exist and a next URL remains.
     */
    private suspend fun handleLiveCategoryLoadMore(response: CoreResponse.CategoryDetailResponseModel): Pair<Boolean, String?> {
        val result = DataProviderUtils.makeCategoryDetailReady(response, getSpanCount())
        val items = result.first as List<AppListRowModel>
        val nextUrl = result.second
        val hasWidgets = result.third

        val listItems = ArrayList<AppListRowModel>()
        CoreDataProviderUtils.addPreviousItems(_adapterRows.value, listItems)
        
        items.forEach {
            if (it is AppListRowModel.Summery.Category) {
                //ignore
            } else {
                listItems.add(it)
            }
        }
        
        if (listItems.isNotEmpty() && !nextUrl.isNullOrEmpty()) {
            listItems.add(createLoadMoreRow())
        }
        
        // Once a page has reported widgets, the flag stays true.
        _hasWidget.value = hasWidgets || _hasWidget.value == true

        _adapterRows.value = listItems
        val hasData = listItems.isNotEmpty()
        return Pair(hasData, nextUrl)
    }

    /**
     * The row spans the whole grid width because its span size equals the span count.
     */
    private fun createLoadMoreRow(): AppListRowModel.LoadMore {
        return AppListRowModel.LoadMore(
            messageModel = MessageModel(MessageModel.STATE_LOADING),
            spanSize = getSpanCount()
        )
    }

    private fun getLiveCategoryLoadMore() {
        val url = nextApiUrl
        url?.let {
            // Reaches handleListResponse as request 122, which in live mode takes the append path.
            sendRequest(AppApi.retrofitService.getCategoryDetailAsync(url), 122)
            return
        }

        getVideoDetailLoadMore()
    }

    /**
     * Sends nothing while nextApiUrl is null. Both endpoints answer as request 121.
     */
    fun getCategoryDetail() {
        nextApiUrl?.let {
            if (categoryId == "cinema_online") {
                sendRequest(AppApi.retrofitService.requestCinemaOnlineAsync(it), 121)
            } else {
                sendRequest(AppApi.retrofitService.getCategoryDetailAsync(it), 121)
            }
        }
    }

    /**
     * The videos-list response is then merged as load more.
     */
    fun getVideoDetailLoadMore() {
        nextApiUrl?.let {
            sendRequest(AppApi.retrofitService.getVideosListAsync(it), 122)
        }
    }

    private fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_category_detail
        emptyMessageModel.descriptionTextRes = R.string.message_empty_category_detail
    }

    /**
     * Answered as request 301 in onResponseGot, which fills and shows temp.
     */
    fun getConditionalPropsForLiveContent(ids: ArrayList<String>) {
        sendRequest(AppApi.retrofitService.getConditionalFlagsForIds(ids), 301)
    }

    /**
     * Acts only on a change of state, then mirrors it into _isUserSignedIn.
     */
    fun checkUserState(userState: UserViewModel.UserStates) {
        if (this.userState != userState) {
            this.userState = userState
            _isUserSignedIn.value = userState == UserViewModel.UserStates.SignedIn
        }
    }

    /**
     * Clears the teaser URL for non-compact headers or categories without a teaser. A direct
     * playback URL is used at once; otherwise the HLS URL is requested as 504 and set when the
     * response arrives.
     */
    private fun updateHeaderTeaser(category: Category.DetailModel) {
        if (!category.compactHeader) {
            _headerTeaserVideoUrl.value = null
            return
        }

        val teaserVideo = CoreDataProviderUtils.extractFirstTeaserVideo(category.widgets)
        if (teaserVideo == null) {
            _headerTeaserVideoUrl.value = null
            return
        }

        val playbackUrl = CoreDataProviderUtils.getTeaserPlaybackUrl(teaserVideo.file)
        if (playbackUrl != null) {
            _headerTeaserVideoUrl.value = playbackUrl
        } else {
            val hlsUrl = BaseConnectionUtils.getHlsUrl(teaserVideo.file.id, teaserVideo.file.id)
            sendRequest(AppApi.retrofitService.getHlsUrlAsync(hlsUrl), 504)
        }
    }
}


/**
 * The widgets are kept; the videos stay an empty list, as the rows come from the cinema-online
 * response itself.
 */
fun Category.CinemaOnline.toCategoryDetail(): Category.DetailModel {
    // All other fields are copied unchanged from the cinema-online category.
    return Category.DetailModel(
            id = id,
            title = title,
            type = type,
            thumbnail = thumbnail,
            icon = icon,
            cover = cover,
            body = body,
            widgets = widgets,
            videos = listOf(),
            specialType = specialType)
}
