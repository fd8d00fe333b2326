/*
 * Declares the binding for the discount-code row. It exposes the submit button, the code input
 * field with its CustomTextInputLayout, and the title text. It also holds three variables: the row
 * click listener, the PackageApplyDiscountCodeViewHolder and the PackageApplyDiscountCode model.
 * Subclasses implement the three setters and the rebinding, and the getters return the stored
 * fields exactly as set. Instances come from inflating list_row_packages_apply_discount_code
 * through the inflate overloads.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.widget.AppButton;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;
import ir.belvivia.garvino.adapter.viewholder.PackageApplyDiscountCodeViewHolder;
import ir.belvivia.garvino.widget.CustomTextInputLayout;

public abstract class ListRowPackagesApplyDiscountCodeBinding extends ViewDataBinding {
  public final AppButton buttonSubmit;

  public final TextInputEditText editTextRedeemCode;

  public final MaterialTextView textDiscountTitle;

  public final CustomTextInputLayout textinputRedeemCodeLayout;

  /**
   * The subclass passes the model to this listener when the submit button is clicked.
   */
  public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  /**
   * Once the subclass has bound it, its afterDiscountCodeTextChanged receives every edit of the
   * code field.
   */
  public PackageApplyDiscountCodeViewHolder mViewHolder;

  public ListRowPackagesApplyDiscountCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton buttonSubmit, TextInputEditText editTextRedeemCode,
      MaterialTextView textDiscountTitle, CustomTextInputLayout textinputRedeemCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.editTextRedeemCode = editTextRedeemCode;
    this.textDiscountTitle = textDiscountTitle;
    this.textinputRedeemCodeLayout = textinputRedeemCodeLayout;
  }

  public abstract void setRowClickListener(AppBaseDynamicAdapter.RowClickListener rowClickListener);

  public abstract void setViewHolder(PackageApplyDiscountCodeViewHolder viewHolder);

  /**
   * Forwards with a null component, so no DataBindingComponent is attached.
   */
  public static ListRowPackagesApplyDiscountCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates this layout into the given parent, attaching it if requested. The component is
   * handed to the binding as its DataBindingComponent and may be null.
   */
  public static ListRowPackagesApplyDiscountCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ListRowPackagesApplyDiscountCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_packages_apply_discount_code, root, attachToRoot, component);
  }

  public abstract void setObj(
      AppListRowModel.PackageApplyDiscountCode obj);

  /**
   * Passed unchanged to the row click listener on submit; it is null if it was never set.
   */
  public AppListRowModel.PackageApplyDiscountCode mObj;

  public AppBaseDynamicAdapter.RowClickListener getRowClickListener() {
    return mRowClickListener;
  }

  public PackageApplyDiscountCodeViewHolder getViewHolder() {
    return mViewHolder;
  }

  public AppListRowModel.PackageApplyDiscountCode getObj() {
    return mObj;
  }
}
