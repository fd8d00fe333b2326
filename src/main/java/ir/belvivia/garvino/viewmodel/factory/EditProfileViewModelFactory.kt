package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.UserModel
import ir.belvivia.garvino.viewmodel.EditProfileViewModel

/**
 * Builds EditProfileViewModel for the signed-in user whose details are edited.
 */
class EditProfileViewModelFactory(
    private val application: Application,
    private val userModel: UserModel
) : ViewModelProvider.Factory {
    /**
     * The requested class is ignored, so the cast to T only holds for EditProfileViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EditProfileViewModel(
        application,
        userModel
    ) as T
}
