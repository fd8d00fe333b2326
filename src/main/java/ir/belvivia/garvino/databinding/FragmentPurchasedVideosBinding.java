/*
 * Holds typed references to the purchased videos screen's list, toolbar and pull-to-refresh
 * container, plus a bindable VideosListViewModel slot. A subclass passes the three views through
 * the constructor and implements setViewModel. The view fields are final, so they are fixed once
 * the object is built.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.viewmodel.VideosListViewModel;

public abstract class FragmentPurchasedVideosBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout viewSwipeRefresh;    @Bindable
    public VideosListViewModel mViewModel;

    /**
     * The views come in alphabetical order of their field names and are stored without checks.
     */
    public FragmentPurchasedVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recycler,
        com.google.android.material.appbar.MaterialToolbar toolbar,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout viewSwipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.viewSwipeRefresh = viewSwipeRefresh;
    }
    public abstract void setViewModel(@Nullable VideosListViewModel viewModel);
}
