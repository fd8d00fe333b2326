/*
 * Declares the views and the bindable view-model field for a widget detail screen's binding. The
 * constructor only stores the three views it is given, and a subclass supplies setViewModel and
 * the binding logic.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ir.belvivia.garvino.viewmodel.WidgetDetailViewModel;

public abstract class FragmentWidgetDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final SwipeRefreshLayout viewSwipeRefresh;


    /**
     * Written by the subclass's setViewModel and read there during each binding pass.
     */
    @Bindable
    public WidgetDetailViewModel mViewModel;

    public FragmentWidgetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView recycler, MaterialToolbar toolbar, SwipeRefreshLayout viewSwipeRefresh
    ) {
        // _localFieldCount is the number of observable slots the subclass will register, one in
        // FragmentWidgetDetailBindingImpl.
        super(_bindingComponent, _root, _localFieldCount);

        this.recycler = recycler;
        this.toolbar = toolbar;
        this.viewSwipeRefresh = viewSwipeRefresh;
    }

    public abstract void setViewModel(@Nullable WidgetDetailViewModel ViewModel);
}
