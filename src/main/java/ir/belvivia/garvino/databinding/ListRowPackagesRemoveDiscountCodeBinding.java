/*
 * Binding for a row that shows a discount title and a submit button, tied to a
 * PackageRemoveDiscountCode model and a click listener from the dynamic adapter. Callers inflate
 * the list_row_packages_remove_discount_code layout and then supply the model and the listener;
 * the concrete subclass forwards each button click, with the current model, to that listener.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowPackagesRemoveDiscountCodeBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonSubmit;

    @NonNull
    public final MaterialTextView textDiscountTitle;

    /**
     * Model that the concrete subclass passes to the listener when the button is clicked; null
     * until set.
     */
    @Bindable
    public AppListRowModel.PackageRemoveDiscountCode mObj;

    /**
     * The concrete subclass reads this at click time rather than at bind time, so a replaced
     * listener takes effect on the next click.
     */
    @Bindable
    public AppBaseDynamicAdapter.RowClickListener mRowClickListener;

    public ListRowPackagesRemoveDiscountCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       MaterialButton buttonSubmit, MaterialTextView textDiscountTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.textDiscountTitle = textDiscountTitle;
    }

    /**
     * Declared here so holders typed as this base class can set the listener without knowing the
     * concrete subclass.
     */
    public abstract void setRowClickListener(@Nullable AppBaseDynamicAdapter.RowClickListener rowClickListener);

    @NonNull
    public static ListRowPackagesRemoveDiscountCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                   boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component; both overloads end in inflateInternal with the same layout
        // id.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListRowPackagesRemoveDiscountCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                   boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding cast to this type.
        return ViewDataBinding.<ListRowPackagesRemoveDiscountCodeBinding>inflateInternal(inflater, R.layout.list_row_packages_remove_discount_code, root, attachToRoot, component);
    }
}
