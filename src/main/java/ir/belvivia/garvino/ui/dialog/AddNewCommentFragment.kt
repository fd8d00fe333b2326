/*
 * Shows a bottom sheet with a text input for writing a comment and hands the typed text back to a
 * caller-supplied DialogCallbacks. The view model is bound to the layout, and its uiAction stream
 * is observed. A submit action reads the input, passes it to onCommentEntered, clears the field
 * and closes the sheet. When the sheet starts, its container is made transparent, the background
 * is dimmed, the window resizes for the keyboard and the input takes focus.
 */
package ir.belvivia.garvino.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentAddNewCommentBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.viewmodel.AddNewCommentViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class AddNewCommentFragment : BaseBottomSheetDialogFragment<FragmentAddNewCommentBinding, AddNewCommentViewModel>() {
    /**
     * Set only through setNeededInfo, which must run before any submit action arrives; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dialogCallbacks: DialogCallbacks
    val uiActionsObserver by lazy {
        Observer<UiActions> {
            when(it){
                is UiActions.App.CommentsList.OnSubmitButtonClicked -> {
                    dialogCallbacks.onCommentEntered(viewDataBinding.inputText.text.toString())
                    // The text is read into the callback first and only then cleared, so the
                    // caller receives the full comment.
                    viewDataBinding.inputText.text = null
                    dismiss()
                }
                else -> {}
            }
        }
    }

    override fun getLayoutResource(): Int =
        R.layout.fragment_add_new_comment

    override fun generateViewModel() =
        ViewModelProvider(this, GeneralViewModelFactory(requireActivity().application)).get(AddNewCommentViewModel::class.java)

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(this.viewModel)
    }

    override fun startObserving() {
        viewModel.uiAction.observe(this, uiActionsObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog is built, so the keyboard-aware theme takes
        // effect on the dialog window.
        setStyle(STYLE_NORMAL, R.style.DialogWithKeyboardStyle)
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.setBackgroundResource(android.R.color.transparent)

        // A dim amount of 0.8 darkens the content behind the sheet to 80 percent.
        dialog?.window?.setDimAmount(0.8f)

        // Resizing the window when the keyboard opens keeps the input field visible above it.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        viewDataBinding.inputText.requestFocus()
        UiUtils.showKeyboard(viewDataBinding.root)

    }

    fun setNeededInfo(callbacks: DialogCallbacks) {
        this.dialogCallbacks = callbacks
    }

    override fun doOtherTasks() {
        // Opens the sheet fully expanded rather than collapsed, so the input is shown together
        // with the keyboard.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
