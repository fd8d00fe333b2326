/*
 * Shows the user's active sessions in an expanded bottom sheet and lets selected ones be killed.
 * Rows come from an activity-scoped SignInFlowViewModel and are pushed into ActiveSessionsAdapter,
 * whose row clicks go back to that same view model. A KillSelectedSessions action from the
 * fragment's own view model is forwarded to the DialogCallbacks given through setNeededInfo. The
 * sheet dismisses itself once sessionsKilled emits true. setNeededInfo must therefore be called
 * before that action can fire.
 */
package ir.belvivia.garvino.ui.user

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.ActiveSessionsAdapter
import ir.belvivia.garvino.databinding.FragmentActiveSessionsBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.utils.ListUtils
import ir.belvivia.garvino.viewmodel.ActiveSessionsViewModel
import ir.belvivia.garvino.viewmodel.SignInFlowViewModel

class ActiveSessionsFragment :
    BaseBottomSheetDialogFragment<FragmentActiveSessionsBinding, ActiveSessionsViewModel>() {

    /**
     * Lateinit: a KillSelectedSessions action arriving before setNeededInfo throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogCallbacks: DialogCallbacks

    /**
     * Activity scope means the sessions list and the sessionsKilled flag are the same instances
     * other fragments of this activity see.
     */
    private val signInFlowViewModel by activityViewModels<SignInFlowViewModel>()

    /**
     * Lazy, so the click listener is read from the shared view model only when the adapter is
     * first used.
     */
    private val activeSessionsAdapter by lazy {
        ActiveSessionsAdapter(signInFlowViewModel.sessionsRowClickListener)
    }

    private val rowsObserver by lazy {
        Observer<List<Any>> {
            activeSessionsAdapter.submitItems(it)
        }
    }

    private val uiActionsObserver by lazy {
        Observer<UiActions> {
            // Only KillSelectedSessions is acted on; every other action is ignored.
            when (it) {
                is UiActions.App.Authentication.KillSelectedSessions -> {
                    dialogCallbacks.onKillSelectedSessions()
                }
                else -> {}
            }
        }
    }


    override fun generateViewModel(): ActiveSessionsViewModel {
        return ViewModelProvider(this)[ActiveSessionsViewModel::class.java]
    }

    override fun getLayoutResource(): Int = R.layout.fragment_active_sessions

    override fun startObserving() {
        super.startObserving()
        signInFlowViewModel.activeSessions.observe(this, rowsObserver)
        signInFlowViewModel.sessionsKilled.observe(this) {
            // A false emission leaves the sheet open.
            if (it)
                dismiss()
        }
        viewModel.uiAction.observe(this, uiActionsObserver)
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
        viewDataBinding.setSignInFlowViewModel(signInFlowViewModel)
    }

    override fun doOtherTasks() {
        viewDataBinding.recycler.adapter = activeSessionsAdapter
        // Stops the recycler from dispatching nested scrolls to the enclosing bottom sheet
        // behavior.
        viewDataBinding.recycler.isNestedScrollingEnabled = false
        viewDataBinding.recycler.addItemDecoration(
            ListUtils.getLineDividerAmongRows(
                viewDataBinding.recycler.context,
                R.dimen.divider_medium,
                R.color.dividerLight
            )
        )
    }

    fun setNeededInfo(callbacks: DialogCallbacks) {
        this.dialogCallbacks = callbacks
    }

    override fun onStart() {
        super.onStart()
        // The sheet container is made transparent so only the layout's own background shows, while
        // the window behind is dimmed with bottomSheetBackgroundDimLight.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(ResourcesCompat.getColor(resources, R.color.bottomSheetBackgroundDimLight, null)))
        // Opens fully expanded instead of starting in a peeked state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
