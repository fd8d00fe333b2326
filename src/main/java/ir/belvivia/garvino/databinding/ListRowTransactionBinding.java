/*
 * Holds the typed views of a transaction row (its image, amount and date text) plus the bound
 * transaction in mObj, and inflates the list_row_transaction layout into a binding of this type.
 * Both inflate overloads end in inflateInternal, which picks the concrete binding for the layout;
 * the result is then cast to this type.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ir.belvivia.garvino.R;

public abstract class ListRowTransactionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView textAmount;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView textDate;

  /**
   * Set this through setObj, which also marks the row dirty and requests a rebind; a direct
   * assignment to this public field schedules nothing.
   */
  @Bindable
  public ir.garvino.android.data.local.AppListRowModel.Transactions mObj;

  public ListRowTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView image,
      com.google.android.material.textview.MaterialTextView textAmount,
      com.google.android.material.textview.MaterialTextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textAmount = textAmount;
    this.textDate = textDate;
  }

  @NonNull
  public static ListRowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used; the call below passes null as the component.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ListRowTransactionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_row_transaction, root, attachToRoot, component);
  }
}
