/*
 * Shows live TV channels in a list and turns view-model actions into navigation or dialogs. The
 * channel id from the fragment arguments is passed into the view model factory, so the arguments
 * have to be gathered before the view model is generated. Rows from adapterRows are submitted to a
 * lazily built adapter that reports load-more and row clicks back to the view model. Every resume
 * passes the current user state to the view model.
 */
package ir.belvivia.garvino.ui.tvchannel

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.TvChannelsAdapter
import ir.belvivia.garvino.databinding.FragmentTvChannelsListBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.ListUtils
import ir.belvivia.garvino.viewmodel.TvChannelsListViewModel
import ir.belvivia.garvino.viewmodel.factory.TvChannelsListViewModelFactory

class TvChannelsListFragment :
    BaseListFragment<FragmentTvChannelsListBinding, TvChannelsListViewModel>() {

    /**
     * Stays null when no argument bundle arrives, in which case the factory receives null.
     */
    private var selectedTvChannelId: String? = null

    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.let {
            val args = TvChannelsListFragmentArgs.fromBundle(it)
            selectedTvChannelId = args.tvChannelId
        }
    }

    override fun generateViewModel(): TvChannelsListViewModel {

        val factory = TvChannelsListViewModelFactory(requireActivity().application, selectedTvChannelId)
        return ViewModelProvider(this, factory).get(TvChannelsListViewModel::class.java)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_tv_channels_list

    private val tvChannelsAdapter: TvChannelsAdapter by lazy {
        TvChannelsAdapter(
            viewModel.loadMoreClickHandles,
            viewModel.rowClickListener
        )
    }

    private val rowsObserver by lazy {
        Observer<List<*>> { list ->
            tvChannelsAdapter.submitItem(list)
        }
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, rowsObserver)
    }

    override fun handleUiAction(actions: UiActions) {

        // Handles only the four channel-list actions; any other action falls through to the base
        // fragment's handling.
        when (actions) {
            is UiActions.App.TvChannelsList.NavigateToSignInPage -> {
                findNavController().navigate(R.id.action_global_signInFragment)
            }

            is UiActions.App.TvChannelsList.NavigateToPlayer -> {
                // Uses the generated directions, so the chosen playerFileModel travels to the
                // player as a navigation argument.
                findNavController().navigate(
                    TvChannelsListFragmentDirections.actionActionLiveToPlayerFragment(
                        actions.playerFileModel
                    )
                )
            }

            is UiActions.App.TvChannelsList.NavigateToPackagesList -> {
                findNavController().navigate(R.id.action_global_packagesListFragment)
            }

            is UiActions.App.TvChannelsList.ShowPackageNeededDialog -> {
                DialogUtils.showLivePurchasePackageDialog(
                    requireActivity(),
                    this,
                    viewModel.dialogCallbacks
                )
            }

            else -> super.handleUiAction(actions)
        }
    }

    override fun onResume() {
        super.onResume()

        // Called on every resume, not only the first, so the view model sees the user state each
        // time the screen returns to the foreground.
        viewModel.checkUserState(userViewModel.userState)
    }

    /**
     * Returns null, so this list supplies no swipe-to-refresh layout.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? = null
    override fun doOtherTasks() {
        viewDataBinding.recycler.apply {
            adapter = tvChannelsAdapter
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
            // Passes an empty set and the inner list spacing dimension to the divider.
            addItemDecoration(ListUtils.getSpaceDivider(requireActivity(), emptySet(), R.dimen.list_inner_space))
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

}
