/*
 * Declares the abstract binding for the list_row_comment_more layout, which has a single text
 * view. It carries an action listener and a MoreComment model. The static inflate methods build
 * the concrete binding from that layout, and the short overload forwards a null component to the
 * long one.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowCommentMoreBinding extends ViewDataBinding {
    /**
     * The row's only named view, assigned once in the constructor.
     */
    @NonNull
    public final MaterialTextView textMore;
    /**
     * Receives the row's actions; it stays null until the abstract setter is called.
     */
    public AppBaseDynamicAdapter.ActionListener mActionListener;
    /**
     * The MoreComment model bound to this row; null until assigned.
     */
    public AppListRowModel.MoreComment mObj;

    public ListRowCommentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView textMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textMore = textMore;
    }

    /**
     * Left abstract so the concrete binding decides how the listener reaches textMore.
     */
    public abstract void setActionListener(@Nullable AppBaseDynamicAdapter.ActionListener actionListener);

    @NonNull
    public static ListRowCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ListRowCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the view is returned unattached and root only supplies layout
        // parameters.
        return ViewDataBinding.<ListRowCommentMoreBinding>inflateInternal(inflater, R.layout.list_row_comment_more, root,
            attachToRoot, component);
    }
}
