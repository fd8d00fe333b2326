package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.UserNetInfo
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.ApiService
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.FormUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks

class AddTicketViewModel(
    selectedDepartment: String?,
    applicationContext: Application
) : BaseViewModel(applicationContext) {

    //#region Properties

    private var enteredTitle: String? = null

    private var enteredDescription: String? = null

    private val isValidState = MutableLiveData(false)

    private val _appButtonAddTicketState: MutableLiveData<Any> = MutableLiveData(0)
    val appButtonAddTicketState: LiveData<Any> = _appButtonAddTicketState

    /**
     * Unlike enableTicketInputs, this ignores the processing state 2 and follows validity only.
     */
    val enableSubmitButton: LiveData<Any> = isValidState.map {
        it == true
    }

    /** If [appButtonAddTicketState] is processing means sending response to server, disable to
     * text fields to prevent user enter text during [ApiService.postTicketAsync]'s processing */
    val enableTicketInputs: LiveData<Any> = _appButtonAddTicketState.map {
        // Inputs are disabled only while the state is 2, the in-progress state.
        it == null || it != 2
    }

    //#region internet-information

    /** Hold user's net-work information name, ip, software etc... */
    private val _userNetInformation: MutableLiveData<Any> = MutableLiveData(null)
    val userNetInformation: LiveData<Any> = _userNetInformation

    //#region selected-department

    private val _selectedDepartment: MutableLiveData<Any> = MutableLiveData(selectedDepartment)
    val selectedDepartment: LiveData<Any> = _selectedDepartment

    //#endregion

    //#endregion

    //#region Callback

    val dialogCallbacks = object : SimpleDialogCallbacks() {
        override fun onDepartmentSelected(selectedDepartment: String) {
            _selectedDepartment.value = selectedDepartment
        }
    }

    //#endregion

    //#region edit-text callback

    fun afterTitleTextChanged(editable: Editable?) {
        enteredTitle = editable?.toString()
        checkState()
    }

    fun afterDescriptionTextChanged(editable: Editable?) {
        enteredDescription = editable?.toString()
        checkState()
    }

    //#endregion

    fun updateAppButtonAddTicketState(buttonState: Int) {
        _appButtonAddTicketState.value = buttonState

        // Customize back buttons while processing
        setCustomizeBackButton(buttonState == 2)
        setCustomizeNavigateUpButton(buttonState == 2)
    }

    //#region network-requests

    /**
     * Send request to server and receive server information like ip and ...
     * */
    fun getUserNetInfo() {
        sendRequest(
            AppApi.retrofitService.getUserNetInfoAsync(),
            221
        )
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        /*
         * Note that user's net-information request just use to be filled automatically [userNetInformation] which
         * filled userIp and ... automatically, no click-able item is there so no worries about handling it
         */
        when (errorModel.requestCode) {
            // Only errors from the ticket post (code 222) are surfaced. A failure of the net-info
            // request (221) is silently ignored.
            222 -> {
                setLoading(false)
                updateAppButtonAddTicketState(1)
                setUiAction(
                    UiActions.App.AddTicket.ShowErrorMessage(
                        errorModel.messageModel
                    )
                )
            }
        }
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, status: Int) {
        // Turns loading off for both response kinds; any other response type does nothing else.
        setLoading(false)

        if (response is CoreResponse.UserNetInfoResponse) {
            /*
             *  User's net-information received
             */
            _userNetInformation.value = response.info
        } else if (response is Response.PostTicketResponseModel) {
            updateAppButtonAddTicketState(1)
            setUiAction(
                UiActions.App.AddTicket.NotifyMainViewModelNewTicketAndPopBack(
                    response.ticketModel
                )
            )
        }
    }

    /**
     * Send the entered ticket to the server
     */
    fun onSendTicketRequested() {
        updateAppButtonAddTicketState(2)
        // Nulls become the text "null" through toString(): for example, if net-info failed,
        // ipAddress is sent as "null".
        sendRequest(
            AppApi.retrofitService.postTicketAsync(
                BaseConnectionUtils.getPostTicketBody(
                    title = enteredTitle.toString(),
                    description = enteredDescription.toString(),
                    department = selectedDepartment.value.toString(),
                    userIp = (userNetInformation.value as UserNetInfo?)?.ip.toString()
                )
            ),
            222
        )
    }

    //#endregion

    /**
     * Check if user entered values is valid or not, using [FormUtils] to check
     * text validation
     */
    fun checkState() {
        isValidState.value =
            FormUtils.isEnteredTicketTitleValid(enteredTitle) &&
            FormUtils.isEnteredTicketDescriptionValid(enteredDescription)

        // Typing while a send is in progress can move the button out of state 2, because each text
        // change resets the state here.
        updateAppButtonAddTicketState(
            if (isValidState.value == true) 1 else 0
        )
    }

    fun onChooseDepartmentSelected() {
        setUiAction(UiActions.App.AddTicket.ShowSelectDepartmentDialog(selectedDepartment.value as String?))
    }

    init {
        // Net info is fetched as soon as the view model is built, so the IP is ready before a
        // ticket is sent.
        getUserNetInfo()
    }

}
