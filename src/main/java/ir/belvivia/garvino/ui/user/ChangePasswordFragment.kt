/*
 * Lets the user set or change a password during sign-in. Arguments fill isUpdate and
 * needSetPassword, and the fragment passes both to ChangePasswordViewModelFactory to build the
 * view model. It binds that view model to the layout and shows or hides the logo as the keyboard
 * opens and closes.
 */
package ir.belvivia.garvino.ui.user

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.local.NeedSetPassword
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentChangePasswordBinding
import ir.belvivia.garvino.viewmodel.ChangePasswordViewModel
import ir.belvivia.garvino.viewmodel.factory.ChangePasswordViewModelFactory
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class ChangePasswordFragment : SignInFlowFragment<FragmentChangePasswordBinding, ChangePasswordViewModel>() {

    var isUpdate: Boolean = false
    /**
     * Being lateinit, it must be set from the arguments before generateViewModel reads it, or that
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var needSetPassword: NeedSetPassword

    override fun getLayoutResource(): Int = R.layout.fragment_change_password

    override fun setViewNeededData() {

        viewDataBinding.setViewModel(viewModel)

    }

    override fun doOtherTasks() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setKeyBoardListener()
    }

    private fun setKeyBoardListener() {
        // The listener is tied to viewLifecycleOwner, so it stops with the fragment's view rather
        // than with the whole activity.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner,
            { isOpen -> viewModel.toggleLogoVisibility(isOpen) })
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.let {
            it.getBoolean("boolean")
            // A null bundle leaves isUpdate false, and a missing key also reads as false.
            isUpdate = it.getBoolean("boolean")
        }

        bundle?.let {
            // If the key is absent, needSetPassword stays uninitialized. A value of another type
            // makes the cast throw ClassCastException.
            it.getSerializable("needSetPassword")?.let {
                needSetPassword = it as NeedSetPassword
            }
        }
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.sending.observe(this) {
            it ?: return@observe
        }
        viewModel.done.observe(this) {
            it ?: return@observe
        }
    }

    override fun generateViewModel(): ChangePasswordViewModel {
        val application = requireActivity().application
        val factory = ChangePasswordViewModelFactory(application, isUpdate,needSetPassword)
        return ViewModelProvider(this, factory).get(ChangePasswordViewModel::class.java)
    }

    override fun onPause() {
        // Resets the logo to its keyboard-closed state, so a keyboard that was open when the
        // screen paused does not leave the logo hidden.
        viewModel.toggleLogoVisibility(false)
        super.onPause()
    }

}
