/*
 * Base for bottom sheet pickers that show a searchable list of text rows, with the view model type
 * left to subclasses. It provides an adapter tied to the view model's row clicks and an observer
 * that pushes rows into it. Subclasses attach rowsObserver to their own data and fire callbacks on
 * selection.
 */
package ir.belvivia.garvino.ui.dialog

import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.TextsListAdapter
import ir.belvivia.garvino.databinding.FragmentDialogPickerWithSearchBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetListDialog
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.utils.ListUtils
import ir.belvivia.garvino.viewmodel.SearchableTextListViewModel

abstract class SearchableTextListDialog<V : SearchableTextListViewModel> :
    BaseBottomSheetListDialog<FragmentDialogPickerWithSearchBinding, V>() {
    /**
     * Can be set only through setExternalCallbacks and stays null until then.
     */
    var callbacks: DialogCallbacks? = null
        private set
    /**
     * Lazy, so viewModel and listAdapter are not touched until first use, after the view model
     * exists.
     */
    val rowsObserver by lazy { Observer<List<Any?>?> { listAdapter.submitItem(it) } }
    val listAdapter by lazy { TextsListAdapter(viewModel.rowClickListener) }

    fun setExternalCallbacks(callbacks: DialogCallbacks) {
        this.callbacks = callbacks
    }

    override fun getLayoutResource() = R.layout.fragment_dialog_picker_with_search

    override fun doOtherTasks() {
        // Keep the sheet at least as tall as the device screen
        viewDataBinding.dummyView.minimumHeight = UiUtils.getDeviceDimens(activity!!).second.toInt()
        viewDataBinding.recycler.apply {
            adapter = listAdapter
            addItemDecoration(ListUtils.getLineDivider(activity!!))
        }
    }

    override fun onStart() {
        super.onStart()
        // Opens fully expanded each time the sheet starts.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
