/*
 * Declares the binding type for a categories pager layout, with a ViewPager2 and a TabLayout as
 * final fields and a bindable CategoriesPagerViewModel set through setViewModel. The constructor
 * gives the binding component, root and observable-slot count to ViewDataBinding before storing
 * both views.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.viewmodel.CategoriesPagerViewModel;

public abstract class FragmentCategoriesPagerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tab;

    /**
     * Written by the subclass's setViewModel and read in its executeBindings; null is allowed.
     */
    @Bindable
    public CategoriesPagerViewModel mViewModel;

    public FragmentCategoriesPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 pager, com.google.android.material.tabs.TabLayout tab
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tab = tab;
    }

    public abstract void setViewModel(@Nullable CategoriesPagerViewModel viewModel);

}
