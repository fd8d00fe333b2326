/*
 * Declares the series episodes screen's bound views (the season button and the list) and its view
 * model slot, and leaves setViewModel and the binding logic to a subclass.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSeriesEpisodesBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @Bindable
    public ir.belvivia.garvino.viewmodel.SeriesSeasonsViewModel mViewModel;

    /**
     * The two views differ in type, so a swapped argument order would not compile.
     */
    public FragmentSeriesEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recycler = recycler;
    }
    public abstract void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.SeriesSeasonsViewModel viewModel);
}
