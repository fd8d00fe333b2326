/*
 * Binds the tag carousel row layout, exposing its title text and item RecyclerView. It holds the
 * carousel model and action listener in bindable fields. Both inflate methods lead to one call of
 * ViewDataBinding's inflater with the tag layout resource.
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

public abstract class ListRowWidgetCarouselTagBinding extends ViewDataBinding {

    @Bindable
    public AppListRowModel.WidgetCarousel mObj;

    @Bindable
    public AppBaseDynamicAdapter.ActionListener mActionListener;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final MaterialTextView textTitle;

    /**
     * Stores the two child views found during inflation and gives the superclass the component,
     * root and local field count it needs for its own bookkeeping.
     */
    public ListRowWidgetCarouselTagBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, MaterialTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.textTitle = textTitle;
    }

    public static ListRowWidgetCarouselTagBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes no component from the caller and forwards null as the component, so both overloads
        // share one inflation path.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListRowWidgetCarouselTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the returned binding type. attachToRoot decides whether the new
        // row is added to root at once or left for the caller to add.
        return ViewDataBinding.<ListRowWidgetCarouselTagBinding>inflateInternal(inflater, R.layout.list_row_widget_carousel_tag, root, attachToRoot, component);
    }

    /**
     * The concrete binding for this layout implements this, and it takes null as well as a
     * listener.
     */
    public abstract void setActionListener(@Nullable AppBaseDynamicAdapter.ActionListener actionListener);

}
