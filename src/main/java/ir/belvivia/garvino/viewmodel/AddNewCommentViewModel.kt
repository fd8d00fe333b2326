/*
 * Tracks whether the comment submit button should be enabled from the input text, and reports a
 * submit click as a UI action; errors and responses are ignored.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.elsazo.android.data.ErrorModel
import ir.garvino.android.data.local.UiActions

class AddNewCommentViewModel(application: Application) : BaseViewModel(application) {
    override fun handleErrorInChild(errorModel: ErrorModel) {
    }

    override suspend fun onResponseGot(data: Any?, requestCode: Int, responseCode: Int) {
    }

    private val _isSubmitButtonEnable: MutableLiveData<Boolean> = MutableLiveData(false)

    fun isSubmitButtonEnable(): LiveData<Boolean> {
        return _isSubmitButtonEnable
    }

    /**
     * Turns the button off first; it comes back on only when the text changes again and is not
     * empty.
     */
    fun submitComment() {
        _isSubmitButtonEnable.value = false
        setUiAction(UiActions.App.CommentsList.OnSubmitButtonClicked)
    }

    fun afterInputTextChanged(editable: Editable?) {
        // Null or empty text disables submit.
        _isSubmitButtonEnable.value = !editable.isNullOrEmpty()
    }
}
