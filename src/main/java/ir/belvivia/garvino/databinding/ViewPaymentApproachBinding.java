/*
 * Base binding for the payment-approach view. It holds its button, divider, discount and
 * wallet-amount inputs, and six text views as final fields, and it declares three bindable values:
 * an expanded flag, the purchase-approach model and the owning PurchaseApproachView. A subclass
 * implements the three abstract setters that store these values. Code that owns the view calls
 * those setters to push state into the layout, and it reads the inputs through the view fields.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.PurchaseApproachModel;
import ir.belvivia.garvino.widget.PurchaseApproachView;

public abstract class ViewPaymentApproachBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText inputDiscount;

  @NonNull
  public final AppCompatEditText inputWalletAmount;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textDiscountCodeTitle;

  @NonNull
  public final MaterialTextView textEffectivePrice;

  @NonNull
  public final MaterialTextView textOriginalPrice;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textWalletAmountTitle;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  public Boolean mExpanded;

  @Bindable
  public PurchaseApproachModel mObj;

  /**
   * The PurchaseApproachView bound as this layout's view model.
   */
  @Bindable
  public PurchaseApproachView mViewModel;

  public ViewPaymentApproachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, View divider, AppCompatEditText inputDiscount,
      AppCompatEditText inputWalletAmount, MaterialTextView textDescription,
      MaterialTextView textDiscountCodeTitle, MaterialTextView textEffectivePrice,
      MaterialTextView textOriginalPrice, MaterialTextView textTitle,
      MaterialTextView textWalletAmountTitle) {
    // The parent constructor must run before the view fields are assigned; each field then keeps
    // the view passed in for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.divider = divider;
    this.inputDiscount = inputDiscount;
    this.inputWalletAmount = inputWalletAmount;
    this.textDescription = textDescription;
    this.textDiscountCodeTitle = textDiscountCodeTitle;
    this.textEffectivePrice = textEffectivePrice;
    this.textOriginalPrice = textOriginalPrice;
    this.textTitle = textTitle;
    this.textWalletAmountTitle = textWalletAmountTitle;
  }

  /**
   * The subclass implements this setter, and setObj and setViewModel below, to store the value and
   * refresh the views.
   */
  public abstract void setExpanded(Boolean expanded);

  public abstract void setObj(PurchaseApproachModel obj);

  public abstract void setViewModel(PurchaseApproachView viewModel);
}
