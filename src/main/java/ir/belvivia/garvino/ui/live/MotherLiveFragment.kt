/*
 * Runs a live-streaming screen for one category. It reads a category id and a user action code
 * from its arguments, passes the id to MotherLiveViewModel and asks it to load, then fills a top
 * banner, a vertical live list, a days-and-contents schedule table and a horizontal archive list
 * from the view model's LiveData streams. Taps on live items go through the two
 * openPlayerIfPossible overloads, which check sign-in, access and playability before navigating to
 * the player, packages list or sign-in screen. The banner's play action asks the view model for
 * video detail, and that result comes back through topVideoLiveData into the same check.
 */
package ir.belvivia.garvino.ui.live

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.data.ConfigurationModel
import ir.garvino.android.data.LandscapePosterModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentMotherLiveBinding
import ir.belvivia.garvino.ui.HomeFragmentDirections
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.ui.live.adapter.ArchiveLiveListAdapter
import ir.belvivia.garvino.ui.live.adapter.ArchiveOnclickListener
import ir.belvivia.garvino.ui.live.adapter.ContentRVAdapter
import ir.belvivia.garvino.ui.live.adapter.DaysRVAdapter
import ir.belvivia.garvino.ui.live.adapter.VerticalLiveListAdapter
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.utils.ImageUtils
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.viewmodel.MotherLiveViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory
import androidx.lifecycle.ViewModelProvider

class MotherLiveFragment : BaseFragment<FragmentMotherLiveBinding, MotherLiveViewModel>() {
    var categoryId: String = ""
    var userAction: Int = 0
    /**
     * The click lambda reads contentAdapter only when it runs, after construction, so declaring
     * contentAdapter below this field is harmless. It replaces the content rows with the clicked
     * day's items. An empty day leaves the list cleared and shows the empty state.
     */
    var daysAdapter: DaysRVAdapter = DaysRVAdapter().apply {
        onClick = {
            contentAdapter.data.clear()
            if (it.items.isNotEmpty()) {
                contentAdapter.data.addAll(it.items)
                viewDataBinding.conductor.conductorTable.emptyState.visibility = View.GONE
            } else {
                viewDataBinding.conductor.conductorTable.emptyState.visibility = View.VISIBLE
            }
            contentAdapter.notifyDataSetChanged()
        }
    }
    /**
     * Schedule rows use the same sign-in, access and playability check as the vertical live list.
     */
    var contentAdapter: ContentRVAdapter = ContentRVAdapter().apply {
        onClick = {
            openPlayerIfPossible(it)
        }
    }

    val verticalLiveListAdapter: VerticalLiveListAdapter =
        VerticalLiveListAdapter().apply {
            onClick = {
                openPlayerIfPossible(it)
            }
        }

    /**
     * Archive items open the video detail screen by video id, not the player, so no sign-in or
     * access check happens here.
     */
    val archiveLiveListAdapter: ArchiveLiveListAdapter =
        ArchiveLiveListAdapter().apply {
            setOnCLickListener(object : ArchiveOnclickListener {
                override fun onClick(item: AppListRowModel.VideoContent.List) {
                    findNavController().navigate(HomeFragmentDirections.actionGlobalVideoDetailFragment(item.video.id))
                }
            })
        }

