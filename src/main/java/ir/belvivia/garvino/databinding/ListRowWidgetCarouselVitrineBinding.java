/*
 * Gives typed access to the vitrine carousel row, with a title text and a RecyclerView for its
 * items, plus bindable slots for a carousel model and an action listener. Inflation always goes
 * through the four-argument inflate, which asks ViewDataBinding to build the layout and its
 * binding together.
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

public abstract class ListRowWidgetCarouselVitrineBinding extends ViewDataBinding {

    @Bindable
    public AppListRowModel.WidgetCarousel mObj;

    @Bindable
    public AppBaseDynamicAdapter.ActionListener mActionListener;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final MaterialTextView textTitle;

    /**
     * Both view references are final and set once here, so they stay fixed for the life of this
     * binding even when its bound values change.
     */
    public ListRowWidgetCarouselVitrineBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, MaterialTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.textTitle = textTitle;
    }

    public static ListRowWidgetCarouselVitrineBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that drops the component argument and delegates with null in its
        // place.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListRowWidgetCarouselVitrineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot, @Nullable Object component) {
        // Passing a null root inflates the row with no parent layout parameters. A non-null root
        // with attachToRoot false only lends its layout parameters.
        return ViewDataBinding.<ListRowWidgetCarouselVitrineBinding>inflateInternal(inflater, R.layout.list_row_widget_carousel_vitrine, root, attachToRoot, component);
    }

    /**
     * Abstract, so the layout's concrete binding supplies the body; a null listener is allowed.
     */
    public abstract void setActionListener(@Nullable AppBaseDynamicAdapter.ActionListener actionListener);

}
