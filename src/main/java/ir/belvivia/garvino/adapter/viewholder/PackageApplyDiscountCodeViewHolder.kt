/*
 * Drives the row where a user types and submits a discount code. bind wires the layout's
 * variables, registers this holder as the model's callback and clears any shown error. On each
 * text change the submit button is enabled only while text is present, and a new model is set on
 * the binding. Errors reported through the interface appear on the input layout with an error
 * background, and clearErrorMessage restores both.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.ApplyDiscountCodeInterface
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowPackagesApplyDiscountCodeBinding
import ir.belvivia.garvino.utils.showErrorMessage

class PackageApplyDiscountCodeViewHolder(binding: ListRowPackagesApplyDiscountCodeBinding) :
    BaseViewHolder(binding), ApplyDiscountCodeInterface {

    companion object {
        fun from(parent: ViewGroup): PackageApplyDiscountCodeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListRowPackagesApplyDiscountCodeBinding
                .inflate(layoutInflater, parent, false)
            return PackageApplyDiscountCodeViewHolder(binding)
        }
    }

    fun bind(
        packageApplyDiscountCodeRowModel: AppListRowModel.PackageApplyDiscountCode,
        rowClickListener: AppBaseDynamicAdapter.RowClickListener
    ) {
        with(dataBinding as ListRowPackagesApplyDiscountCodeBinding) {
            // Puts this holder into a layout variable, giving the layout access to its methods.
            this.viewHolder = this@PackageApplyDiscountCodeViewHolder
            this.rowClickListener = rowClickListener
            // Lets the model send error messages back through setErrorMessage.
            packageApplyDiscountCodeRowModel.callBack =
                this@PackageApplyDiscountCodeViewHolder
            // A model with a null or empty code takes the text the field currently holds.
            if (packageApplyDiscountCodeRowModel.discountCode.isNullOrEmpty())
                packageApplyDiscountCodeRowModel.discountCode =
                    editTextRedeemCode.text.toString()
            // Each bind starts with no error shown.
            clearErrorMessage()
        }
        super.bind(packageApplyDiscountCodeRowModel)
    }

    /**
     * Holds the last non-null message passed to setErrorMessage; clearErrorMessage does not reset
     * it.
     */
    val _errorMessage = MutableLiveData<String>()

    /**
     * Empty or null text clears the error and disables the button, and any text enables it. The
     * new model carries the text, or an empty string for null, with this holder as its callback.
     */
    fun afterDiscountCodeTextChanged(editable: Editable?) {
        if (editable.isNullOrEmpty())
            clearErrorMessage()
        (dataBinding as ListRowPackagesApplyDiscountCodeBinding).buttonSubmit.isEnabled =
            !editable.isNullOrEmpty()
        (dataBinding as ListRowPackagesApplyDiscountCodeBinding).setObj(
            AppListRowModel.PackageApplyDiscountCode(editable?.toString() ?: "", this))
    }

    /**
     * A null message is ignored, so the current error and background stay as they are.
     */
    override fun setErrorMessage(s: String?) {
        s?.let {
            _errorMessage.value = it
            (dataBinding as ListRowPackagesApplyDiscountCodeBinding).textinputRedeemCodeLayout.showErrorMessage(
                it
            )
            (dataBinding as ListRowPackagesApplyDiscountCodeBinding).editTextRedeemCode
                .setBackgroundResource(R.drawable.subscription_widgets_background_on_error)
        }
    }

    fun clearErrorMessage() {
        (dataBinding as ListRowPackagesApplyDiscountCodeBinding).textinputRedeemCodeLayout.showErrorMessage(
            null
        )
        (dataBinding as ListRowPackagesApplyDiscountCodeBinding).editTextRedeemCode.setBackgroundResource(
            R.drawable.subscription_widgets_background
        )
    }

}
