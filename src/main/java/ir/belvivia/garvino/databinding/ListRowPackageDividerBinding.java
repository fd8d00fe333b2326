/*
 * Base binding for a divider row that has no views or variables of its own. It offers only inflate
 * entry points, which pass the divider layout id to ViewDataBinding.inflateInternal.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public abstract class ListRowPackageDividerBinding extends ViewDataBinding {
    public ListRowPackageDividerBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListRowPackageDividerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned component is not used, and inflation continues with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListRowPackageDividerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListRowPackageDividerBinding>inflateInternal(inflater, R.layout.list_row_package_divider, root, attachToRoot, component);
    }
}
