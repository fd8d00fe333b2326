/*
 * Declares the inactive-subscription row binding. It holds the row model in mObj and keeps only
 * the price text view as a named field, which the constructor receives from its subclass.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowSubscriptionNotActiveBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    public ir.garvino.android.data.local.AppListRowModel.Subscription mObj;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textPrice;

    public ListRowSubscriptionNotActiveBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView textPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPrice = textPrice;
    }
}
