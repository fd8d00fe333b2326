/*
 * Base type for the summary row binding. It holds the row model and static inflate methods that
 * return the concrete binding for the list_row_video_content_summery layout.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;

public abstract class ListRowVideoContentSummeryBinding extends ViewDataBinding {
    /**
     * Holds the last model passed to setObj in the concrete binding.
     */
    public AppListRowModel.Summery mObj;

    public ListRowVideoContentSummeryBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(/* bindingComponent */ _bindingComponent, /* root */ _root, /* localFieldCount */ _localFieldCount);
    }

    public static ir.belvivia.garvino.databinding.ListRowVideoContentSummeryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The lookup's result is discarded, and null is passed as the binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ir.belvivia.garvino.databinding.ListRowVideoContentSummeryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. The cast relies on that
        // layout mapping to this type.
        return (ListRowVideoContentSummeryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_row_video_content_summery, root, attachToRoot, bindingComponent);
    }
}
