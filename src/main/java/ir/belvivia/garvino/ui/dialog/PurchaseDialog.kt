package ir.belvivia.garvino.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.garvino.android.R
import ir.garvino.android.data.local.PurchaseApproachesUiInfo
import ir.garvino.android.data.local.PurchaseModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.databinding.DialogPurchaseBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.ui.packages.PurchaseViewModel
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.IntentUtils
import ir.belvivia.garvino.viewmodel.factory.PurchaseViewModelFactory

class PurchaseDialog : BaseBottomSheetDialogFragment<DialogPurchaseBinding, PurchaseViewModel>() {
    override fun getLayoutResource(): Int = R.layout.dialog_purchase

    override fun onResume() {
        super.onResume()
        viewModel.onFragmentResumed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // creating bottom sheet dialog
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // disabling cancelable through outside touch
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    companion object {
        fun newInstance(purchaseModel: PurchaseModel): PurchaseDialog {
            val dialog = PurchaseDialog()
            val bundle = Bundle()
            bundle.putParcelable("object", purchaseModel)
            dialog.arguments = bundle
            return dialog
        }
    }

    private lateinit var purchaseModel: PurchaseModel

    override fun gatherDataFromArgument(bundle: Bundle?) {
        // The key "object" must match the one used in newInstance.
        val res = bundle?.getParcelable<PurchaseModel?>("object")
        if (res == null) {
            // With no model, purchaseModel stays uninitialized, so generateViewModel must not run
            // after this returns.
            onArgumentsNotProvided()
            return
        }

        purchaseModel = res
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.uiAction.observe(this, this::handleUiAction)

        mainViewModel.run {
            // A null token is ignored, so only a real token reaches the view model.
            purchaseToken.observe(this@PurchaseDialog) {
                if (it != null) {
                    viewModel.onInAppPurchaseDone(it)
                }
            }
            // Only an explicit true counts as a failure. Null and false do nothing.
            purchaseFailed.observe(this@PurchaseDialog) {
                if (it == true) {
                    viewModel.onInAppPurchaseFailed()
                }
            }
        }
    }

    override fun doOtherTasks() {
        // we want to keep dialog expended
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun generateViewModel(): PurchaseViewModel {
        // The factory receives the model read from the arguments, so the arguments must be
        // gathered before the view model is created.
        val factory = PurchaseViewModelFactory(activity.application, purchaseModel)
        return ViewModelProvider(this, factory)
            .get(PurchaseViewModel::class.java)
    }

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    private val buttons = arrayListOf<AppCompatCheckedTextView>()

    /**
     * Only the button at index is checked. An index outside 0 until buttons.size unchecks all of
     * them.
     */
    fun updateSelected(index: Int) {
        buttons.forEachIndexed { i, appCompatCheckedTextView ->
            appCompatCheckedTextView.isChecked = i == index
        }
    }

    fun enableButtons(enable: Boolean) {
        buttons.forEach {
            it.isEnabled = enable
        }
    }

    @SuppressLint("RestrictedApi")
    fun customizeUi(uiInfo: PurchaseApproachesUiInfo?) {
        uiInfo?.run {
            // Button references are rebuilt on every UI update. Views already in viewContiainer
            // are not removed here.
            buttons.clear()
            viewDataBinding.dialogTitle.text = this.title
            val inflater = LayoutInflater.from(activity)
            var topStartRef: Int = R.id.barrier
            var topEndRef: Int = View.NO_ID
            val spacingPixel = activity.resources.getDimensionPixelSize(R.dimen.spacing_normal)
            options.forEachIndexed { index, item ->
                val buttonView = inflater.inflate(R.layout.button_purchase_approach, viewDataBinding.viewContiainer,
                        false) as AppCompatCheckedTextView
                buttonView.setOnClickListener { viewModel.onApproachClicked(index) }

                buttonView.text = item.buttonText
                buttonView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.buttonImageRes ?: 0, 0, 0)
                // A zero width and height with a 1:1 ratio let the constraints size the button as
                // a square.
                val layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                    dimensionRatio = "1:1"
                }
                // Options fill a two-column grid. Even indexes start a new row beside
                // R.id.guideline, and odd indexes join that row. For example, options 0 and 1
                // share the first row, and 2 starts the second row below them.
                if (index % 2 == 0) {
                    // right element
                    layoutParams.apply {
                        // right up aligned to guideline
                        topToBottom = topStartRef
                        rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                        leftToRight = R.id.guideline
                        marginStart = spacingPixel
                        marginEnd = spacingPixel
                        topMargin = spacingPixel
                        bottomMargin = spacingPixel
                    }
                    // The generated id lets the next odd item align its top with this view and
                    // lets the next row sit below it.
                    topEndRef = View.generateViewId()
                    buttonView.id = topEndRef
                } else {
                    // left element
                    layoutParams.apply {
                        //right and up aligned to previous right
                        topToTop = topEndRef
                        leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                        rightToLeft = R.id.guideline
                        marginEnd = spacingPixel
                        marginStart = spacingPixel
                    }
                    // The next row is placed below this row's even item.
                    topStartRef = topEndRef
                }
                viewDataBinding.viewContiainer.addView(buttonView, layoutParams)
                // The checked state is set after addView, and buttons index i matches option index
                // i, which is what updateSelected and onApproachClicked depend on.
                buttonView.isChecked = item.selected
                buttons.add(buttonView)
            }
        }
    }

    fun handleUiAction(action: UiActions) {
        when (action) {
            is UiActions.Purchase.OpenWebPage -> {
                IntentUtils.openWebPage(activity, action.url)
            }
            is UiActions.Purchase.NotifyMainViewModelWalletIncreasedAndPopBack -> {
            }
            is UiActions.Purchase.NotifyMainViewModelPackagePurchasedAndPopBack -> {
                // The main view model is notified before dismiss(), while this fragment can still
                // reach it.
                mainViewModel.onPackagePurchased()
                dismiss()
            }
            is UiActions.Purchase.ShowMessage -> {
                DialogUtils.showMessageDialog(activity, this, action.messageModel)
            }
            is UiActions.Purchase.ShowSuccessPurchaseMessage -> {
                DialogUtils.showSuccessPurchase(activity, this, action.messageModel, viewModel.dialogCallbacks)
            }
            is UiActions.Purchase.AskMainViewModelToPurchase -> {
                mainViewModel.onProductSelectedToPurchase(action.productModel)
            }
            is UiActions.Purchase.UpdateUi -> {
                customizeUi(action.uiInfo)
            }
            is UiActions.Purchase.UpdateSelected -> {
                updateSelected(action.index)
            }
            is UiActions.Purchase.NotifyMainViewModelConsumeToken -> {
                mainViewModel.consumeProduct(action.token)
            } is UiActions.Purchase.SetUiLoading -> {
                // While loading, both the option buttons and dialog cancellation are blocked so
                // the purchase flow can't be interrupted mid-request.
                enableButtons(!action.isLoading)
                isCancelable = !action.isLoading
            }
        }
    }
}
