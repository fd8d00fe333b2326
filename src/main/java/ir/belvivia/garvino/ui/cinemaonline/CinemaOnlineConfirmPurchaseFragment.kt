/*
 * Shows a bottom sheet with ticket details for one content id. The id comes from setContentId, or
 * from saved state after the fragment is recreated, and it must be present before
 * generateViewModel builds the view model from it. Ticket info from the view model fills four text
 * views. The positive button returns the back stack to the home destination, opens that content's
 * video detail, and closes the sheet.
 */
package ir.belvivia.garvino.ui.cinemaonline

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.DialogTicketVoucherAppliedBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.viewmodel.CinemaOnlineConfiemPurchaseViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory

class CinemaOnlineConfirmPurchaseFragment :
    BaseBottomSheetDialogFragment<DialogTicketVoucherAppliedBinding, CinemaOnlineConfiemPurchaseViewModel>() {

    /**
     * Unset until setContentId runs or onCreate restores it. Any read before then throws.
     */
    private lateinit var contentId: String

    /**
     * Must be called before the fragment is created. A system-recreated fragment skips this call
     * and relies on saved state instead.
     */
    fun setContentId(id: String) {
        this.contentId = id
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because a sheet shown without setContentId has nothing to save.
        if (::contentId.isInitialized) outState.putString("content_id", contentId)
    }

    override fun getLayoutResource(): Int {
        return R.layout.dialog_ticket_voucher_applied
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun startObserving() {
        // Tied to the view lifecycle, so updates stop once the sheet's view is destroyed.
        viewModel.ticketInfoLiveData.observe(viewLifecycleOwner) { ticketInfo ->
            viewDataBinding.txtSubjectContent.text = ticketInfo.title
            viewDataBinding.txtDurationContent.text = ticketInfo.hours_difference
            viewDataBinding.txtStartContent.text = ticketInfo.activation_date_time_text
            viewDataBinding.txtEndContent.text = ticketInfo.expire_date_time_text
        }
    }

    override fun generateViewModel(): CinemaOnlineConfiemPurchaseViewModel {
        // contentId reaches the view model through the factory, so it must already be set here.
        return ViewModelProvider(
            this,
            ViewModelWithIdFactory(
                requireActivity().application,
                contentId
            )
        )[CinemaOnlineConfiemPurchaseViewModel::class.java]
    }

    override fun doOtherTasks() {
        // Opens the sheet fully instead of at its collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        viewDataBinding.buttonPositive.setOnClickListener {
            // Pops back to the home destination and keeps it. The detail screen then sits directly
            // above home, not above the purchase flow. If home is not on the stack, nothing is
            // popped.
            findNavController().popBackStack(R.id.action_home, false)
            findNavController().navigate(
                NavGraphDirections.actionGlobalVideoDetailFragment(contentId)
            )
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate, so contentId is already set for anything the base
        // onCreate triggers.
        savedInstanceState?.getString("content_id")?.let { contentId = it }
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogWithKeyboardStyle)

    }

    override fun onStart() {
        super.onStart()
        // Clears the sheet container's default background, so the layout's own background and
        // shape show.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(
            android.R.color.transparent
        )
        dialog?.window?.setDimAmount(0.8f)
        // Resizes the window when the keyboard opens, so the sheet's contents are not covered.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

}
