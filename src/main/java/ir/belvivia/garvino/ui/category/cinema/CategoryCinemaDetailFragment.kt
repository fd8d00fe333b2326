/*
 * Lists online-cinema items in a RecyclerView, fed from the view model's adapterRows with every
 * row that is not an AppListRowModel.CinemaOnlineModel filtered out. Item clicks go to the view
 * model, which answers with UiActions that handleUiAction turns into navigation to sign-in, ticket
 * purchase, video detail or the player. When the ticket screen opens, the id it was given is kept
 * in purchasedItemContentId. Once mainViewModel reports a completed purchase, that id opens the
 * single-content screen. The list is emptied on pause and reloaded on resume if a page had already
 * been loaded.
 */
package ir.belvivia.garvino.ui.category.cinema

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.MaterialToolbar

import dev.elsazo.android.data.ElsazoListRowModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentCategoryCinemaDetailBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.ui.category.cinema.adapter.CinemaOnlineRecAdapter
import ir.belvivia.garvino.ui.category.cinema.adapter.OnCinemaOnlineClickListener
import ir.belvivia.garvino.viewmodel.factory.CategoryCinemaViewModelFactory

class CategoryCinemaDetailFragment :
    BaseListFragment<FragmentCategoryCinemaDetailBinding, CategoryCinemaDetailViewModel>() {

    private var purchasedItemContentId: String? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_category_cinema_detail
    }

    override fun getToolbar(): MaterialToolbar {
        return viewDataBinding.toolbar
    }

    override fun generateViewModel(): CategoryCinemaDetailViewModel {
        val application = requireActivity().application
        val factory = CategoryCinemaViewModelFactory(application)
        return ViewModelProvider(this, factory).get(CategoryCinemaDetailViewModel::class.java)
    }

    val categoryDetailAdapter by lazy {
        CinemaOnlineRecAdapter(onClickListener = object : OnCinemaOnlineClickListener {

            override fun onMoreInfoCLicked(item: AppListRowModel.CinemaOnlineModel) {
                viewModel.onMoreInfoCLicked(item.contentId)
            }

            override fun onPlayVideoClicked(item: AppListRowModel.CinemaOnlineModel) {
                val videoId = item.videoId
                // Play requests with a missing or empty videoId or contentId are ignored, and the
                // !! below relies on the contentId check.
                if (videoId.isNullOrEmpty()) return
                if (item.contentId.isNullOrEmpty()) return
                viewModel.onPlayClicked(item.video, videoId = videoId, contentId = item.contentId!!)
            }
        })
    }

    override fun startObserving() {
        super.startObserving()
        (viewModel as CategoryCinemaDetailViewModel).adapterRows.observe(this, rowsObserver)
        // Only a value of exactly true acts, so null and false are ignored. The purchase is
        // reported as handled to mainViewModel before navigating, and nothing opens if no ticket
        // id was stored.
        mainViewModel.packagePurchased.observe(this) {
            if (it == true) {
                mainViewModel.onPurchaseHandled()
                openSingleContentFragment()
            }
        }
    }

    fun openSingleContentFragment() {
        purchasedItemContentId?.let {
            viewModel.openSingleContentFragment(it)
        }
    }

    override fun doOtherTasks() {
        with(viewDataBinding.recycler) {
            adapter = categoryDetailAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
        }
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.VideoDetail.NavigateToSignInWithId -> {
                val action = NavGraphDirections.actionGlobalSignInFragment()
                action.videoContentId = actions.id
                findNavController().navigate(action)
            }

            is UiActions.VideoDetail.NavigateToPurchaseTicket -> {
                val action =
                    CategoryCinemaDetailFragmentDirections.actionCategoryCinemaDetailFragmentToCinemaOnlineTicketFragment()
                action.videoId = actions.videoId
                // Stored so openSingleContentFragment can go on to this item after the purchase
                // succeeds. The value kept here is the video id from the action.
                purchasedItemContentId = actions.videoId
                findNavController().navigate(action)
            }

            is UiActions.Main.NavigateToVideoDetailById -> {
                val action =
                    NavGraphDirections.actionGlobalVideoDetailFragment(actions.videoId)
                findNavController().navigate(action)
            }
            is UiActions.VideoDetail.NavigateToPlayer -> {
                val action =
                    CategoryCinemaDetailFragmentDirections.actionCategoryCinemaDetailFragmentToPlayerFragment(
                        actions.playerFileModel
                    )
                findNavController().navigate(action)
            }
            is UiActions.Main.RefreshPage -> {
                viewModel.sendServerRefreshRequest()
            }
            else -> {
                super.handleUiAction(actions)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Emptying the adapter on pause pairs with onResume, which requests the page again instead
        // of showing the old rows.
        clearRecyclerviewList()
    }

    fun clearRecyclerviewList() {
        categoryDetailAdapter.submitList(emptyList())
    }

    override fun onResume() {
        super.onResume()
        // A non-null cinemaOnlinePage means a page was loaded before, so the list is cleared and
        // refreshed. On first display this step is skipped, while the user state is checked on
        // every resume.
        if ((viewModel as CategoryCinemaDetailViewModel).cinemaOnlinePage.value != null) {
            clearRecyclerviewList()
            viewModel.refreshPage()
        }
        viewModel.checkUserState(userViewModel.userState)
    }

    val rowsObserver by lazy {
        Observer<List<ElsazoListRowModel>> {
            // For example, three rows of which one is of another type submit two items to the
            // adapter.
            categoryDetailAdapter.submitList(it.filterIsInstance<AppListRowModel.CinemaOnlineModel>())
        }
    }
}
