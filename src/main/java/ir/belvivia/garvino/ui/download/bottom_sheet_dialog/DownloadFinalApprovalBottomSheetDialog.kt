/*
 * Shows a final confirmation before a download, with a title, optional body text and an option not
 * to be asked again. newInstance puts the texts in the arguments bundle, which onCreate reads
 * back. The accept action, and a dialog to close along with this one, are set through setters
 * before showing. Tapping accept runs the action and closes the sheet, and closing it for any
 * reason also dismisses the stored DialogInterface.
 */
package ir.belvivia.garvino.ui.download.bottom_sheet_dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.utils.ConfigUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.BottomSheetDownloadFinalApprovalBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.ui_model.UIDownloadFinalApproval
import ir.belvivia.garvino.viewmodel.DownloadQuequeMsgBottomSheetDialogViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory

class DownloadFinalApprovalBottomSheetDialog :
    BaseBottomSheetDialogFragment<BottomSheetDownloadFinalApprovalBinding, DownloadQuequeMsgBottomSheetDialogViewModel>() {
    /**
     * Passed to the layout's binding in doOtherTasks.
     */
    var uiModel = UIDownloadFinalApproval()
    private var dialogInterface: DialogInterface? = null
    private var onAcceptClicked: (() -> Unit)? = null
    private var titleText: String = ""
    private var bodyText: String? = null

    fun setOnAcceptClicked(onAcceptClicked: (() -> Unit)?) {
        this.onAcceptClicked = onAcceptClicked
    }

    override fun generateViewModel(): DownloadQuequeMsgBottomSheetDialogViewModel {
        return ViewModelProvider(
            this,
            ViewModelWithIdFactory(requireActivity().application, "10")
        )
            .get(DownloadQuequeMsgBottomSheetDialogViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.bottom_sheet_download_final_approval
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing title falls back to an empty string, while a missing body stays null, so
        // onStart leaves the layout's own body text in place.
        titleText = arguments?.getString(ARG_TITLE).orEmpty()
        bodyText = arguments?.getString(ARG_BODY)
    }

    override fun onStart() {
        super.onStart()
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.window?.setDimAmount(0f)
        dialog?.window?.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.dark_dialogs_dims_bg,
                null
            )
        )
        viewDataBinding.buttonAccept.setOnClickListener {
            // With no action set, the tap only closes the sheet.
            onAcceptClicked?.invoke()
            dismiss()
        }
        // Checking the box stops this confirmation from being shown again
        viewDataBinding.cbDownShow.setOnCheckedChangeListener { _, isChecked ->
            ConfigUtils.showConformDialog = !isChecked
        }
        viewDataBinding.txtTitle.text = titleText
        bodyText?.let {
            viewDataBinding.txtBody.text = it
        }


    }


    override fun doOtherTasks() {
        viewDataBinding.setObj(uiModel)
    }


    override fun setViewNeededData() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closes the dialog given to setOnDisMissListener together with this one, whichever way
        // this sheet was closed.
        dialogInterface?.dismiss()
    }

    fun setOnDisMissListener(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_BODY = "arg_body"

        /**
         * Title and body go into arguments rather than fields, so onCreate reads them back even
         * when the system recreates the fragment; a null body is stored as null.
         */
        fun newInstance(title: String, body: String? = null) =
            DownloadFinalApprovalBottomSheetDialog().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_BODY to body
                )
            }
    }

}
