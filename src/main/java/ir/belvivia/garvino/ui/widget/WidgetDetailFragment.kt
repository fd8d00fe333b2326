/*
 * Shows a grid of videos for a single widget. `gatherDataFromArgument` reads the widget id from
 * the navigation arguments, and `generateViewModel` builds a `WidgetDetailViewModel` keyed by that
 * id through `ViewModelWithIdFactory`. `doOtherTasks` attaches the adapter and grid spacing.
 * `startObserving` then feeds the view model's rows into the adapter and its title into the
 * toolbar.
 */
package ir.belvivia.garvino.ui.widget

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.VideosAdapter
import ir.belvivia.garvino.databinding.FragmentWidgetDetailBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.utils.ItemDecorationAlbumColumns
import ir.belvivia.garvino.viewmodel.WidgetDetailViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory
import android.os.Bundle

class WidgetDetailFragment : BaseListFragment<FragmentWidgetDetailBinding, WidgetDetailViewModel>() {

    /**
     * This is lateinit, so it must be set by `gatherDataFromArgument` before `generateViewModel`
     * reads it, or Kotlin throws `UninitializedPropertyAccessException`.
     */
    lateinit var widgetId: String

    /**
     * The adapter is lazy, so `mainViewModel`'s listeners are read only when the adapter is first
     * used, in `doOtherTasks` or when the first rows arrive.
     */
    private val videosAdapter by lazy { VideosAdapter(mainViewModel.rowClickListener, actionListener = mainViewModel.actionListener) }

    override fun getLayoutResource(): Int = R.layout.fragment_widget_detail
    override fun getToolbar(): MaterialToolbar? = viewDataBinding.toolbar
    override fun getRefreshLayout(): SwipeRefreshLayout = viewDataBinding.viewSwipeRefresh

    override fun generateViewModel(): WidgetDetailViewModel {
        val factory = ViewModelWithIdFactory(requireActivity().application, widgetId)
        return ViewModelProvider(this, factory).get(WidgetDetailViewModel::class.java)
    }

    override fun gatherDataFromArgument(arg: Bundle?) {
        if (arg != null) {
            widgetId = WidgetDetailFragmentArgs.fromBundle(arg).widgetId
        } else {
            // With no bundle, `widgetId` stays unset and handling passes to the base class hook.
            onArgumentsNotProvided()
        }
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, rowsObserver)
        viewModel.title.observe(viewLifecycleOwner) {
            // A null title is shown as an empty string rather than the literal text "null".
            viewDataBinding.toolbar.title = it.orEmpty()
        }
    }

    override fun doOtherTasks() {
        viewDataBinding.recycler.adapter = videosAdapter
        // Spacing between cells comes from the grid divider dimension, and the column count from
        // the `grid_span_count` integer resource.
        viewDataBinding.recycler.addItemDecoration(
                ItemDecorationAlbumColumns(
                        viewDataBinding.recycler.resources.getDimensionPixelSize(R.dimen.grid_divider),
                        viewDataBinding.recycler.resources.getInteger(R.integer.grid_span_count)
                )
        )
    }

    /**
     * This is built once lazily, so every `observe` call registers the same instance; each emitted
     * list, null included, goes straight to `submitItem`.
     */
    private val rowsObserver: Observer<List<*>?> by lazy {
        Observer {
            videosAdapter.submitItem(it)
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }
}
