package dev.elsazo.android.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dev.elsazo.android.data.ElsazoUiAction
import dev.elsazo.android.utils.ElsazoMessageUtils
import dev.elsazo.android.viewmodel.ElsazoListViewModel

/**
 * Base of the list screens: a pull on [getRefreshLayout] asks for the list again, and the
 * spinner stops when the answer (or the failure) comes; a failed refresh is told in a snackbar.
 */
abstract class ElsazoListFragment<A : ElsazoUiAction, T : ViewDataBinding, V : ElsazoListViewModel> :
    ElsazoFragment<A, T, V>() {

    /** The list's pull-to-refresh layout, or null when the list has none. */
    abstract fun getRefreshLayout(): SwipeRefreshLayout?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshLayout = getRefreshLayout() ?: return
        refreshLayout.setOnRefreshListener { viewModel.sendServerRequest(true) }
        viewModel.adapterRows.observe(viewLifecycleOwner) { refreshLayout.isRefreshing = false }
        viewModel.messageModel.observe(viewLifecycleOwner) { refreshLayout.isRefreshing = false }
        viewModel.refreshError.observe(viewLifecycleOwner) { message ->
            refreshLayout.isRefreshing = false
            message?.let { ElsazoMessageUtils.showRefreshErrorMessage(view, it) }
        }
    }
}
