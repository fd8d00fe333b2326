/*
 * Abstract data-binding class for the purchase dialog layout. It extends ViewDataBinding, keeps
 * typed references to ten views from that layout and declares a @Bindable PurchaseViewModel slot.
 * The constructor hands the binding component, root view and local field count to ViewDataBinding
 * and then stores the views. DialogPurchaseBindingImpl supplies the concrete setViewModel and all
 * of the binding logic.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.ui.packages.PurchaseViewModel;
import ir.belvivia.garvino.widget.AppButton;

public abstract class DialogPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppButton buttonPurchase;

  @NonNull
  public final AppButton buttonSubmit;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final AppCompatEditText editTextRedeemCode;

  @NonNull
  public final MaterialTextView textDiscountTitle;

  @NonNull
  public final MaterialTextView textDiscountValue;

  @NonNull
  public final MaterialTextView textPayableAmountValue;

  @NonNull
  public final MaterialTextView textPriceValue;

  @NonNull
  public final MaterialTextView textTaxValue;

  @NonNull
  public final ConstraintLayout viewContiainer;

  /**
   * Current view model, read by the subclass during each bind pass and on every click; it may be
   * null.
   */
  @Bindable
  public PurchaseViewModel mViewModel;

  /**
   * Parameters are positional: the subclass passes its binding-array slots in exactly this order.
   * Many arguments share the MaterialTextView type, so reordering them would still compile but
   * wire the wrong views.
   */
  public DialogPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppButton buttonPurchase, AppButton buttonSubmit,
      MaterialTextView dialogTitle, AppCompatEditText editTextRedeemCode, Guideline guideline,
      MaterialTextView textDiscountTitle, MaterialTextView textDiscountValue,
      MaterialTextView textPayableAmountTitle, MaterialTextView textPayableAmountValue,
      MaterialTextView textPriceTitle, MaterialTextView textPriceValue,
      MaterialTextView textTaxTitle, MaterialTextView textTaxValue,
      ConstraintLayout viewContiainer) {
    // _localFieldCount sizes the observer slots in ViewDataBinding; the subclass passes 5, one for
    // each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPurchase = buttonPurchase;
    this.buttonSubmit = buttonSubmit;
    this.dialogTitle = dialogTitle;
    this.editTextRedeemCode = editTextRedeemCode;
    this.textDiscountTitle = textDiscountTitle;
    this.textDiscountValue = textDiscountValue;
    this.textPayableAmountValue = textPayableAmountValue;
    this.textPriceValue = textPriceValue;
    this.textTaxValue = textTaxValue;
    this.viewContiainer = viewContiainer;
  }

  public abstract void setViewModel(@Nullable PurchaseViewModel viewModel);
}
