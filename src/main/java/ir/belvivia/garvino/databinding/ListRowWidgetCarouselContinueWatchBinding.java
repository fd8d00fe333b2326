/*
 * Declares the views and bindable variables of the continue-watch carousel row: a recycler, a
 * title text view, the row model and an action listener. Its static inflate methods build the
 * concrete binding from list_row_widget_carousel_continue_watch.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowWidgetCarouselContinueWatchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final MaterialTextView textTitle;
    /**
     * Action listener for this row, set through the abstract setActionListener below.
     */
    @Bindable
    public AppBaseDynamicAdapter.ActionListener mActionListener;
    /**
     * Row model for the carousel; a subclass decides how it reaches the views.
     */
    @Bindable
    public AppListRowModel.WidgetCarousel mObj;
    /**
     * Stores the two views resolved from the layout. _localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    public ListRowWidgetCarouselContinueWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        RecyclerView recycler, MaterialTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.textTitle = textTitle;
    }

    /**
     * Convenience overload that delegates to the four-argument version with a null component.
     */
    @NonNull
    public static ListRowWidgetCarouselContinueWatchBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @NonNull ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToRoot, null);
    }

    /**
     * Inflates the continue-watch carousel layout into viewGroup, attaching it only when
     * attachToRoot is true, and returns the binding for it.
     */
    @NonNull
    public static ListRowWidgetCarouselContinueWatchBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @NonNull ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListRowWidgetCarouselContinueWatchBinding>inflateInternal(inflater, R.layout.list_row_widget_carousel_continue_watch, viewGroup, attachToRoot, component);
    }

    /**
     * Left to the concrete binding, which decides how the listener is stored and when it is used.
     */
    public abstract void setActionListener(@Nullable AppBaseDynamicAdapter.ActionListener actionListener);
}
