/*
 * Shows a searchable list of provinces in a bottom sheet and reports the chosen one. The current
 * choice goes through the fragment arguments into the view model factory. When the view model
 * emits a selection, the list highlights it, the external callbacks hear about it and the sheet
 * closes.
 */
package ir.belvivia.garvino.ui.dialog

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.ProvinceModel
import ir.belvivia.garvino.viewmodel.ProvincePickerViewModel
import ir.belvivia.garvino.viewmodel.factory.ProvincePickerViewModelFactory

class ProvincePickerDialog : SearchableTextListDialog<ProvincePickerViewModel>() {
    private var selectedProvince: ProvinceModel? = null

    companion object {
        /**
         * Puts the current province, which may be null, in the arguments under "province", where
         * gatherDataFromArgument reads it back.
         */
        fun newInstance(selected: ProvinceModel?) = ProvincePickerDialog().apply {
            arguments = Bundle().apply {
                putParcelable("province", selected)
            }
        }
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {
        selectedProvince = bundle?.getParcelable("province")
    }

    /**
     * Reads selectedProvince, so gatherDataFromArgument must have filled it before this runs.
     */
    override fun generateViewModel() =
        ViewModelProvider(this, ProvincePickerViewModelFactory(activity!!.application, selectedProvince))
            .get(ProvincePickerViewModel::class.java)

    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, rowsObserver)
        viewModel.selectedProvince.observe(this, Observer {
            // Null emissions are ignored. If no callbacks were set, only the highlight and
            // dismissal happen.
            it?.let { selectedProvince ->
                listAdapter.updateSelectedItem(selectedProvince.id)
                callbacks?.onProvinceSelected(selectedProvince)
                this@ProvincePickerDialog.dismiss()
            }
        })
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }
}
