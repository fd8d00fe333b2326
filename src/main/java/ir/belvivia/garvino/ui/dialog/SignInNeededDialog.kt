/*
 * Bottom sheet that tells the user a sign-in is needed and lets them either close it or go to
 * login. It holds no data of its own, and its view model is built with only the application. Each
 * of the two handled ui actions calls the matching callback and then dismisses. setNeededInfo must
 * be called before any action arrives, because dialogCallbacks is lateinit.
 */
package ir.belvivia.garvino.ui.dialog

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentSignInNeededDialogBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.viewmodel.SignInNeededViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class SignInNeededDialog : BaseBottomSheetDialogFragment<FragmentSignInNeededDialogBinding, SignInNeededViewModel>() {

    private lateinit var dialogCallbacks: DialogCallbacks
    private val uiActionsObserver by lazy {
        Observer<UiActions> {
            // Any other ui action is ignored and the sheet stays open.
            when (it) {
                is UiActions.App.Voting.CloseSignInNeededDialog -> {
                    dialogCallbacks.onDismissed()
                    dismiss()
                }
                is UiActions.App.Voting.NavigateToLogin -> {
                    dialogCallbacks.onNavigateToLogin()
                    dismiss()
                }
                else -> {}
            }
        }
    }

    override fun getLayoutResource() = R.layout.fragment_sign_in_needed_dialog

    override fun generateViewModel() = ViewModelProvider(
        this,
        GeneralViewModelFactory(activity!!.application)
    ).get(SignInNeededViewModel::class.java)

    override fun startObserving() {
        super.startObserving()
        viewModel.uiAction.observe(this, uiActionsObserver)
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    fun setNeededInfo(
        callbacks: DialogCallbacks
    ) {
        this.dialogCallbacks = callbacks
    }

    /**
     * Nothing to set up beyond binding the view model.
     */
    override fun doOtherTasks() {

    }

    override fun onStart() {
        super.onStart()
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The window's own dim is turned off, and a drawable set as the window background provides
        // the dark backdrop instead.
        dialog?.window?.setDimAmount(0.0f)
        dialog?.window?.setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.dark_dialogs_dims_bg, null))
    }
}
