/*
 * Shows the seasons and episodes of one series, identified by a videoId passed in the arguments.
 * The fragment's own SeriesSeasonsViewModel and the parent fragment's VideoDetailViewModel are
 * both built with that same id. The observers forward the season map and the selected season into
 * the parent-scoped model, so the enclosing screen sees what this one loads.
 * gatherDataFromArgument must set videoId before either view model is first used; otherwise the
 * lateinit field throws.
 */
package ir.belvivia.garvino.ui.videos

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentSeriesEpisodesBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.utils.ItemDecorationAlbumColumns
import ir.belvivia.garvino.viewmodel.SeriesSeasonsViewModel
import ir.belvivia.garvino.viewmodel.VideoDetailViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory

class SeriesEpisodesFragment : BaseListFragment<FragmentSeriesEpisodesBinding, SeriesSeasonsViewModel>() {
    companion object {
        fun getInstance(videoId: String) = SeriesEpisodesFragment().apply {
            // Stored under the same "videoId" key that gatherDataFromArgument reads back.
            arguments = bundleOf(Pair("videoId", videoId))
        }
    }

    private lateinit var videoId: String

    val videoDetailViewModel: VideoDetailViewModel by lazy {
        // Scoped to the parent fragment, so this instance is shared with it; requireParentFragment
        // throws if the fragment is not nested.
        ViewModelProvider(
            requireParentFragment(),
            ViewModelWithIdFactory(requireActivity().application, videoId)
        )[VideoDetailViewModel::class.java]
    }
    override fun gatherDataFromArgument(arguments: Bundle?) {
        // A missing bundle or a missing id both end in onArgumentsNotProvided.
        arguments?.getString("videoId")?.let { videoId = it } ?: onArgumentsNotProvided()
    }

    override fun generateViewModel(): SeriesSeasonsViewModel = ViewModelProvider(
        this,
        ViewModelWithIdFactory(requireActivity().application, videoId)
    ).get(SeriesSeasonsViewModel::class.java)
    override fun getRefreshLayout(): SwipeRefreshLayout? = null
    override fun getLayoutResource(): Int = R.layout.fragment_series_episodes

    override fun doOtherTasks() {
        viewDataBinding.recycler.apply {
            setHasFixedSize(true)
            addItemDecoration(
                ItemDecorationAlbumColumns(
                    resources.getDimensionPixelSize(R.dimen.grid_divider),
                    resources.getInteger(R.integer.grid_span_count)
                )
            )
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    val rowsObserver: Observer<List<Any>> by lazy {
        // Keeps adapterRows observed but ignores its values.
        Observer { }
    }
    val seasonsObserver: Observer<HashMap<SeasonModel?, List<Any>>> by lazy {
        Observer { videoDetailViewModel.updateSeasons(it) }
    }
    val selectedSeasonObserver: Observer<SeasonModel?> by lazy {
        Observer {
            // A null selection returns early, so the parent keeps its previous season.
            videoDetailViewModel.updateSelectedSeason(it ?: return@Observer)
        }
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, rowsObserver)
        viewModel.seriesSeasonsWithEpisodes.observe(this, seasonsObserver)
        viewModel.selectedSeason.observe(this, selectedSeasonObserver)
    }

    override fun handleUiAction(uiAction: UiActions) {
        when (uiAction) {
            is UiActions.App.SeriesSeasons -> {
            }
            is UiActions.Splash.GoToOffLineMode ->{
                findNavController().navigate(
                    NavGraphDirections.actionGlobalDownloadList()
                )
            }
            else -> super.handleUiAction(uiAction)
        }
    }
}
