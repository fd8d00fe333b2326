/*
 * Shows a bottom sheet where the user picks a child or adult profile type. A tap on either photo
 * dismisses the sheet and then passes the matching TYPE to the onClick callback from the
 * constructor. In onStart the sheet is forced fully open, its default background is made
 * transparent, and the window behind it is dimmed.
 */
package ir.belvivia.garvino.ui.user

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.BottomSheetChooseProfileTypeFragmentBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.utils.displayCircleDrawable
import ir.belvivia.garvino.viewmodel.ChooseProfileTypeViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class ChooseProfileTypeBottomSheetFragment(
    private val onClick: (type: ProfileUserNameInputFragment.TYPE) -> Unit = {}
) : BaseBottomSheetDialogFragment<BottomSheetChooseProfileTypeFragmentBinding, ChooseProfileTypeViewModel>() {

    override fun generateViewModel(): ChooseProfileTypeViewModel {

        val activity = requireActivity()
        val application = activity.application
        val factory = GeneralViewModelFactory(application)

       // Scoping to the activity rather than the sheet means the same ChooseProfileTypeViewModel
       // instance is shared within the activity and outlives the sheet's dismissal.
       return ViewModelProvider(activity, factory).get(ChooseProfileTypeViewModel::class.java)
    }

    override fun getLayoutResource(): Int = R.layout.bottom_sheet_choose_profile_type_fragment

    override fun setViewNeededData() {

    }

    override fun onStart() {
        super.onStart()

        // Clears the Material sheet container's background so the layout's own background shape
        // shows.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)

        // Opens the sheet fully instead of at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // A dim of 0.5 darkens the content behind the dialog to half strength.
        dialog?.window?.setDimAmount(0.5F)
        dialog?.window?.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.dark_dialogs_dims_bg,
                null
            )
        )
    }

    override fun doOtherTasks() {
        viewDataBinding.imageChildPhoto.displayCircleDrawable(R.drawable.child)
        viewDataBinding.imageChildPhoto.setOnClickListener {
            // The sheet is dismissed first and the chosen type is then handed to the caller, and
            // the adult branch below follows the same order.
            dismiss()
            onClick(ProfileUserNameInputFragment.TYPE.CHILD)
        }
        viewDataBinding.imageAdultPhoto.setOnClickListener {
            dismiss()
            onClick(ProfileUserNameInputFragment.TYPE.ADULT)
        }
    }
}
