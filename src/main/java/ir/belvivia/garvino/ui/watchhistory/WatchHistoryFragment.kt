/*
 * Shows the user's watch history as a paged list and routes taps to the right screen. BaseFragment
 * drives the order: generateViewModel supplies the view model, setViewNeededData binds both view
 * models to the layout, then doOtherTasks attaches the adapter before observe feeds it from
 * videoListLiveData. Each emission carries a clear flag and items, so the adapter replaces or
 * appends rows. Its paging callback asks the view model for the next page, and UI actions become
 * navigation here, with anything unhandled passed to BaseFragment.
 */
package ir.belvivia.garvino.ui.watchhistory

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.watchhistory.WatchHistoryRVAdapter
import ir.belvivia.garvino.databinding.FragmentWatchHistoryBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.viewmodel.WatchHistoryViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class WatchHistoryFragment : BaseFragment<FragmentWatchHistoryBinding,
        WatchHistoryViewModel>() {

    /**
     * Built lazily, so the view model is first touched when doOtherTasks attaches the adapter, not
     * at fragment construction.
     */
    private val adapter: WatchHistoryRVAdapter by lazy {
        WatchHistoryRVAdapter(
            { viewModel.getNextPage() },
            openSingleCallback = { item: Video.ListModel ->
                if (item.isShort) {
                    // Shorts need a signed-in user, and guests are sent to sign-in instead of the
                    // player.
                    if (AccountUtils.isUserSignedIn()) {
                        // The tapped id is both the starting item and the whole one-element
                        // playlist, so the shorts player receives only this item.
                        findNavController().navigate(
                            NavGraphDirections.actionGlobalShortsPlayerFragment(
                                item.id,
                                arrayOf(item.id)
                            )
                        )
                    } else {
                        findNavController().navigate(
                            NavGraphDirections.actionGlobalSignInFragment()
                        )
                    }
                } else {
                    // Regular videos open their detail page, not the player, whatever the sign-in
                    // state.
                    findNavController().navigate(
                        WatchHistoryFragmentDirections.actionGlobalVideoDetailFragment(
                            item.id
                        )
                    )
                }
            },
            playVideoCallback = {

            })
    }

    override fun generateViewModel(): WatchHistoryViewModel {
        return ViewModelProvider(
            this,
            GeneralViewModelFactory(requireActivity().application)
        )[WatchHistoryViewModel::class.java]
    }

    override fun setViewNeededData() {
        viewDataBinding.setMainViewModel(this@WatchHistoryFragment.mainViewModel)
        viewDataBinding.setViewModel(this@WatchHistoryFragment.viewModel)
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.Splash.GoToOffLineMode -> {
                findNavController().navigate(
                    NavGraphDirections.actionGlobalDownloadList()
                )
            }

            is UiActions.VideoDetail.NavigateToPlayer -> {
                findNavController().navigate(
                    WatchHistoryFragmentDirections.actionGlobalPlayerFragment(
                        actions.playerFileModel
                    )
                )
            }

            else -> super.handleUiAction(actions)
        }

    }

    fun observe() {
        // Tied to viewLifecycleOwner, so this must run after the view exists, which is why
        // doOtherTasks calls it; null emissions are skipped.
        viewModel.videoListLiveData.observe(viewLifecycleOwner) {
            it?.let { (clearList, items) ->
                adapter.setItems(clearList, items)
            }
        }
    }

    override fun doOtherTasks() {
        viewDataBinding.videoListRv.adapter = adapter
        observe()
    }

    override fun getToolbar(): MaterialToolbar? = viewDataBinding.toolbar

    override fun getLayoutResource(): Int = R.layout.fragment_watch_history
}
