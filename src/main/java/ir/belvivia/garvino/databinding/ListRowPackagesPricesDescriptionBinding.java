/*
 * Binding for a list row holding a single description text view, tied to a
 * PackagePricesDescription model and the list_row_packages_prices_description layout. Callers
 * create it through inflate and then pass the model to the concrete subclass.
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

public abstract class ListRowPackagesPricesDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView textDescription;

    /**
     * Model most recently handed to the concrete setter; null until one is set.
     */
    @Bindable
    public AppListRowModel.PackagePricesDescription mObj;

    public ListRowPackagesPricesDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      MaterialTextView textDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textDescription = textDescription;
    }

    @NonNull
    public static ListRowPackagesPricesDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                  boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null component, so both paths inflate the
        // same layout.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListRowPackagesPricesDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                  boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding cast to this type.
        return ViewDataBinding.<ListRowPackagesPricesDescriptionBinding>inflateInternal(inflater, R.layout.list_row_packages_prices_description, root, attachToRoot, component);
    }
}
