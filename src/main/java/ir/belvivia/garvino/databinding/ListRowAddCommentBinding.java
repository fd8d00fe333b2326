/*
 * Binds the add-comment list row layout: it holds the avatar view taken from that layout, the
 * row's AddComment data object and an action listener, and provides static inflate methods that
 * build the binding from the layout resource. The three-argument inflate hands off to the
 * four-argument one with a null binding component.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ListRowAddCommentBinding extends ViewDataBinding {
    public final ir.garvino.android.widget.PersonPhotoView imageAvatar;
    public ir.garvino.android.data.local.AppListRowModel.AddComment mObj;
    public ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener mActionListener;
    public ListRowAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ir.garvino.android.widget.PersonPhotoView imageAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
    }
    /**
     * Declared abstract, so the concrete binding class decides how the listener is stored and
     * reaches the views.
     */
    public abstract void setActionListener(ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener ActionListener);

    public static ListRowAddCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ListRowAddCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListRowAddCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ir.belvivia.garvino.R.layout.list_row_add_comment, root, attachToRoot, bindingComponent);
    }
}
