/*
 * Lists the signed-in user's tickets with swipe refresh and scroll-driven loading. Rows from the
 * view model's adapterRows stream fill the adapter. mainViewModel.newTicketAdded is also observed,
 * so a ticket created on another screen is inserted here and then reported as handled. Starting a
 * new ticket takes two actions. ShowDepartmentsPickerDialog selects "support" through the view
 * model's dialog callbacks, and NavigateToAddTicket opens AddTicketFragment with the chosen
 * department as its argument.
 */
package ir.belvivia.garvino.ui.tickets

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import ir.garvino.android.data.TicketModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.TicketsListAdapter
import ir.belvivia.garvino.databinding.FragmentTicketsListBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.utils.ListUtils
import ir.belvivia.garvino.viewmodel.TicketsListViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class TicketsListFragment : BaseListFragment<FragmentTicketsListBinding, TicketsListViewModel>() {

    override val needAuthorization = true

    private val ticketsAdapter by lazy {
        // Lazy because it needs viewModel, which exists only after generateViewModel has run.
        TicketsListAdapter(viewModel.loadMoreClickHandles)
    }

    private val rowsObserver by lazy<Observer<List<Any>>> {
        Observer {
            ticketsAdapter.submitItem(it)
        }
    }

    /**
     * Null emissions are ignored. A non-null ticket is added to this list first, and only then
     * does mainViewModel get told it was consumed.
     */
    private val ticketAddedObserver by lazy<Observer<TicketModel?>> {
        Observer {
            if (it != null) {
                viewModel.onNewTicketAdded(it)
                mainViewModel.onNewTicketHandled()
            }
        }
    }

    override fun getRefreshLayout(): SwipeRefreshLayout {
        // Unlike the tag screen, this list supplies its swipe refresh layout to the base class.
        return viewDataBinding.viewSwipeRefresh
    }

    override fun generateViewModel(): TicketsListViewModel {
        val viewModelFactory = GeneralViewModelFactory(requireActivity().application)
        return ViewModelProvider(this, viewModelFactory).get(TicketsListViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_tickets_list
    }

    override fun getToolbar(): MaterialToolbar? = viewDataBinding.toolbar

    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, rowsObserver)
        // Both streams use this fragment as lifecycle owner, so updates stop when it is destroyed.
        mainViewModel.newTicketAdded.observe(this,ticketAddedObserver)

    }

    override fun handleUiAction(action: UiActions) {
        when (action) {
            is UiActions.App.TicketsList.ShowDepartmentsPickerDialog -> {

                // No picker is shown; the support department is selected directly
                viewModel.getDialogCallbacks().onDepartmentSelected("support")
            }
            is UiActions.App.TicketsList.NavigateToAddTicket -> {
                // The department goes in as a navigation argument, and AddTicketFragment reads it
                // in gatherDataFromArgument.
                findNavController().navigate(
                    TicketsListFragmentDirections.actionTicketsListFragmentToAddTicketFragment(
                        action.selectedDepartment
                    )
                )
            }
            else -> {
                super.handleUiAction(action)
            }
        }
    }

    override fun doOtherTasks() {
        with(viewDataBinding.recycler)
        {
            adapter = ticketsAdapter
            // Adds a spacing divider between ticket rows.
            addItemDecoration(ListUtils.getSpaceDivider(requireActivity()))
            // Scroll events reach the view model's listener, which controls loading further
            // tickets.
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }
}
