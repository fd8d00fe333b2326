package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;

/**
 * Base for a season header row holding a nested recycler and a title; only the model is a binding
 * variable.
 */
public abstract class ListRowSeasonHeaderBinding extends ViewDataBinding {
    public final RecyclerView recycler;
    public final MaterialTextView textTitle;
    public AppListRowModel.SeasonListHeader mObj;

    public ListRowSeasonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler
        , MaterialTextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.textTitle = textTitle;
    }
}
