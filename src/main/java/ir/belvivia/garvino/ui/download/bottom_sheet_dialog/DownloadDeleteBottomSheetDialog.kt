/*
 * Asks the user to confirm deleting one downloaded movie. The opener passes the callback and the
 * movie through the constructor. Once the sheet starts, the delete and back taps each report to
 * the callback and then close the sheet.
 */
package ir.belvivia.garvino.ui.download.bottom_sheet_dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.BottomSheetDownloadDeleteBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.viewmodel.DownloadDeleteBottomSheetDialogViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded

class DownloadDeleteBottomSheetDialog(
    private var callBack: DownloadDeleteCallBack? = null,
    private var movieDownloaded: MoviesDownloaded? = null
) : BaseBottomSheetDialogFragment<BottomSheetDownloadDeleteBinding, DownloadDeleteBottomSheetDialogViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost what its opener handed it, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun generateViewModel(): DownloadDeleteBottomSheetDialogViewModel {
        return ViewModelProvider(
            this,
            GeneralViewModelFactory(requireActivity().application)
        )
            .get(DownloadDeleteBottomSheetDialogViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.bottom_sheet_download_delete
    }

    override fun onStart() {
        super.onStart()
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        // Expanded at once so both buttons show without dragging; the window gets the dark
        // drawable in place of the usual dim.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.window?.setDimAmount(0f)
        dialog?.window?.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.dark_dialogs_dims_bg,
                null
            )
        )
        // Listeners are set in onStart, so they are attached again each time the sheet restarts,
        // replacing the earlier ones.
        handleCallBacks()
    }

    private fun handleCallBacks() {
        viewDataBinding.buttonDelete.setOnClickListener {
            // movieDownloaded goes through as is, null included, so the callback must cope with a
            // missing movie; the callback is told before the sheet closes.
            callBack?.onDeleteClicked(movieDownloaded)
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
