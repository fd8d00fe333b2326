/*
 * Binds an "add comment" list row: a ConstraintLayout root holding the avatar image and a text
 * view. Setting obj or the action listener marks a dirty bit and asks for a rebind.
 * executeBindings updates the avatar from obj and, on a full refresh, attaches mCallback161 to the
 * text view. Tapping that text calls the action listener with the fixed code 170 and the current
 * obj.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

public class ListRowAddCommentBindingImpl extends ListRowAddCommentBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.google.android.material.textview.MaterialTextView mboundView2;
    // variables
    public final android.view.View.OnClickListener mCallback161;

    /**
     * The bits are 0x1 for obj, 0x2 for actionListener and 0x4 for a full refresh. The
     * constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ListRowAddCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root, 1 the avatar and 2 the clickable text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowAddCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the avatar is passed to the base class. 0 fields are observed, so onFieldChange has
        // nothing to do.
        super(bindingComponent, root, 0
            , (ir.garvino.android.widget.PersonPhotoView) bindings[1]
            );
        this.imageAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback161 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // The first pass sees only 0x4, which still matches both masks in executeBindings, so the
        // avatar is set and the listener attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 21 and 1 are handled. Anything else returns false.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.AddComment) variable);
        }
        else if (1 == variableId) {
            setActionListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.AddComment Obj) {
        this.mObj = Obj;
        // Taking the lock keeps this bit from being lost to a concurrent clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setActionListener(ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            // executeBindings does not test 0x2, because the listener is fetched only when the
            // text is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen as one step under the lock, so a change made during binding
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.AddComment obj = mObj;


        // 0x5 is 0x1 combined with 0x4, so the avatar refreshes on an obj change or a full
        // refresh. For example, flags of 0x2 give 0x2 & 0x5 = 0, so the avatar is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            ir.garvino.android.utils.CoreBindingAdaptersKt.setCommenterAvatarAddComment(this.imageAvatar, obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click target is the text view, not the root.
            this.mboundView2.setOnClickListener(mCallback161);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.AddComment obj = mObj;
        // actionListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;



        // The listener and obj are read at tap time. With no listener the tap does nothing.
        actionListenerJavaLangObjectNull = (actionListener) != (null);
        if (actionListenerJavaLangObjectNull) {




            // The code 170 is passed unchanged to the listener alongside obj.
            actionListener.onUserAction(170, obj);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
