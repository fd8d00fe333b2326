/*
 * Declares the binding type for a bookmarks layout with a ViewPager2, a TabLayout and a toolbar as
 * final fields, plus a bindable BookmarkedViewModel that subclasses set through setViewModel. The
 * constructor passes the binding component, root and observable-slot count to ViewDataBinding
 * before storing the views.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.viewmodel.BookmarkedViewModel;

public abstract class FragmentBoomarksBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tab;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Read by the subclass's executeBindings and may be null, which leaves the pager's limit bound
     * to null.
     */
    @Bindable
    public BookmarkedViewModel mViewModel;

    public FragmentBoomarksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 pager, com.google.android.material.tabs.TabLayout tab
        , com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tab = tab;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable BookmarkedViewModel viewModel);

}
