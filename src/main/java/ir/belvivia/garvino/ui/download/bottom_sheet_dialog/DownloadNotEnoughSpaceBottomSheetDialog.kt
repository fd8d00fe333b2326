/*
 * Tells the user there is not enough storage for a download and offers two ways out. The opener
 * supplies a DownloadNotEnoughSpaceCallBack through setCallBack. Once the sheet starts, the
 * download-list button and the back text each notify that callback and then close the sheet.
 */
package ir.belvivia.garvino.ui.download.bottom_sheet_dialog

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.BottomSheetDownloadNotEnoughSpaceBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.viewmodel.DownloadNotEnoughSpaceBottomSheetDialogViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class DownloadNotEnoughSpaceBottomSheetDialog :
    BaseBottomSheetDialogFragment<BottomSheetDownloadNotEnoughSpaceBinding, DownloadNotEnoughSpaceBottomSheetDialogViewModel>() {
    /**
     * Held only in memory and set after construction; when it is null the buttons just close the
     * sheet.
     */
    private var callBack: DownloadNotEnoughSpaceCallBack? = null

    fun setCallBack(callBack: DownloadNotEnoughSpaceCallBack) {
        this.callBack = callBack
    }

    override fun generateViewModel(): DownloadNotEnoughSpaceBottomSheetDialogViewModel {
        return ViewModelProvider(
            this,
            GeneralViewModelFactory(requireActivity().application)
        )
            .get(DownloadNotEnoughSpaceBottomSheetDialogViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.bottom_sheet_download_not_enough_space
    }

    override fun onStart() {
        super.onStart()
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        // Expanded straight away so both actions show; the window's dim is replaced by the dark
        // drawable.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.window?.setDimAmount(0f)
        dialog?.window?.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.dark_dialogs_dims_bg,
                null
            )
        )
        handleCallBacks()
    }

    private fun handleCallBacks() {
        // The callback runs before dismiss, so any screen it opens is requested while this sheet
        // is still attached.
        viewDataBinding.buttonDownloadList.setOnClickListener {
            callBack?.onOpenDownloadList()
            dismiss()
        }
        viewDataBinding.textBack.setOnClickListener {
            callBack?.onBackClicked()
            dismiss()
        }
    }

    override fun setViewNeededData() {
    }

    override fun doOtherTasks() {
    }
}
