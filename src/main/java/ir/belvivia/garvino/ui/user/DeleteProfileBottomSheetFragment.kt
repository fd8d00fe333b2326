/*
 * Shows a bottom sheet where the user enters a one-time code to confirm deleting a profile. It
 * gets DeleteProfileViewModel from its parent fragment's store rather than its own, so it shares
 * state with the screen that opened it. The sheet styles and fully expands its dialog in onStart,
 * and closes itself when the view model's closeBottomSheet fires.
 */
package ir.belvivia.garvino.ui.user

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.data.UserProfile
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.BottomSheetDeleteProfileFragmentBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.viewmodel.DeleteProfileViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class DeleteProfileBottomSheetFragment(val userProfile: UserProfile? = null) : BaseBottomSheetDialogFragment<BottomSheetDeleteProfileFragmentBinding, DeleteProfileViewModel>() {

    override fun getLayoutResource(): Int = R.layout.bottom_sheet_delete_profile_fragment

    override fun doOtherTasks() {
        // Both arguments may be null: the profile is optional in the constructor, and the account
        // model is read with a safe call.
        viewDataBinding.textDescription.text =
            getString(R.string.delete_profile_otp_title, userProfile?.name, AccountUtils.userModel?.cellPhone)

        viewDataBinding.buttonBack.setOnClickListener { dismiss() }

        // The 100 ms delay lets the sheet attach and lay out before focus is requested, so the
        // keyboard has a focused field to open for.
        viewDataBinding.inputActivationCode.postDelayed({
            viewDataBinding.inputActivationCode.requestFocus()
            UiUtils.showKeyboard(viewDataBinding.root)
        }, 100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a dialog that has not been created yet, so it must run here,
        // before the base class builds the dialog.
        setStyle(STYLE_NORMAL, R.style.DialogWithKeyboardStyle)
        // A sheet the system recreates has lost what its opener handed it, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }


    /**
     * Scoping to requireParentFragment() returns the same instance that DeleteProfileFragment
     * created, because it shows this sheet through its childFragmentManager. Showing the sheet
     * without a parent fragment makes requireParentFragment() throw.
     */
    override fun generateViewModel(): DeleteProfileViewModel {
        return ViewModelProvider(
            requireParentFragment(),
            GeneralViewModelFactory(requireActivity().application)
        )[DeleteProfileViewModel::class.java]
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's views exist by onStart, so the sheet container can be found and its
        // background cleared here.
        dialog?.findViewById<View>(MaterialR.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.window?.setDimAmount(0.5F)
        dialog?.window?.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.dark_dialogs_dims_bg,
                null
            )
        )
    }

    override fun startObserving() {
        with(viewModel) {

            // The fragment itself is the lifecycle owner here, not viewLifecycleOwner.
            closeBottomSheet.observe(this@DeleteProfileBottomSheetFragment) {
                dismiss()
            }

        }
    }

}
