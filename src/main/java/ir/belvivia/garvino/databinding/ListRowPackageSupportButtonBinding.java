/*
 * Declares the binding for the support-button row. It holds the inflated MaterialButton, the row
 * click listener and the PackageSupportButton model, and inflates the
 * list_row_package_support_button layout. The concrete subclass implements setRowClickListener and
 * the rebinding. Callers inflate through this class, then set the listener and model through the
 * setters or setVariable.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowPackageSupportButtonBinding extends ViewDataBinding {
  public final MaterialButton buttonSupport;

  /**
   * The subclass reads this when a click arrives, not when it binds, so a replacement takes effect
   * on the next click.
   */
  public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

  public ListRowPackageSupportButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSupport = buttonSupport;
  }

  public abstract void setRowClickListener(AppBaseDynamicAdapter.RowClickListener rowClickListener);

  /**
   * Delegates to the four-argument overload with a null component, so the binding receives no
   * DataBindingComponent.
   */
  public static ListRowPackageSupportButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates this layout into the given parent, attaching it if requested. The component is
   * handed to the binding as its DataBindingComponent and may be null.
   */
  public static ListRowPackageSupportButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ListRowPackageSupportButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_package_support_button, root, attachToRoot, component);
  }

  /**
   * This is the value handed to the row click listener. This class declares no setter for it; the
   * subclass's setObj or setVariable fills it in.
   */
  public AppListRowModel.PackageSupportButton mObj;
}
