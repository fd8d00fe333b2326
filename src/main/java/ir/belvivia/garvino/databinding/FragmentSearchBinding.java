/*
 * Abstract binding for a search screen. It holds final references to a clear-filter button, a
 * filter button, a SearchView input and a result RecyclerView, plus the bindable SearchViewModel.
 * A subclass finds the views, passes them through the constructor, and implements setViewModel.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ir.belvivia.garvino.viewmodel.SearchViewModel;
import ir.belvivia.garvino.widget.SearchView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final ExtendedFloatingActionButton btnClearFilter;
    @NonNull
    public final ExtendedFloatingActionButton btnFilter;
    @NonNull
    public final SearchView inputSearch;
    /**
     * The list where search results are shown. It is fixed once the binding is built.
     */
    @NonNull
    public final RecyclerView recycler;
    // variables
    @Bindable
    public SearchViewModel mViewModel;

    /**
     * Views are stored in the same order they are passed. _localFieldCount is the number of
     * observables the subclass tracks and is handed to ViewDataBinding.
     */
    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ExtendedFloatingActionButton btnClearFilter
            , ExtendedFloatingActionButton btnFilter
            , SearchView inputSearch
            , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClearFilter = btnClearFilter;
        this.btnFilter = btnFilter;
        this.inputSearch = inputSearch;
        this.recycler = recycler;
    }

    /**
     * A null model is accepted, as the annotation allows. The subclass decides how it rebinds.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
