/*
 * Asks the user to confirm signing out in a bottom sheet and reports the choice through a
 * DialogCallbacks set with setNeededInfo. Button presses reach the fragment as UiActions from the
 * view model's uiAction stream. Cancel calls onDismissed, sign-out calls onSignOutSelected, and
 * both then close the sheet, while any other action is ignored. On start the sheet is expanded and
 * shown in a transparent container over a dark drawable background, which replaces the window dim.
 */
package ir.belvivia.garvino.ui.dialog

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentAskToSignOutDialogBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.viewmodel.AskToSignOutViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class AskToSignOutDialog : BaseBottomSheetDialogFragment<FragmentAskToSignOutDialogBinding, AskToSignOutViewModel>() {
    /**
     * Lateinit: a cancel or sign-out action that arrives before setNeededInfo throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogCallbacks: DialogCallbacks

    val uiActionsObserver by lazy {
        Observer<UiActions> {
            when(it){
                is UiActions.App.AskToSignOutDialog.CancelButtonClicked -> {
                    // The caller is notified before the sheet closes. Closing the sheet another
                    // way, such as a back press or an outside tap, does not pass through this
                    // branch, so onDismissed comes only from the cancel button.
                    dialogCallbacks.onDismissed()
                    dismiss()
                }

                is UiActions.App.AskToSignOutDialog.SignOutButtonClicked ->{
                    dialogCallbacks.onSignOutSelected()
                    dismiss()
                }
                else -> {}
            }
        }
    }

    override fun generateViewModel() =
        ViewModelProvider(this, GeneralViewModelFactory(requireActivity().application)).get(AskToSignOutViewModel::class.java)

    override fun getLayoutResource() = R.layout.fragment_ask_to_sign_out_dialog

    override fun startObserving() {
        super.startObserving()
        viewModel.uiAction.observe(this, uiActionsObserver)
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(this.viewModel)
    }

    override fun doOtherTasks() {
    }

    fun setNeededInfo(callbacks: DialogCallbacks) {
        this.dialogCallbacks = callbacks
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.setBackgroundResource(android.R.color.transparent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Dimming is switched off, and the drawable set next supplies the dark backdrop instead.
        dialog?.window?.setDimAmount(0.0f)
        dialog?.window?.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.dark_dialogs_dims_bg,
                null
            )
        )

    }
}
