/*
 * Declares the season header row's views, a RecyclerView and a title, and its obj variable. It
 * also has inflate helpers that inflate list_row_season_header through the data binding library
 * and cast the result to this type.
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

public abstract class ListRowSeasonHeaderBinding extends ViewDataBinding {
    public final RecyclerView recycler;
    public final MaterialTextView textTitle;
    public AppListRowModel.SeasonListHeader mObj;

    @NonNull
    public static ListRowSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned component is discarded, and the four-argument overload is called with null
        // as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ListRowSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes inflateInternal returns the binding class for list_row_season_header.
        return (ListRowSeasonHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_season_header, root, attachToRoot, component);
    }

    public ListRowSeasonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler
        , MaterialTextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // recycler is only stored here; no binding step for this row writes to it.
        this.recycler = recycler;
        this.textTitle = textTitle;
    }
}
