/*
 * Runs a search screen that shows results in a grid and turns UI actions into navigation.
 * doOtherTasks wires the results list and the search box: typed queries go to the view model,
 * whose adapterRows output startObserving feeds into searchAdapter. Deep-link actions from
 * mainViewModel and the screen's own actions both go through handleUiAction. setViewNeededData
 * puts the view model's current query back into the search box. onDestroy drops the view model's
 * cached state only when the fragment is removed for good. Of the speech-recognition callbacks,
 * only onReadyForSpeech has a body.
 */
package ir.belvivia.garvino.ui.videos

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dev.elsazo.android.utils.hideKeyboard
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.SearchAdapter
import ir.belvivia.garvino.databinding.FragmentSearchBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.utils.DeviceUtils
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.ListUtils
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.viewmodel.SearchViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory
import ir.belvivia.garvino.widget.SearchView

class SearchFragment : BaseListFragment<FragmentSearchBinding, SearchViewModel>(), RecognitionListener {
    lateinit var speech: SpeechRecognizer
    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onPartialResults(partialResults: Bundle?) {
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
    }

    override fun onReadyForSpeech(bundle: Bundle?) {
        if (bundle != null) {
            val matches: ArrayList<String>? =
                bundle!!.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

            // Joins the recognised phrases and compares them with a fixed phrase; the result is not used
            val temp = matches?.let {
                val b = StringBuilder()
                for (data in it) b.append("$data ")
                b.toString()
            }
            if (temp != null && temp.trim() == "۵۰۰") {
            }
        }
    }

    override fun onBeginningOfSpeech() {
    }

    override fun onResults(results: Bundle?) {
    }

    override fun onEndOfSpeech() {
    }

    override fun onError(error: Int) {
    }

    companion object

    /**
     * Created lazily because resources and mainViewModel need the fragment attached; using this
     * before attachment would throw.
     */
    val searchAdapter by lazy {
        SearchAdapter(
            mainViewModel.rowClickListener,
            mainViewModel.actionListener,
            resources.getInteger(R.integer.grid_span_count)
        )
    }

    /**
     * A single lazily built observer, so every observe call registers the same instance.
     */
    val rowsObserver: Observer<List<Any?>?> by lazy {
        Observer { ls ->
            searchAdapter.submitItem(ls)
        }
    }

    override fun generateViewModel(): SearchViewModel =
        ViewModelProvider(this, GeneralViewModelFactory(requireActivity().application)).get(
            SearchViewModel::class.java
        )

    override fun getLayoutResource(): Int = R.layout.fragment_search

    override fun startObserving() {
        super.startObserving()
        // Observed against the fragment's own lifecycle, so results arrive whenever the fragment
        // is started.
        viewModel.adapterRows.observe(this, rowsObserver)
        mainViewModel.deepLinkUiActions.observe(this, {
            handleUiAction(it)
        })

    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
        val query = viewModel.currentQueryText()
        // A blank query leaves the search box untouched; only a real query is restored, for
        // example after the view is recreated.
        if (!query.isBlank())
            viewDataBinding.inputSearch.setQueryText(query = query)
    }

    override fun handleUiAction(uiAction: UiActions) {
        when (uiAction) {
            is UiActions.FilterableList.ClearSearchQuery -> {
                viewDataBinding.inputSearch.clearSearchQuery()
                // Unlike onQueryCleared further down, this action clears the filters as well as
                // the results.
                viewModel.clearSearchResultAndFilters()
            }
            is UiActions.FilterableList.ShowFilter -> {
                // Hides the soft keyboard first so it does not stay over the filter dialog.
                hideKeyboard()
                showFilter(uiAction.filterModel)
            }
            is UiActions.VideoDetail.NavigateToPlayer -> {
                findNavController().navigate(
                    SearchFragmentDirections.actionGlobalPlayerFragment(
                        uiAction.playerFileModel
                    )
                )
            }
            is UiActions.VideoDetail.NavigateToSignIn -> {
                findNavController().navigate(
                    SearchFragmentDirections.actionGlobalSignInFragment()
                )
            }
            is UiActions.VideoDetail.NavigateToPackagesList -> {
                findNavController().navigate(
                    SearchFragmentDirections.actionGlobalPackagesListFragment().apply {
                        // The video id is set on the generated directions object before
                        // navigating, so the packages list receives it as an argument.
                        videoId = uiAction.videoId
                    }
                )
            }
            is UiActions.VideoDetail.ShowVideoNotPlayable -> {
                ToastUtils.showVideoNotPlayable(requireActivity(), null)
            }
            is UiActions.Splash.GoToOffLineMode -> {
                findNavController().navigate(
                    NavGraphDirections.actionGlobalDownloadList()
                )
            }
            else -> super.handleUiAction(uiAction)
        }
    }

    private val searchWithVoiceKeyListener = View.OnKeyListener { _, keyCode, event ->
        speech.cancel()
        event.action
        return@OnKeyListener false
    }

    override fun doOtherTasks() {
        // Posted so the lift runs after the button is attached and laid out.
        viewDataBinding.btnFilter.post { DeviceUtils.liftAboveNavigationBar(viewDataBinding.btnFilter) }
        viewDataBinding.btnClearFilter.post { DeviceUtils.liftAboveNavigationBar(viewDataBinding.btnClearFilter) }
        viewDataBinding.recycler.run {
            adapter = searchAdapter
            (layoutManager as GridLayoutManager).spanSizeLookup = searchAdapter.spanSizeLookup
            addItemDecoration(
                ListUtils.getAlbumLikeDecoration(
                    this.resources,
                    searchAdapter,
                    R.dimen.margin_normal
                )
            )
            // The view model's listener asks for the next page when the list is scrolled near its
            // end.
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
        }
        viewDataBinding.inputSearch.setCallback(object : SearchView.Callbacks {
            override fun onSearchRequested(queryText: String) {
                viewModel.searchRequested(queryText)
            }

            override fun onQueryCleared() {
                // Clears only the results; the active filters stay in place.
                viewModel.clearSearchResult()
            }
        })

    }

    fun showFilter(model: FilterModel) {
        DialogUtils.showFilterDialog(childFragmentManager, model, viewModel.getDialogCallbacks())
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen stops being in the foreground.
        hideKeyboard()
    }

    override fun onDestroy() {
        // Skips the cleanup if the view model was never created, so destroying the fragment does
        // not build one.
        if (isViewModelInitialized()) {
            // A rotation keeps the cache so results survive recreation. Leaving the screen, for
            // example by going back, disables it.
            if (isRemoving && !requireActivity().isChangingConfigurations)
                viewModel.disableStateCache()
        }
        super.onDestroy()
    }

    /**
     * Returning null means this screen has no swipe-to-refresh.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? = null
}
