/*
 * Binding for one list row that shows a package description: it holds the row's text view and the
 * bound PackageDescription model, and inflates the list_row_packages_description layout. Callers
 * get an instance from inflate and then pass the model to setObj or setVariable on the concrete
 * subclass, which copies it into the text view on the next binding pass.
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

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;

public abstract class ListRowPackagesDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView description;

    /**
     * Last model passed to setObj; the concrete subclass reads it during each binding pass, and it
     * stays null until one is set.
     */
    @Bindable
    public AppListRowModel.PackageDescription mObj;

    public ListRowPackagesDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                MaterialTextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
    }

    @NonNull
    public static ListRowPackagesDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Both overloads end in inflateInternal with the same layout id; this one always supplies
        // null as the component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListRowPackagesDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, adding it to root only when attachToRoot
        // is true, and returns the binding for it cast to this type.
        return ViewDataBinding.<ListRowPackagesDescriptionBinding>inflateInternal(inflater, R.layout.list_row_packages_description, root, attachToRoot, component);
    }
}
