/*
 * Loads the user's tickets in pages under request code 220 and builds grid rows from each
 * TicketsListResponseModel. Adding a ticket runs through UI actions: onAddTicketSelected asks for
 * the department picker, the dialog callback sends the chosen department to the add-ticket screen,
 * and onNewTicketAdded puts the created ticket at the top of the list without refetching. The init
 * block adjusts the loading and empty messages before the first request goes out.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import dev.elsazo.android.utils.notifyObserver
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.TicketModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks

class TicketsListViewModel(application: Application) : BaseListViewModel(application) {

    /**
     * Read once from resources and passed as the span count on every page build.
     */
    private val spanSize = application.resources.getInteger(R.integer.grid_span_count)

    init {
        // Must run before sendServerRequest so the first loading state already carries the tickets
        // text.
        customizeMessageModels()
        sendServerRequest(false)
    }

    override fun generateFirstRequestUrl(): String = BaseConnectionUtils.getUserTicketsUrl()

    override fun sendProperRequest() {
        nextApiUrl?.let {
            val call = AppApi.retrofitService.getUserTicketsAsync(it)
            sendRequest(call, 220)
        }
    }

    override fun isListRequest(requestCode: Int): Boolean = when (requestCode) {
        220 -> true
        else -> false
    }

    /**
     * Any response other than TicketsListResponseModel throws IllegalStateException through
     * error(). isLoadMore is true only for load-more requests. The previous rows are copied with
     * toMutableList, so the helper gets its own list rather than the LiveData's.
     */
    override suspend fun handleListResponse(response: Any?, requestCode: Int): Pair<Boolean, String?>? {
        when (response) {
            else -> if (response is Response.TicketsListResponseModel) {
                val readyData = DataProviderUtils.makeTicketsListReady(
                    response = response,
                    spanCount = spanSize,
                    isLoadMore = requestType == REQUEST_TYPE_LOAD_MORE,
                    previousRows = adapterRows.value.orEmpty().toMutableList() as MutableList<AppListRowModel>
                )
                _adapterRows.value = readyData.first
                return (!_adapterRows.value.isNullOrEmpty()) to readyData.second
            } else {
                error("Request Code $requestCode is not being handled yet by the TicketsListViewModel")
            }
        }
    }

    /**
     * Selecting a department in the picker goes straight to the add-ticket screen, carrying that
     * department.
     */
    private val dialogCallbacks: SimpleDialogCallbacks = object : SimpleDialogCallbacks() {
        override fun onDepartmentSelected(selectedDepartment: String) {
            setUiAction(UiActions.App.TicketsList.NavigateToAddTicket(selectedDepartment))
        }
    }

    fun getDialogCallbacks() = dialogCallbacks


    fun onAddTicketSelected() {
        setUiAction(UiActions.App.TicketsList.ShowDepartmentsPickerDialog)
    }

    fun onNewTicketAdded(ticketModel: TicketModel) {
        // The new row is placed at index 0; if rows are still null, let is skipped and the value
        // stays null.
        _adapterRows.value = _adapterRows.value?.let { listOf(DataProviderUtils.makeTicketRowReady(ticketModel)) + it }
        _adapterRows.notifyObserver()
        // Setting a done state hides any empty or loading message, since the list now has at least
        // the new ticket.
        _messageModel.value = MessageModel(MessageModel.STATE_DONE)
    }

    /**
     * Only the loading text and empty image change; the empty text stays as inherited.
     */
    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_tickets
        emptyMessageModel.imageRes = R.drawable.ic_no_tickets
    }
}
