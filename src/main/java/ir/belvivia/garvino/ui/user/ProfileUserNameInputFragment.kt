/*
 * Screen for entering a profile name and, for a child profile, an age. doOtherTasks sends the
 * navigation argument type and each user input to the view model. startObserving updates the views
 * from the view model's type, button state and UI actions. When the view model emits
 * CreateProfile, the fragment navigates to profile editing and passes along the name, type and
 * age.
 */
package ir.belvivia.garvino.ui.user

import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.afollestad.materialdialogs.utils.MDUtil.textChanged

import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentProfileUserNameInputBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.viewmodel.ProfileUserNameInputViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class ProfileUserNameInputFragment :
    BaseFragment<FragmentProfileUserNameInputBinding, ProfileUserNameInputViewModel>() {
    /**
     * Compared with typeLiveData's value through toString(), which for an enum gives its constant
     * name, such as "CHILD".
     */
    enum class TYPE {
        ADULT,
        CHILD
    }

    private val TAG = ProfileUserNameInputFragment::class.java.name

    override fun generateViewModel(): ProfileUserNameInputViewModel {
        val factory = GeneralViewModelFactory(requireActivity().application)
        return ViewModelProvider(
            this, factory
        )[ProfileUserNameInputViewModel::class.java]
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_profile_user_name_input
    }

    override fun doOtherTasks() {
        // With no arguments bundle, updateType is never called, so the type stays whatever the
        // view model starts with.
        arguments?.let {
            val type = ProfileUserNameInputFragmentArgs.fromBundle(it).type
            viewModel.updateType(type)
        }
        viewDataBinding.imageBack.setOnClickListener {
            findNavController().popBackStack()
        }
        viewDataBinding.inputName.textChanged { text ->
            viewModel.updateUserName(text)
        }
        viewDataBinding.ageSelectorView.setOnAgeSelectListener {
            viewModel.updateAge(it)
        }
        viewDataBinding.buttonCreateProfile.setOnClickListener {
            viewModel.onCreateProfileClick()
        }
        // Posting with a 50 ms delay moves the focus request and keyboard display to a later
        // main-thread message, after this setup has finished.
        viewDataBinding.inputNameLayout.postDelayed({
            viewDataBinding.inputNameLayout.requestFocus()
            UiUtils.showKeyboard(viewDataBinding.root)
        }, 50)
    }

    override fun startObserving() {
        viewModel.typeLiveData.observe(viewLifecycleOwner) {
            // Both branches set the same message text. Only the age selector's visibility differs.
            // Any other value leaves the views unchanged.
            when (it.value) {
                TYPE.ADULT.toString() -> {
                    viewDataBinding.ageSelectorView.visibility = View.GONE
                    viewDataBinding.textMessage.text =
                        getString(R.string.enter_profile_name)
                }
                TYPE.CHILD.toString() -> {
                    viewDataBinding.ageSelectorView.visibility = View.VISIBLE
                    viewDataBinding.textMessage.text =
                        getString(R.string.enter_profile_name)
                }
            }
        }
        viewModel.buttonState.observe(viewLifecycleOwner) {
            viewDataBinding.buttonCreateProfile.updateState(it)
        }
        viewModel.uiAction.observe(viewLifecycleOwner) {
            when (it) {
                is UiActions.Profile.CreateProfile -> {
                    // The first two navigation arguments are fixed: an empty string and "Add". The
                    // age is converted to a string.
                    findNavController().navigate(
                        ProfileUserNameInputFragmentDirections.actionProfileUserNameInputToEditProfileFragment(
                            "", "Add", it.userName, it.type, it.age.toString()
                        )
                    )
                }
                else -> {}
            }
        }
    }

    override fun setViewNeededData() {

    }
}
