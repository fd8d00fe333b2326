/*
 * Support screen that underlines the contact texts and reacts to UI actions from its view model.
 * FAQ and online chat open the in-app web destination with a fixed address, email and phone go to
 * IntentUtils, and close pops the back stack. Actions it does not handle go to BaseFragment.
 */
package ir.belvivia.garvino.ui.packages

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.makeUnderlined
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentPackageSupportBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.utils.IntentUtils
import ir.belvivia.garvino.viewmodel.PackageSupportViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class PackageSupportFragment : BaseFragment<FragmentPackageSupportBinding, PackageSupportViewModel>() {

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    override fun doOtherTasks() {
        // Underlines the four contact texts so they read as links.
        viewDataBinding.textFaq.makeUnderlined()
        viewDataBinding.textEmail.makeUnderlined()
        viewDataBinding.textPhoneOne.makeUnderlined()
        viewDataBinding.onlineChat.makeUnderlined()
    }

    override fun getLayoutResource(): Int = R.layout.fragment_package_support

    /**
     * The view model is scoped to this fragment and built with the application through the shared
     * factory.
     */
    override fun generateViewModel(): PackageSupportViewModel {
        return ViewModelProvider(
            this,
            GeneralViewModelFactory(requireActivity().application)
        ).get(PackageSupportViewModel::class.java)
    }

    override fun handleUiAction(action: UiActions) {
        when {
            action is UiActions.App.PackagesList.OnFAQLinkClicked -> {
                // Reuses the Faq destination with a contact page address; online chat below uses
                // the same destination.
                findNavController().navigate(
                    PackageSupportFragmentDirections.actionPackageSupportFragmentToFaq("https://vod.example/mobile/contact-us"))
            }
            action is UiActions.App.PackagesList.OnEmailLinkClicked -> {
                // The email address and phone number come from string resources, so both can
                // change without code edits.
                IntentUtils.sendEmail(requireContext(), context?.getString(R.string.action_support_email))
            }

            action is UiActions.App.PackagesList.OnPhoneOneLinkClicked -> {
                IntentUtils.dialNumber(requireContext(), context?.getString(R.string.action_support_phone_one))
            }

            action is UiActions.App.PackagesList.OnPhoneTwoLinkClicked -> {
            }

            action is UiActions.App.PackagesList.OnOnlineChatButtonClicked -> {
                findNavController().navigate(
                    PackageSupportFragmentDirections.actionPackageSupportFragmentToFaq("https://chat.vod.example"))
            }

            action is UiActions.App.PackagesList.OnCloseButtonClicked -> {
                // Closing returns to the previous destination rather than opening a new one.
                findNavController().popBackStack()
            }
            else -> super.handleUiAction(action)
        }
    }
}
