/*
 * Holds the list screen's toolbar and recycler view as non-null typed fields beside a bindable
 * view-model slot. A concrete subclass maps these views from the layout and implements the setter.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentIspListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Written by setViewModel implementations; assigning this field directly schedules no rebind.
     */
    @Bindable
    public ir.belvivia.garvino.viewmodel.IspViewModel mViewModel;

    public FragmentIspListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.IspViewModel viewModel);
}
