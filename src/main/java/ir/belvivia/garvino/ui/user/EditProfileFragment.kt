/*
 * Runs the profile-editing screen as the view side of EditProfileViewModel. The view model emits
 * UiActions, and handleUiAction turns each one into a dialog, a permission request, a camera,
 * gallery or crop launch, or a return to the previous screen. Each dialog is given
 * viewModel.dialogCallbacks. Picked photos, activity results and permission results go to the view
 * model first, and reach the base class only when it declines them. The shared userViewModel must
 * hold a user before the view model is built, and it is told about the update before the screen
 * closes.
 */
package ir.belvivia.garvino.ui.user

import android.Manifest.permission as perm
import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentEditProfileBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.PhotoPickerAvailabilityChecker
import ir.belvivia.garvino.utils.PickSinglePhotoContract
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.viewmodel.EditProfileViewModel
import ir.belvivia.garvino.viewmodel.factory.EditProfileViewModelFactory

class EditProfileFragment : BaseFragment<FragmentEditProfileBinding, EditProfileViewModel>() {

    /**
     * Declared as a property initializer because result launchers must be registered before the
     * fragment is started; a null uri is ignored, so only an actual selection reaches the view
     * model.
     */
    private val singlePhotoPickerLauncher =
        registerForActivityResult(PickSinglePhotoContract()) { uri ->
            uri?.let { viewModel.pickPhotoFromGallery(it) }
        }

    /**
     * Both storage permissions are requested together, but only a granted READ_EXTERNAL_STORAGE
     * leads on to the photo change; the write result is never checked, and a denial does nothing
     * here.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            permissions.entries.find { it.key == perm.READ_EXTERNAL_STORAGE && it.value }?.let {
                viewModel.onChangePhotoSelected()
            }
        }

    override fun getToolbar(): MaterialToolbar = viewDataBinding.toolbar

    override fun generateViewModel(): EditProfileViewModel {
        // The !! throws if the shared user model has no value yet, so a user must be loaded before
        // this fragment builds its view model.
        val factory = EditProfileViewModelFactory(requireActivity().application, userViewModel.userModel.value!!)
        // Scoped to this fragment, the factory runs only when no instance exists yet, so the user
        // captured at first creation is kept across configuration changes.
        return ViewModelProvider(this, factory).get(EditProfileViewModel::class.java)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_edit_profile

    override fun doOtherTasks() = Unit

    override fun handleUiAction(uiActions: UiActions) {
        when (uiActions) {
            is UiActions.App.EditProfile.ShowBirthdayPickerDialog -> {
                DialogUtils.chooseBirthday(
                    requireActivity(),
                    uiActions.birthday,
                    viewModel.dialogCallbacks
                )
            }
            is UiActions.App.EditProfile.ShowProvincePickerDialog -> {
                DialogUtils.chooseProvince(
                    childFragmentManager,
                    uiActions.selectedProvince,
                    viewModel.dialogCallbacks
                )
            }
            is UiActions.App.EditProfile.ShowCityPickerDialog -> {
                DialogUtils.chooseCity(
                    childFragmentManager,
                    uiActions.selectedProvinceId,
                    uiActions.selectedCity,
                    viewModel.dialogCallbacks
                )
            }
            is UiActions.App.EditProfile.ShowGenderPickerDialog -> {
                DialogUtils.chooseGender(
                    activity,
                    this@EditProfileFragment,
                    uiActions.gendersList,
                    uiActions.selectedGender,
                    viewModel.dialogCallbacks
                )
            }
            is UiActions.App.EditProfile.AskStoragePermissionDialog -> {
                requestStoragePermission()
            }
            is UiActions.App.EditProfile.ShowOccupationPickerDialog -> {
                DialogUtils.chooseJob(
                    childFragmentManager,
                    uiActions.selectedJob,
                    viewModel.dialogCallbacks
                )
            }
            is UiActions.App.EditProfile.ShowPhotoOptionsDialog -> {
                DialogUtils.showImageOptionsDialog(
                    activity, this@EditProfileFragment, viewModel.dialogCallbacks
                )
            }
            is UiActions.App.EditProfile.TakeSelfie -> {
                viewModel.cameraUtils.takePhoto(
                    requireActivity(),
                    this@EditProfileFragment,
                    "ir.garvino.android",
                    301
                )
            }
            is UiActions.App.EditProfile.PickPhoto -> {
                // Uses the system photo picker where it is available, and otherwise falls back to
                // the gallery helper.
                if (PhotoPickerAvailabilityChecker.isPhotoPickerAvailable()) {
                    singlePhotoPickerLauncher.launch()
                } else {
                    viewModel.galleryUtils.pickPhoto(this, 300)
                }
            }
            is UiActions.App.EditProfile.NavigateToCropImage -> {
                // Produces a square 320 by 320 JPEG; starting it with this fragment sends the crop
                // result to onActivityResult below, which offers it to the view model.
                CropImage.activity(uiActions.uri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAspectRatio(1, 1)
                    .setRequestedSize(320, 320)
                    .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                    .start(activity, this@EditProfileFragment)
            }
            is UiActions.App.EditProfile.NotifyUserUpdatedAndNavigateBack -> {
                // The toast and the userViewModel update both happen before the pop, while the
                // fragment is still attached.
                ToastUtils.showSuccessfulEditToast(requireActivity())
                userViewModel.onUserUpdated()
                findNavController().popBackStack()
            }

            else -> {
                super.handleUiAction(uiActions)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The view model gets the first chance at every result; only results it reports as
        // unhandled go on to the base implementation.
        if (!viewModel.canHandleActivityResult(requestCode, resultCode, intent)) {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        if (!viewModel.canHandleRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The outcome arrives in the requestMultiplePermissions callback above, not in
     * onRequestPermissionsResult.
     */
    fun requestStoragePermission() {
        requestMultiplePermissions.launch(
            arrayOf(perm.WRITE_EXTERNAL_STORAGE, perm.READ_EXTERNAL_STORAGE)
        )
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

}
