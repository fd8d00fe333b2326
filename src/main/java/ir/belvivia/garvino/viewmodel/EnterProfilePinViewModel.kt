/*
 * Switches to a chosen user profile by sending its PIN to the server and reporting the result as
 * UI actions. The caller sets profile, then calls sendPin, which tags the request with code 249.
 * onResponseGot and handleErrorInChild both match that code to handle success or failure. On
 * success the returned profile token and profile model are stored in AccountUtils, and PinSuccess
 * carries isKids of the stored profile's age type.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.UserProfile
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.send.SwitchProfileBody
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.isKids
import ir.belvivia.garvino.network.AppApi

class EnterProfilePinViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {


    override suspend fun onResponseGot(data: Any?, requestCode: Int, responseCode: Int) {
        when (requestCode) {
            // switch profile with pin
            249 -> {
                // The done message is posted for every 249 response, even when the data is not a
                // switch-profile response.
                _messageModel.value = MessageModel(MessageModel.STATE_DONE)
                if (data is CoreResponse.UserSwitchProfileResponse) {
                    AccountUtils.apply {
                        profileToken = data.info.profileAccessToken
                        profileModel = data.info.profile
                    }
                    setUiAction(
                        UiActions.ProfilePin.PinSuccess(profile?.profileAgeType!!.isKids())
                    )
                }
            }
        }
        return Unit
    }

    /**
     * Must be set before sendPin or a 249 response arrives, because both read it with !!.
     */
    var profile: UserProfile? = null

    override fun handleErrorInChild(errorModel: ErrorModel) {
        if (errorModel.requestCode == 249) {
            setUiAction(UiActions.ProfilePin.PinError)
        }
    }

    fun sendPin(pin: String) {
        sendRequest(
            AppApi.retrofitService.switchProfile(
                SwitchProfileBody(
                    profile?.profileId!!, pin
                )
            ), 249
        )
    }


}
