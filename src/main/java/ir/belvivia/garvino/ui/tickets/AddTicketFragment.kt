/*
 * Form screen for creating a ticket, shown only to authorized users. The department chosen before
 * navigation arrives in the arguments and is handed to the view model factory.
 * gatherDataFromArgument therefore must run before generateViewModel reads the lateinit field. The
 * view model then drives the screen through UI actions. A success shows a toast, passes the new
 * ticket to mainViewModel and leaves the screen, while errors and department changes open dialogs.
 */
package ir.belvivia.garvino.ui.tickets

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentAddTicketBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.viewmodel.AddTicketViewModel
import ir.belvivia.garvino.viewmodel.factory.AddTicketViewModelFactory

class AddTicketFragment : BaseFragment<FragmentAddTicketBinding, AddTicketViewModel>() {
    override val needAuthorization = true
    /**
     * Set only from the arguments; reading it while unassigned throws.
     */
    private lateinit var selectedDepartment: String
    override fun getToolbar(): MaterialToolbar? {
        return viewDataBinding.toolbar
    }

    override fun gatherDataFromArgument(safeArgument: Bundle?) {
        if (safeArgument != null) {
            selectedDepartment = AddTicketFragmentArgs.fromBundle(safeArgument).selectedDepartment
        } else {
            // The department stays unassigned here, so generateViewModel would fail on it.
            onArgumentsNotProvided()
        }
    }

    override fun generateViewModel(): AddTicketViewModel {
        val viewModelFactory =
            AddTicketViewModelFactory(requireActivity().application, selectedDepartment)
        return ViewModelProvider(this, viewModelFactory).get(AddTicketViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_add_ticket
    }

    override fun startObserving() {
        // Adds nothing to the base observation.
        super.startObserving()
    }

    override fun handleUiAction(action: UiActions) {
        when (action) {
            is UiActions.App.AddTicket.NotifyMainViewModelNewTicketAndPopBack -> {
                ToastUtils.showSuccessfulTicketToast(requireActivity())
                // The toast and the hand-off to mainViewModel come before popBackStack, while this
                // fragment is still on the back stack.
                mainViewModel.onNewTicketAdded(action.ticketModel)
                findNavController().popBackStack()
            }
            is UiActions.App.AddTicket.ShowErrorMessage -> {
                DialogUtils.showErrorAddTicketMessage(requireActivity(), this, action.messageModel)
            }
            is UiActions.App.AddTicket.ShowSelectDepartmentDialog -> {
                // The dialog gets the currently selected department plus the view model's
                // callbacks, so the user's choice goes back to the view model.
                DialogUtils.showSelectDepartmentDialog(
                    requireActivity(),
                    this,
                    action.selectedDepartment,
                    viewModel.dialogCallbacks
                )
            }
            else -> {
                super.handleUiAction(action)
            }
        }

    }

    /**
     * This screen needs no extra view setup.
     */
    override fun doOtherTasks() {

    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }
}
