/*
 * Binds the movie carousel row layout to code by holding typed references to its RecyclerView and
 * title text view. The carousel model and action listener are declared as binding variables, and
 * two inflate overloads build the layout through ViewDataBinding. The views are passed in through
 * the constructor, and a concrete subclass implements setActionListener.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowWidgetCarouselMovieBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final MaterialTextView textTitle;
    /**
     * These fields are only declared; the concrete binding is responsible for setting them and
     * applying them.
     */
    public AppListRowModel.WidgetCarousel mObj;
    public AppBaseDynamicAdapter.ActionListener mActionListener;

    /**
     * The views are passed in already resolved, and _localFieldCount is given unchanged to
     * ViewDataBinding.
     */
    public ListRowWidgetCarouselMovieBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, MaterialTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.textTitle = textTitle;
    }

    @NonNull
    public static ListRowWidgetCarouselMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Calls the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListRowWidgetCarouselMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument makes inflateInternal return this binding class directly, built from
        // the movie carousel layout.
        return ViewDataBinding.<ListRowWidgetCarouselMovieBinding>inflateInternal(inflater, R.layout.list_row_widget_carousel_movie, root, attachToRoot, component);
    }

    /**
     * Abstract, so the concrete binding determines how the listener reaches the row's views.
     */
    public abstract void setActionListener(@Nullable AppBaseDynamicAdapter.ActionListener actionListener);

}
