/*
 * Confirms deletion of one profile, which arrives as JSON in the navigation arguments and is
 * handed to DeleteProfileViewModel. Pressing delete asks the view model for a one-time code and
 * opens DeleteProfileBottomSheetFragment as a child. That sheet resolves the same view model
 * instance, so both share the profile and the code flow. When a DeleteSuccess action arrives, a
 * background job removes the profile's downloaded files and records, and the screen returns to the
 * profile picker.
 */
package ir.belvivia.garvino.ui.user

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import ir.garvino.android.data.UserProfile
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.BaseImageUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentDeleteProfileBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.utils.download.DownloadManagerUtils
import ir.belvivia.garvino.viewmodel.DeleteProfileViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory
import ir.belvivia.garvino.workmanager.data.database.DownloadedMoviesDatabase
import ir.belvivia.garvino.workmanager.data.repository.DownloadRepositoryImp
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteProfileFragment : BaseFragment<FragmentDeleteProfileBinding, DeleteProfileViewModel>() {

    /**
     * The repository is lazy because requireContext() only works once the fragment is attached.
     */
    val downloadRepository: DownloadRepositoryImp by lazy {
        DownloadRepositoryImp(
            database = DownloadedMoviesDatabase.getDatabase(requireContext())
        )
    }

    override fun getLayoutResource(): Int = R.layout.fragment_delete_profile

    override fun generateViewModel(): DeleteProfileViewModel {
        // Scoped to this fragment, so the bottom sheet shown as a child gets this same instance.
        return ViewModelProvider(this, GeneralViewModelFactory(requireActivity().application))[DeleteProfileViewModel::class.java]
    }


    override fun doOtherTasks() {
        // With no arguments, no profile is set, and the `!!` in the delete click handler below
        // throws when the button is pressed.
        arguments?.let {
            viewModel.updateProfile(
                Gson().fromJson(
                    DeleteProfileFragmentArgs.fromBundle(
                        it
                    ).profile, UserProfile::class.java
                )
            )
        }
        viewDataBinding.buttonBack.setOnClickListener { findNavController().popBackStack() }
        viewDataBinding.buttonDeleteProfile.setOnClickListener {
            showDeleteProfileBottomSheet(
                childFragmentManager,
                viewModel.profileLiveData.value!!
            )
        }
    }

    override fun setViewNeededData() {}


    override fun startObserving() {
        super.startObserving()
        with(viewModel) {
            viewModel.profileLiveData.observe(viewLifecycleOwner) {
                BaseImageUtils.displayUserPhoto(viewDataBinding.imageUserPhoto, it?.avatar?.imagePath)
                viewDataBinding.profileName.text = getString(R.string.sure_for_delete_profile, it?.name)
                viewDataBinding.deleteProfileDescription.text =
                    getString(R.string.sure_for_delete_profile_description, it?.name)
            }
        }
    }

    override fun handleUiAction(action: UiActions) {
        when (action) {
            is UiActions.ProfileDelete.DeleteSuccess -> {
                // The application context and repository are captured first, so the background job
                // never touches the fragment, which is popped a few lines later.
                val appContext = requireContext().applicationContext
                val repository = downloadRepository
                // This scope is not tied to any lifecycle, so the cleanup keeps running after
                // navigation leaves this screen.
                CoroutineScope(Dispatchers.IO).launch {
                    val movies = repository.getMoviesByProfileId(viewModel.profileLiveData.value?.profileId)
                    movies?.forEach { movie ->
                        movie.path?.let { path ->
                            repository.getMoviesByPath(path)?.let { movieList ->
                                // Remove the file only if no other profile still references it
                                if (movieList.size <= 1) {
                                    // For example, if two profiles downloaded the same path,
                                    // getMoviesByPath returns two rows, so the file stays and only
                                    // this profile's rows go.
                                    DownloadManagerUtils.getInstance(appContext).remove(movie)
                                    File(path).delete()
                                }
                            }
                        }
                    }
                    // This runs after the file loop, so the profile's rows are still there while
                    // the loop checks paths.
                    repository.deleteProfileData(viewModel.profileLiveData.value?.profileId)
                }
                // Passing false keeps profilePickerFragment on the back stack. Navigation does not
                // wait for the cleanup job to finish.
                findNavController().popBackStack(R.id.profilePickerFragment, false)
            }
            else -> {}
        }
    }

    fun showDeleteProfileBottomSheet(fragmentManager: FragmentManager, profile: UserProfile) {
        // The code is requested before the sheet opens, and the sheet observes the same view model
        // for the result.
        viewModel.requestForOtp()
        DeleteProfileBottomSheetFragment(profile).show(fragmentManager, "Delete_Profile")
    }

}
