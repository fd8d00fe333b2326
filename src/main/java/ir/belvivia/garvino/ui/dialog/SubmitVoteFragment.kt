/*
 * Bottom sheet that shows a survey's participants and lets the user submit votes, clear them or
 * close. The opener passes the survey detail and callbacks through setNeededInfo before showing
 * it. The factory hands the survey to the view model, whose participant rows fill the list. Its ui
 * actions become callback calls followed by dismissal.
 */
package ir.belvivia.garvino.ui.dialog

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.data.SurveyModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.ParticipantsAdapter
import ir.belvivia.garvino.databinding.FragmentSubmitVotesBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.utils.ListUtils
import ir.belvivia.garvino.viewmodel.SubmitVoteViewModel
import ir.belvivia.garvino.viewmodel.factory.SubmitVoteViewModelFactory

class SubmitVoteFragment : BaseBottomSheetDialogFragment<FragmentSubmitVotesBinding, SubmitVoteViewModel>() {

    private lateinit var surveyModel: SurveyModel.Detail
    private lateinit var dialogCallbacks: DialogCallbacks
    private val participantsAdapter by lazy { ParticipantsAdapter() }
    /**
     * Rows arrive typed as Any and are cast to a list before reaching the adapter, so
     * participantRows has to emit a list.
     */
    private val rowsObserver by lazy { Observer<Any> { participantsAdapter.submitItems(it as List<*>) } }
    private val uiActionsObserver by lazy {
        Observer<UiActions> {
            // Each handled action calls its callback first and then dismisses; any other action is
            // ignored.
            when (it) {
                is UiActions.App.Voting.CloseSubmitVoteDialog -> {
                    dialogCallbacks.onDismissed()
                    dismiss()
                }
                is UiActions.App.Voting.ClearVotes -> {
                    dialogCallbacks.onClearVotes()
                    dismiss()
                }
                is UiActions.App.Voting.SubmitVotes -> {
                    dialogCallbacks.onSubmitVotes()
                    dismiss()
                }
                else -> {}
            }
        }
    }

    override fun getLayoutResource() = R.layout.fragment_submit_votes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost what its opener handed it, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Needs surveyModel from setNeededInfo, because reading the lateinit field before then throws.
     */
    override fun generateViewModel() = ViewModelProvider(
        this,
        SubmitVoteViewModelFactory(activity!!.application, surveyModel)
    ).get(SubmitVoteViewModel::class.java)

    override fun startObserving() {
        super.startObserving()
        viewModel.participantRows.observe(this, rowsObserver)
        viewModel.uiAction.observe(this, uiActionsObserver)
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    fun setNeededInfo(
        surveyModel: SurveyModel.Detail,
        callbacks: DialogCallbacks
    ) {
        this.surveyModel = surveyModel
        this.dialogCallbacks = callbacks
    }

    override fun doOtherTasks() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        viewDataBinding.recycler.apply {
            adapter = participantsAdapter
            // Row spacing comes from a divider built with the recycler's own context.
            addItemDecoration(ListUtils.getSpaceDivider(this.context))
        }
    }
}
