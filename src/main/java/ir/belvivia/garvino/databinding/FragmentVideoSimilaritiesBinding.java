/*
 * Typed holder for a panel with a close button, a scroll container, a RecyclerView and a title
 * text, plus a bindable RecommendationListViewModel. A concrete subclass implements setViewModel
 * to store the model. The constructor here only records the views after the base class is set up.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.belvivia.garvino.viewmodel.RecommendationListViewModel;

public abstract class FragmentVideoSimilaritiesBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton imageClose;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView recyclerSimilarities;
    @NonNull
    public final AppCompatTextView textTitle;
    /**
     * Assigning this field directly only stores the reference; going through setViewModel gives
     * the subclass a chance to react.
     */
    @Bindable
    public RecommendationListViewModel mViewModel;

    public FragmentVideoSimilaritiesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton imageClose, NestedScrollView nestedScrollView, RecyclerView recyclerSimilarities, AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.nestedScrollView = nestedScrollView;
        this.recyclerSimilarities = recyclerSimilarities;
        this.textTitle = textTitle;
    }

    /**
     * Accepts null, so callers may clear the model.
     */
    public abstract void setViewModel(@Nullable RecommendationListViewModel viewModel);

}
