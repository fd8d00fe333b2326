/*
 * Typed handle on a screen's toolbar, pull-to-refresh container and RecyclerView, plus a bindable
 * VideosListViewModel slot. A concrete subclass receives the already located views through the
 * constructor and implements setViewModel to store the model and request a rebind.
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

import ir.belvivia.garvino.viewmodel.VideosListViewModel;

public abstract class FragmentVideoCarouselMoreBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final SwipeRefreshLayout viewSwipeRefresh;
    /**
     * Read by executeBindings in the subclass; assigning it directly instead of through
     * setViewModel requests no rebind.
     */
    @Bindable
    public VideosListViewModel mViewModel;

    public FragmentVideoCarouselMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, MaterialToolbar toolbar, SwipeRefreshLayout viewSwipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.viewSwipeRefresh = viewSwipeRefresh;
    }

    public abstract void setViewModel(@Nullable VideosListViewModel viewModel);

}
