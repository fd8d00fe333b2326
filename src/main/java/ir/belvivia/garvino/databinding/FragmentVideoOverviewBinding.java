/*
 * Typed holder for a screen with one RecyclerView and a bindable VideoOverviewViewModel; the
 * concrete subclass stores the model through setViewModel and uses it to drive a message view
 * beside the list.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.belvivia.garvino.viewmodel.VideoOverviewViewModel;

public abstract class FragmentVideoOverviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @Bindable
    public VideoOverviewViewModel mViewModel;

    public FragmentVideoOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    public abstract void setViewModel(@Nullable VideoOverviewViewModel viewModel);

}
