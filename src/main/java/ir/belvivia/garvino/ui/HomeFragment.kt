/*
 * Shows the home screen's widget rows in a grid RecyclerView, with HomeViewModel's adapterRows
 * feeding WidgetsAdapter. Row clicks can set needRefresh on the view model before they are passed
 * to the main view model's click listener. onResume sets the same flag when sign-in state changes
 * and then calls refresh. Pull-to-refresh is tracked by awaitingRefreshedRows, which is set when a
 * load starts and cleared, along with the spinner, by the next rows or refresh error.
 * handleUiAction sends deep-link and video actions to navigation, a toast, the filter dialog or
 * the alert banner, and passes any other action to the base class.
 */
package ir.belvivia.garvino.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elsazo.core.R as CoreR
import com.google.android.material.appbar.MaterialToolbar
import dev.elsazo.android.data.ElsazoListRowModel
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.NavigationConfigurationModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.adapter.WidgetsAdapter
import ir.belvivia.garvino.databinding.FragmentHomeBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.viewmodel.HomeViewModel
import ir.belvivia.garvino.widget.LogoPullToRefreshLayout
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class HomeFragment : BaseListFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * True from a pull-to-refresh that started a load until the next row list or refresh error
     * arrives. It keeps unrelated emissions from touching the spinner.
     */
    private var awaitingRefreshedRows = false

    /**
     * Shared by the success, error and no-load paths, so the flag and the spinner always reset
     * together.
     */
    private fun finishPullToRefresh() {
        awaitingRefreshedRows = false
        viewDataBinding.viewPullToRefresh.isRefreshing = false
    }

    /**
     * Home supplies no toolbar or SwipeRefreshLayout. Its pull-to-refresh is the
     * LogoPullToRefreshLayout wired in doOtherTasks.
     */
    override fun getToolbar(): MaterialToolbar? = null

    override fun getRefreshLayout(): SwipeRefreshLayout? = null

    /**
     * Scoped to the activity, so the rows, needRefresh and isUserLogin outlive this fragment's
     * view and are shared with anything else that asks the activity for HomeViewModel.
     */
    override fun generateViewModel(): HomeViewModel = ViewModelProvider(requireActivity(), GeneralViewModelFactory(requireActivity().application)).get(HomeViewModel::class.java)

    override fun getLayoutResource(): Int = R.layout.fragment_home

    /**
     * Lazy, so resources are read only on first use, which is in doOtherTasks when the adapter is
     * attached.
     */
    private val homeWidgetsAdapter by lazy {
        WidgetsAdapter(
                AppBaseDynamicAdapter.RowClickListener {
                    when (val navigation = it?.navigationConfiguration) {
                        is NavigationConfigurationModel.WithModel.VideoDetail -> {
                            // Only a signed-in user opening a video list row that is not online
                            // cinema, has access and is playable sets needRefresh. If any of these
                            // checks fails, nothing is flagged.
                            if (it is AppListRowModel.VideoContent.List && AccountUtils.isUserSignedIn()) {
                                if (!it.isOnlineCinema && it.video.hasAccess() && it.video.isPlayable) {
                                    viewModel.needRefresh = true
                                }
                            }
                        }
                        is NavigationConfigurationModel.WithUrl -> {
                            // Opening a URL navigation whose type is "continue-watching" also sets
                            // needRefresh.
                            if (navigation.type == "continue-watching") viewModel.needRefresh = true
                        }
                        else -> {}
                    }
                    // The click is always forwarded after the checks, even when the row or its
                    // navigation is null.
                    mainViewModel.rowClickListener.onClick(it)
                },
                mainViewModel.actionListener,
                resources.getInteger(R.integer.grid_span_count)
        )
    }

    override fun doOtherTasks() {

        viewDataBinding.recycler.apply {
            adapter = homeWidgetsAdapter
            (layoutManager as GridLayoutManager).spanSizeLookup = homeWidgetsAdapter.spanSizeLookup
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {})
        }

        viewDataBinding.imageCloseAlert.setOnClickListener {
            viewModel.dismissAlert()
            viewDataBinding.linearPopupMessage.visibility = View.GONE
        }

        viewDataBinding.viewPullToRefresh.onRefreshListener = LogoPullToRefreshLayout.OnRefreshListener {
            // onPullToRefresh reports whether a load started. If it returns false, the spinner is
            // closed at once instead of waiting for rows that will not come.
            if (viewModel.onPullToRefresh()) awaitingRefreshedRows = true else finishPullToRefresh()
        }
    }

    /**
     * One reused Observer instance, so repeated startObserving calls with the same owner do not
     * register it twice with LiveData.
     */
    private val rowsObserver by lazy {
        Observer<List<ElsazoListRowModel>> { rows ->
            homeWidgetsAdapter.submitItem(rows)
            // Rows pushed without a pull-to-refresh leave the spinner untouched.
            if (awaitingRefreshedRows) finishPullToRefresh()
        }
    }

    override fun startObserving() {
        super.startObserving()

        mainViewModel.deepLinkUiActions.observe(this, Observer(::handleUiAction))

        // Rows and deep-link actions follow the fragment's own lifecycle, while the observers
        // below follow the view lifecycle.
        viewModel.adapterRows.observe(this, rowsObserver)
        // A null value counts as disabled.
        viewModel.swipeRefreshEnable.observe(viewLifecycleOwner, Observer { viewDataBinding.viewPullToRefresh.isEnabled = it == true })
        viewModel.refreshError.observe(viewLifecycleOwner, Observer { if (awaitingRefreshedRows) finishPullToRefresh() })
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.FilterableList.ShowFilter -> showFilter(actions.filterModel)
            is UiActions.App.DeepLink.NavigateToProfile -> super.handleUiAction(actions)
            is UiActions.DeepLink.NavigateToVideoDetail -> HomeFragmentDirections.actionGlobalVideoDetailFragment(actions.videoId).let { findNavController().navigate(it) }
            is UiActions.Splash.GoToOffLineMode -> findNavController().navigate(NavGraphDirections.actionGlobalDownloadList())
            is UiActions.VideoDetail.NavigateToPlayer -> findNavController().takeIf { navController -> navController.currentDestination?.id == R.id.action_home }?.let { _ ->
                HomeFragmentDirections.actionGlobalPlayerFragment(actions.playerFileModel).let { findNavController().navigate(it) }
            }
            is UiActions.VideoDetail.NavigateToPurchaseTicket -> HomeFragmentDirections.actionGlobalCinemaOnlineTicketFragment().apply {
                // videoId is set on the directions object before it is passed to navigate.
                videoId = actions.videoId
            }.let { findNavController().navigate(it) }
            is UiActions.VideoDetail.NavigateToSignIn -> HomeFragmentDirections.actionGlobalSignInFragment().let { findNavController().navigate(it) }
            is UiActions.VideoDetail.NavigateToPackagesList -> HomeFragmentDirections.actionGlobalPackagesListFragment().let { findNavController().navigate(it) }
            is UiActions.VideoDetail.ShowVideoNotPlayable -> ToastUtils.showVideoNotPlayable(requireActivity(), null)
            is UiActions.App.Main.ShowAlert -> {
                viewDataBinding.apply {
                    linearPopupMessage.visibility = View.VISIBLE
                    textAlert.text = actions.popupMessageModel.text
                    imageCloseAlert.visibility = if (actions.popupMessageModel.dismissAble) View.VISIBLE else View.GONE
                    // Types other than "info" and "error" keep whatever colours the banner had
                    // before.
                    when (actions.popupMessageModel.type) {
                        "info" -> {
                            textAlert.setTextColor(ContextCompat.getColor(requireContext(), CoreR.color.appCodGray))
                            imageCloseAlert.setColorFilter(ContextCompat.getColor(requireContext(), CoreR.color.appCodGray))
                            linearPopupMessage.setBackgroundColor(ContextCompat.getColor(requireContext(), CoreR.color.appFrostedMint))
                        }
                        "error" -> {
                            textAlert.setTextColor(ContextCompat.getColor(requireContext(), CoreR.color.appWhite))
                            imageCloseAlert.setColorFilter(ContextCompat.getColor(requireContext(), CoreR.color.appWhite))
                            linearPopupMessage.setBackgroundColor(ContextCompat.getColor(requireContext(), CoreR.color.appBrightRed))
                        }
                    }

                }
            }
            else -> super.handleUiAction(actions)
        }
    }

    private fun showFilter(model: FilterModel) {
        // The dialog reports back through callbacks supplied by the view model.
        DialogUtils.showFilterDialog(childFragmentManager, model, viewModel.getDialogCallbacks())
    }

    override fun setViewNeededData() {
        viewDataBinding.apply {
            setViewModel(this@HomeFragment.viewModel)
            setMainViewModel(this@HomeFragment.mainViewModel)
            setUserViewModel(this@HomeFragment.userViewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // If sign-in state changed since the last check, the new state is stored and needRefresh
        // is set. refresh() is then called on every resume regardless.
        if (viewModel.isUserLogin != AccountUtils.isUserSignedIn()) {
            viewModel.isUserLogin = AccountUtils.isUserSignedIn()
            viewModel.needRefresh = true
        }
        viewModel.refresh()
        viewModel.updateUserData()
        userViewModel.refresh()
    }

    fun scrollToTop() {
        // Skips the scroll when the adapter is empty.
        if (homeWidgetsAdapter.itemCount > 0) viewDataBinding.recycler.smoothScrollToPosition(0)
    }
}
