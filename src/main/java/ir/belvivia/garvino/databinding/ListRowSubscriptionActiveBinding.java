/*
 * Declares the views and bindable fields of the active-subscription row, plus the static methods
 * that inflate its layout. Subclasses receive the resolved views through the constructor and keep
 * them in final fields. They also supply the setters and the binding logic, and mObj and
 * mActionListener hold the values those setters store.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Each final view field is filled once in the constructor and never reassigned, so callers may
 * keep references for the binding's lifetime.
 */
public abstract class ListRowSubscriptionActiveBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView StatusText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView Title;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView buyPriceValueText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView buyTimeTitleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView buyTimeValueText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView endDateValueText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView endTimeTitleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView endTimeValueText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView startDateValueText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView startTimeTitleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView startTimeValueText;
    @NonNull
    public final android.view.View statusColorView;
    /**
     * The current row model, written by the subclass's setter and read when bindings run.
     */
    @Bindable
    public ir.garvino.android.data.local.AppListRowModel.Subscription mObj;
    /**
     * Stored by setActionListener; nothing in this class reads it.
     */
    @Bindable
    public ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener mActionListener;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding. The view arguments are assigned one
     * to one in the order they are declared.
     */
    public ListRowSubscriptionActiveBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView StatusText, com.google.android.material.textview.MaterialTextView Title, com.google.android.material.textview.MaterialTextView buyPriceValueText, com.google.android.material.textview.MaterialTextView buyTimeTitleText, com.google.android.material.textview.MaterialTextView buyTimeValueText, com.google.android.material.textview.MaterialTextView endDateValueText, com.google.android.material.textview.MaterialTextView endTimeTitleText, com.google.android.material.textview.MaterialTextView endTimeValueText, com.google.android.material.textview.MaterialTextView startDateValueText, com.google.android.material.textview.MaterialTextView startTimeTitleText, com.google.android.material.textview.MaterialTextView startTimeValueText, android.view.View statusColorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.StatusText = StatusText;
        this.Title = Title;
        this.buyPriceValueText = buyPriceValueText;
        this.buyTimeTitleText = buyTimeTitleText;
        this.buyTimeValueText = buyTimeValueText;
        this.endDateValueText = endDateValueText;
        this.endTimeTitleText = endTimeTitleText;
        this.endTimeValueText = endTimeValueText;
        this.startDateValueText = startDateValueText;
        this.startTimeTitleText = startTimeTitleText;
        this.startTimeValueText = startTimeValueText;
        this.statusColorView = statusColorView;
    }

    public static ListRowSubscriptionActiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and its value discarded. The call then delegates with a
        // null component, so no custom binding component is used.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ListRowSubscriptionActiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_row_subscription_active and returns the binding tied to it. attachToRoot
        // decides whether the new view is added to root, as with LayoutInflater.
        return ViewDataBinding.<ListRowSubscriptionActiveBinding>inflateInternal(inflater, ir.belvivia.garvino.R.layout.list_row_subscription_active, root, attachToRoot, component);
    }

    /**
     * This is the only setter declared abstract here; an implementation decides whether a new
     * listener causes a rebind.
     */
    public abstract void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener);
}
