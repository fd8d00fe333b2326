/*
 * Loads one category's widgets for a live-stream screen and splits them into observable streams: a
 * top slider, hot and conductor carousels, and an archive carousel. getLiveData sends request 121
 * for the id in categoryId. Its handler keeps the rows in temp, collects the id of every
 * live-stream video and chains request 301 for their conditional flags. The 301 handler writes
 * those flags onto the videos held in temp, then sorts the rows by specificType into the LiveData
 * fields, so temp must be filled by 121 first. getVideoDetail is a separate request, 328, and
 * every response or error also updates the message state that showRootView is derived from.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.AppListRowModel.WidgetCarousel
import ir.garvino.android.data.local.AppListRowModel.WidgetSlider
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils

class MotherLiveViewModel(application: Application) : BaseViewModel(application){

    private val TAG: String = MotherLiveViewModel::class.java.name

    /**
     * Rows from the last 121 response, read again by the 301 handler; if it is null there, both
     * carousel lists are published empty.
     */
    var temp: List<AppListRowModel>? = null
    /**
     * Must be set before getLiveData is called; while it is null, no request is sent.
     */
    var categoryId: String? = null


    private val _hottestLiveData = MutableLiveData<List<WidgetCarousel.LiveStream>>()
    val hottestLiveData: LiveData<List<WidgetCarousel.LiveStream>> = _hottestLiveData

    private val _archiveLiveData = MutableLiveData<WidgetCarousel.Regular>()
    val archiveLiveData: LiveData<WidgetCarousel.Regular> = _archiveLiveData

    private val _conductorLiveData = MutableLiveData<List<WidgetCarousel.LiveStream>>()
    val conductorLiveData: LiveData<List<WidgetCarousel.LiveStream>> = _conductorLiveData

    private val _topLiveData = MutableLiveData<WidgetSlider.Main>()
    val topLiveData: LiveData<WidgetSlider.Main> = _topLiveData


    private val _topVideoLiveData = SingleLiveEvent<Video.DetailModel.Local?>(null)
    val topVideoLiveData: LiveData<Video.DetailModel.Local?>
        get() = _topVideoLiveData


    init {
        loadingMessageModel.descriptionText = "در حال دریافت اطلاعات"
        emptyMessageModel.descriptionTextRes = R.string.not_content
    }

    /**
     * Shows the loading message and requests the category detail under code 121.
     */
    fun getLiveData() {
        categoryId?.let { catId ->
            _messageModel.value = loadingMessageModel
            sendRequest(
                AppApi.retrofitService.getCategoryDetailAsync(BaseConnectionUtils.getCategoryDetailUrl(catId)),
                121
            )
        }
    }


    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        // Clears the loading state before dispatching, even for codes not handled below; later
        // branches may replace it with the empty message.
        _messageModel.value = MessageModel(MessageModel.STATE_DONE)

        when (requestCode) {

            121 -> {
                if (response is CoreResponse.CategoryDetailResponseModel) {
                    // Unchecked cast of the Triple returned for mode 2: rows, a category id and a
                    // refresh flag. The local categoryId shadows the field, which stays unchanged.
                    val ui = DataProviderUtils.makeCategoryDetailReady(response, 2) as Triple<List<AppListRowModel>, String, Boolean>
                    val categoryWidgets = ui.first
                    val categoryId = ui.second
                    // The rows are processed inside also, so this block runs whatever the flag's
                    // value.
                    val refreshNeeded = ui.third.also { refreshNeeded ->
                        if (categoryWidgets.isNotEmpty()) {
                            temp = categoryWidgets
                            val ids = arrayListOf<String>()

                            // Live-stream rows contribute video ids for request 301; a Regular row
                            // of type "livestream-archive" is published at once, and if there are
                            // several, the last one wins.
                            temp?.onEach { item ->

                                if (item is WidgetCarousel.LiveStream) {
                                    item.items.onEach { video ->
                                        ids.add(video.id)
                                    }
                                } else if (item is WidgetCarousel.Regular) {
                                    if (item.appWidgetModel.specificType == "livestream-archive") {
                                        _archiveLiveData.value = item
                                    }
                                }
                            }

                            // Sent even when ids is empty, for example when the category has only
                            // regular rows.
                            getConditionalPropsForLiveContent(ids)
                        } else {
                            // With no rows, the empty message is shown and no 301 request follows.
                            _messageModel.value = emptyMessageModel
                        }
                    }
                }
            }

            301 -> {
                // Unchecked cast: a response of any other type throws here.
                val conditionsResponse = response as Response.ConditionalCompactsResponseModel
                // Copy each live item's conditional flag from the matching condition, or clear it
                temp?.onEach {item->
                    if (item is WidgetCarousel.LiveStream){

                        // A video with id "a" takes the conditional_flag of the condition whose id
                        // is "a", or null when none matches. This changes the objects inside temp,
                        // so the rows published below carry the flags.
                        item.items.onEach {video ->
                            video.video.conditionalFlag = conditionsResponse.conditions
                                .firstOrNull { condition -> video.id == condition.id }
                                ?.conditional_flag
                        }

                    }
                }

                val hottestList = arrayListOf<WidgetCarousel.LiveStream>()
                val coductorList = arrayListOf<WidgetCarousel.LiveStream>()

                // Rows of other types or other specificType values are dropped; if there are
                // several slider rows, the last one is kept.
                temp?.onEach { item ->

                    if (item is WidgetSlider.Main) {
                        _topLiveData.value = item

                    } else if (item is WidgetCarousel.LiveStream) {
                        if (item.appWidgetModel.specificType == "livestream-hot") {
                            hottestList.add(item)

                        } else if (item.appWidgetModel.specificType == "livestream-conductor") {

                            coductorList.add(item)
                        }
                    }
                }

                // Only the first conductor row is marked selected; the others keep their current
                // isSelected.
                if(coductorList.isNotEmpty())
                    coductorList[0].appWidgetModel.isSelected = true
                _conductorLiveData.value = coductorList

                _hottestLiveData.value = hottestList

                // The empty message appears only if no slider has ever been set and both lists are
                // empty; one hot row alone keeps STATE_DONE. A slider from an earlier load also
                // counts, since _topLiveData is never cleared.
                if (_topLiveData.value == null)
                    if (coductorList.size < 1)
                        if (hottestList.size < 1)
                            _messageModel.value = emptyMessageModel
            }

            328 -> {
                // Responses of other types are ignored, so the message stays done.
                if (response is CoreResponse.VideoContentAggregateResponseModel) {
                    val data = response.data.videoContent
                    _topVideoLiveData.value = CoreDataProviderUtils.makeVideoDetailReady(data)
                }
            }
        }

    }

    override fun handleErrorInChild(errorModel: ErrorModel) {

        Log.d(TAG, "handleErrorInChild: $errorModel")
        // Replacing the message with the error's model also hides the root view through
        // showRootView.
        _messageModel.value = errorModel.messageModel
    }


    /**
     * Shows loading until the 301 response arrives and marks the message done.
     */
    fun getConditionalPropsForLiveContent(ids: ArrayList<String>) {
        _messageModel.value = loadingMessageModel
        sendRequest(
            AppApi.retrofitService.getConditionalFlagsForIds(ids),
            301
        )
    }

    /**
     * A null id sends nothing and leaves the message state unchanged.
     */
    fun getVideoDetail(videoId: String?) {

        if (videoId != null) {

            _messageModel.value = loadingMessageModel
            sendRequest(
                AppApi.retrofitService.getVideoContentAggregateAsync(BaseConnectionUtils.getVideoDetailAggregate(videoId)),
                328
            )

        }
    }

    /**
     * The main button asks the screen to refresh the page; the offline button asks it to switch to
     * offline mode.
     */
    override val messageViewCallback: MessageView.SimpleCallbacks =
        object : MessageView.SimpleCallbacks() {
            override fun onButtonClicked(model: MessageModel) {
                setUiAction(UiActions.Main.RefreshPage)
            }

            override fun onOfflineButtonClicked(model: MessageModel) {
                setUiAction(UiActions.Splash.GoToOffLineMode)
            }
        }


    /**
     * True only while the message state is STATE_DONE; loading, empty and error states hide the
     * root view.
     */
    val showRootView: LiveData<Boolean> =
        messageModel.map {
            it.state == MessageModel.STATE_DONE
        }

}
