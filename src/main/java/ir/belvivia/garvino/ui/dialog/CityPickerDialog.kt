/*
 * Lets the user pick a city within one province from a searchable list and reports the pick
 * through the inherited callbacks. newInstance packs the province id and any current city into the
 * arguments, gatherDataFromArgument unpacks them, and generateViewModel passes both to
 * CityPickerViewModelFactory. Rows from the view model feed the inherited rowsObserver. A non-null
 * selected city highlights its row by id, is sent to onCitySelected and closes the dialog.
 */
package ir.belvivia.garvino.ui.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.CityModel
import ir.belvivia.garvino.viewmodel.CityPickerViewModel
import ir.belvivia.garvino.viewmodel.factory.CityPickerViewModelFactory

class CityPickerDialog : SearchableTextListDialog<CityPickerViewModel>(){
    private var selectedCity: CityModel? = null
    /**
     * Lateinit: generateViewModel reads it, so gatherDataFromArgument must set it first or the
     * read throws.
     */
    private lateinit var provinceId: String
    override fun generateViewModel() =
        ViewModelProvider(
            this,
            CityPickerViewModelFactory(
                requireActivity().application,
                provinceId,
                selectedCity
            )
        ).get(CityPickerViewModel::class.java)

    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, rowsObserver)
        viewModel.selectedCity.observe(this){
            if (it != null){
                listAdapter.updateSelectedItem(it.id)
                callbacks?.onCitySelected(it)
                dismiss()
            }
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(this.viewModel)
    }

    override fun gatherDataFromArgument(arguments: Bundle?) {
        // A missing province string is treated the same as absent arguments. The city may be null,
        // leaving no preselected row.
        if (arguments != null && arguments.getString("province") != null) {
            arguments.containsKey("city")
            provinceId = arguments.getString("province", "")
            selectedCity = arguments.getParcelable("city")
        } else onArgumentsNotProvided()
    }

    companion object {
        fun newInstance(provinceId: String, selectedCity: CityModel?): CityPickerDialog {
            val arguments = Bundle().apply {
                putString("province", provinceId)
                putParcelable("city", selectedCity)
            }

            val fragment = CityPickerDialog()
            fragment.arguments = arguments
            return fragment
        }
    }
}
