package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;

/**
 * Binding holding one Summery model; this type declares no inflate helpers.
 */
public abstract class ListRowCinemaOnlineSummeryBinding extends ViewDataBinding {
    public AppListRowModel.Summery mObj;

    public ListRowCinemaOnlineSummeryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
