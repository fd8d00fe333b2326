/*
 * Declares the binding for the player config grid row: it holds the title text view and two
 * bindable values, the option list row and a row click listener, which a concrete subclass turns
 * into view state. Callers get it through inflate, which inflates grid_row_player_config and
 * returns a binding tied to that view tree. The three-argument form passes the default binding
 * component set through DataBindingUtil.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.adapter.AppBaseStaticAdapter;

public abstract class GridRowPlayerConfigBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTitle;
    @Bindable
    public AppListRowModel.Config.OptionList mObj;
    @Bindable
    public AppBaseStaticAdapter.RowClickListener mRowClickListener;

    public GridRowPlayerConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView textTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
    }

    public abstract void setRowClickListener(@androidx.annotation.Nullable ir.belvivia.garvino.adapter.AppBaseStaticAdapter.RowClickListener rowClickListener);

    @NonNull
    public static GridRowPlayerConfigBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridRowPlayerConfigBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding for it. attachToRoot decides
        // whether the inflated view is added to root.
        return ViewDataBinding.<GridRowPlayerConfigBinding>inflateInternal(inflater, ir.belvivia.garvino.R.layout.grid_row_player_config, root, attachToRoot, component);
    }
}
