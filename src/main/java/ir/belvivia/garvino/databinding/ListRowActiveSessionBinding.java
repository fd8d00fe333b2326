/*
 * Declares the views of a session row, which are a checkbox, a checkable device icon, and two text
 * views for the device name and IP. It also declares two bindable values, the row model and a row
 * click listener. Subclasses assign those values and push them into the views, while this class
 * only stores the view references and builds the binding through static inflate helpers.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import dev.elsazo.android.widgets.CheckableImageView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseStaticAdapter;

public abstract class ListRowActiveSessionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox imageCheckbox;

  @NonNull
  public final CheckableImageView imageDeviceIcon;

  @NonNull
  public final MaterialTextView textDeviceIp;

  @NonNull
  public final MaterialTextView textDeviceName;

  @Bindable
  public AppListRowModel.ActiveSessions mObj;

  @Bindable
  public AppBaseStaticAdapter.RowClickListener mClickListener;

  public ListRowActiveSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox imageCheckbox, CheckableImageView imageDeviceIcon,
      MaterialTextView textDeviceIp, MaterialTextView textDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCheckbox = imageCheckbox;
    this.imageDeviceIcon = imageDeviceIcon;
    this.textDeviceIp = textDeviceIp;
    this.textDeviceName = textDeviceName;
  }

  public abstract void setClickListener(@Nullable AppBaseStaticAdapter.RowClickListener clickListener);

  @NonNull
  public static ListRowActiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-argument inflate passes a null component to the four-argument form, which inflates
    // R.layout.list_row_active_session through inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListRowActiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on that layout producing a binding of this class.
    return (ListRowActiveSessionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_active_session,
        root, attachToRoot, component);
  }
}
