/*
 * Holds a profile-creation form's state (the chosen profile type, the entered user name and an
 * age) and derives from it an integer button state that the view observes. Each of updateType,
 * updateUserName and updateAge stores its input and then recomputes that state through
 * checkButtonState, so the result follows the latest of the three values. onCreateProfileClick
 * packs the current values into a CreateProfile UI action and expects a type to have been matched
 * first.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.ProfileTypeModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.ui.user.ProfileUserNameInputFragment
import ir.belvivia.garvino.utils.UserUtils

class ProfileUserNameInputViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext){

    private val _typeLiveData = MutableLiveData<ProfileTypeModel>()
    val typeLiveData: LiveData<ProfileTypeModel>
        get() = _typeLiveData

    private val profileTypes = UserUtils.profileTypeList

    /**
     * Starts at 0; checkButtonState sets 0 while the form is incomplete and 1 once it is complete.
     */
    private val _buttonState = MutableLiveData(0)
    val buttonState: LiveData<Int>
        get() = _buttonState

    private var userName = ""
    /**
     * -1 marks an age not yet given; checkButtonState treats any value of 0 or less as missing.
     */
    private var age = -1

    override suspend fun onResponseGot(
        response: Any?,
        requestCode: Int,
        responseCode: Int,
    ) {
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        // Any error sets the state to 1, whatever the form holds.
        _buttonState.value = 1
    }

    fun updateType(type: String) {
        // If no entry matches, the previous type stays; if several match, the last one wins.
        profileTypes.forEach {
            if(it.value == type){
                _typeLiveData.value = it
            }
        }
        checkButtonState()
    }

    fun updateUserName(it: CharSequence){
        userName = it.toString()
        checkButtonState()
    }

    fun updateAge(age: Int){
        this.age = age
        checkButtonState()
    }

    private fun checkButtonState() {
        if(userName.length == 0){
            _buttonState.value = 0
        } else{
            // Only the CHILD type needs an age: a non-empty name with CHILD and age -1 gives 0,
            // with age 7 gives 1.
            if(typeLiveData.value?.value == ProfileUserNameInputFragment.TYPE.CHILD.toString()){
                if(age <= 0)
                    _buttonState.value = 0
                else
                    _buttonState.value = 1
            } else{
                _buttonState.value = 1
            }
        }
    }

    fun onCreateProfileClick() {
        setUiAction(
            UiActions.Profile.CreateProfile(
                age, userName, typeLiveData.value?.value!!
            )
        )
    }
}