    override fun generateViewModel(): MotherLiveViewModel {
        // ViewModelProvider(this, ...) scopes the view model to this fragment, so later lookups
        // from this fragment return the same instance.
        val vmFactory = ViewModelWithIdFactory(requireActivity().application, "sdf")
        return ViewModelProvider(this, vmFactory).get(MotherLiveViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_mother_live
    }

    override fun doOtherTasks() {
        // This relies on gatherDataFromArgument having already set categoryId. Otherwise the load
        // runs with the empty default.
        viewModel.categoryId = categoryId
        viewModel.getLiveData()

        viewDataBinding.imgBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun startObserving() {
        super.startObserving()
        // The banner stays hidden until topLiveData delivers at least one item.
        viewDataBinding.widgetHottest.clRoot.visibility = View.GONE

        viewModel.hottestLiveData.observe(viewLifecycleOwner) {
            // Only the first row is used, and it must be a LiveStream carousel. The section title
            // at 104 comes from that same row.
            val list = (it[0] as AppListRowModel.WidgetCarousel.LiveStream).items
            if (list.isNotEmpty()) {
                verticalLiveListAdapter.data.clear()
                verticalLiveListAdapter.data.addAll(list)
                viewDataBinding.liveList.liveVerticalRecycler.adapter =
                    verticalLiveListAdapter
                viewDataBinding.liveList.txtTitle.text =
                    (it[0] as AppListRowModel.WidgetCarousel.LiveStream).appWidgetModel.displayTitle
                viewDataBinding.liveList.llRoot.visibility = View.VISIBLE
            } else {
                viewDataBinding.liveList.llRoot.visibility = View.GONE
            }
        }

        viewModel.conductorLiveData.observe(viewLifecycleOwner) {
            // Null or empty data hides the whole table. The contents adapter is attached before
            // the first day is selected at 118, so that click fills an adapter that is already on
            // screen.
            if (!it.isNullOrEmpty()) {
                daysAdapter.data.clear()
                viewDataBinding.conductor.conductorTable.rvContents.adapter = contentAdapter
                daysAdapter.data.addAll(it)
                viewDataBinding.conductor.conductorTable.rvDays.adapter = daysAdapter
                // This selects the first day in code. For example, with days [A, B], the contents
                // list shows A's items and the empty state follows A.
                daysAdapter.onClick?.invoke(it[0])
                viewDataBinding.conductor.conductorTable.llRoot.visibility = View.VISIBLE

                // scroll down to the conductor table once it has been laid out
                if (userAction == 190) {
                    viewDataBinding.conductor.root.doOnLayout {
                        scrollToBottom(viewDataBinding.svRoot)
                    }
                }
            } else {
                viewDataBinding.conductor.conductorTable.llRoot.visibility = View.GONE
            }
        }

        viewModel.topLiveData.observe(viewLifecycleOwner) {
            // The banner shows only the first slider item. Its image, title and schedule text all
            // come from that row.
            if (it.items.isNullOrEmpty().not()) {
                ImageUtils.displayCoverImage(
                    viewDataBinding.widgetHottest.imgCover,
                    (it.items!![0] as AppListRowModel.SliderList).landscapePosterModel.imagePath,
                    null
                )
                viewDataBinding.widgetHottest.txtTitle.text =
                    (it.items!![0] as AppListRowModel.SliderList).landscapePosterModel.title

                viewDataBinding.widgetHottest.txtTime.liveScheduleBadgeText.text =
                    (it.items!![0] as AppListRowModel.SliderList).landscapePosterModel.scheduleText

                // The reference id comes from the first model in the widget's configuration, not
                // from the displayed item. The view model's detail result later arrives on
                // topVideoLiveData.
                viewDataBinding.widgetHottest.btnPlay.setOnClickListener { _ ->
                    viewModel.getVideoDetail(((it.appWidgetModel.configurationModel as ConfigurationModel.MainSliderConfigurationModel).models[0] as LandscapePosterModel).navigationConfiguration.referenceId)
                }

                viewDataBinding.widgetHottest.clRoot.setOnClickListener { _ ->
                    try {
                        viewModel.getVideoDetail(((it.appWidgetModel.configurationModel as ConfigurationModel.MainSliderConfigurationModel).models[0] as LandscapePosterModel).navigationConfiguration.referenceId)
                    } catch (e: Exception) {

                    }

                }
                viewDataBinding.widgetHottest.clRoot.visibility = View.VISIBLE
            } else {
                viewDataBinding.widgetHottest.clRoot.visibility = View.GONE
            }
        }

        viewModel.topVideoLiveData.observe(viewLifecycleOwner) {
            // Null values are ignored, so only a delivered detail model reaches the player check.
            if (it != null) {
                openPlayerIfPossible(it)
            }
        }
        // Registers the archive observer each time observing starts. handleUiAction registers it
        // again after every action, replacing the earlier one.
        setArchiveListView()
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.Main.RefreshPage -> {
                // A refresh reloads every section from the view model. Every other action is
                // passed on to the base class.
                viewModel.getLiveData()
            }

            else -> {
                super.handleUiAction(actions)
            }
        }
        // The archive observer is re-registered after every action, whichever branch ran.
        setArchiveListView()
    }

    fun scrollToBottom(view: NestedScrollView) {
        // The gap is the last child's bottom plus the bottom padding, minus the visible bottom
        // edge (scrollY + height). For example, a bottom of 2000, padding 0, scrollY 300 and
        // height 1200 give a diff of 500, so it scrolls 500 pixels down. At the bottom, the diff
        // is 0.
        val diff: Int =
            view.getChildAt(view.childCount-1).bottom+view.paddingBottom-(view.scrollY+view.height)
        view.smoothScrollBy(0,diff)
    }

    fun setArchiveListView() {
        viewDataBinding.liveArchiveList.liveVerticalRecycler.adapter =
            archiveLiveListAdapter
        viewDataBinding.liveArchiveList.liveVerticalRecycler.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
        // Removing every archive observer for this owner first keeps exactly one registered, so
        // repeated calls do not stack duplicate handlers.
        viewModel.archiveLiveData.removeObservers(viewLifecycleOwner)
        viewModel.archiveLiveData.observe(viewLifecycleOwner) {
            // Empty or null items change nothing, so the section keeps whatever visibility and
            // data it had before.
            if (it.items.isNullOrEmpty().not()) {
                viewDataBinding.liveArchiveList.clRoot.visibility = View.VISIBLE

                viewDataBinding.liveArchiveList.txtTitle.text =
                    it.appWidgetModel.displayTitle

                archiveLiveListAdapter.setData(it.items!!)

            }
        }
    }

    /**
     * Only live rows go any further. A signed-out user is sent to sign-in. For a signed-in user,
     * online-cinema rows do nothing, rows without access open the packages list, and rows with
     * access open the player only when playable. Unplayable rows are ignored silently.
     */
    fun openPlayerIfPossible(it:AppListRowModel.VideoContent.List){
        if (it.isLive) {
            if (AccountUtils.isUserSignedIn()) {
                if (!it.isOnlineCinema) {
                    if (it.video.hasAccess()
                    ) {
                        if (it.video.isPlayable) {
                            // The player receives the row id, the video id and the video's images
                            // and title, with seasons built from makeSeasonsReady(null).
                            findNavController().navigate(
                                MotherLiveFragmentDirections.actionGlobalPlayerFragment(
                                    PlayerFileModel.Video.Episode(
                                        it.id,
                                        it.video.id,
                                        it.video.posterImage,
                                        it.video.coverImage,
                                        it.video.title,
                                        DataProviderUtils.makeSeasonsReady(null)
                                    )
                                )
                            )
                        }
                    } else {
                        findNavController().navigate(MotherLiveFragmentDirections.actionGlobalPackagesListFragment())
                    }
                }
            } else {
               findNavController().navigate(MotherLiveFragmentDirections.actionGlobalSignInFragment())
            }
        }
    }
    /**
     * Unlike the list overload, this one has no live check and shows a toast for unplayable
     * videos. Its file id is the first primary file's id, so videoFiles and primaryFiles must be
     * non-null and non-empty.
     */
    fun openPlayerIfPossible(it:Video.DetailModel.Local){

        if (AccountUtils.isUserSignedIn()) {
            if (it.hasAccess()
            ) {
                if (it.isPlayable) {
                    findNavController().navigate(
                        MotherLiveFragmentDirections.actionGlobalPlayerFragment(
                            PlayerFileModel.Video.Episode(
                                it.id,
                                it.videoFiles!!.primaryFiles!![0].id,
                                it.posterImage,
                                it.coverImage,
                                it.title,
                                DataProviderUtils.makeSeasonsReady(null)
                            )
                        )
                    )
                } else {
                    ToastUtils.showVideoNotValidFailedToast(requireActivity() , null)
                }
            } else {
                findNavController().navigate(MotherLiveFragmentDirections.actionGlobalPackagesListFragment())
            }
        } else {
            findNavController().navigate(MotherLiveFragmentDirections.actionGlobalSignInFragment())
        }
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {
        super.gatherDataFromArgument(bundle)
        // A missing "id" key gives an empty id, but a null bundle makes the !! throw. userAction
        // is read from the fragment's own arguments rather than the bundle passed in, and defaults
        // to 0.
        categoryId = bundle?.getString("id", "")!!
        userAction = requireArguments().getInt("userAction", 0)
    }
}
