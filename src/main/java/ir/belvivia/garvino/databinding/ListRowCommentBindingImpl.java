/*
 * Binds one comment row directly, with no included layout: seven views, an avatar, two icons and
 * four text views, are each filled by a separate adapter function from one CommentList model. The
 * model setter and the action listener setter each set a dirty bit and request a rebind.
 * executeBindings then passes the model to every adapter and, on a full invalidate, attaches two
 * click callbacks. Clicking the like icon or the dislike icon sends a different action code with
 * the current model to the action listener, chosen by the callback's source id.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowCommentBindingImpl extends ListRowCommentBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view_divider is found by its id and placed in slot 8, the last of the nine slots.
        sViewsWithIds.put(ir.belvivia.garvino.R.id.view_divider, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.google.android.material.textview.MaterialTextView mboundView2;
    // listeners
    public final android.view.View.OnClickListener mCallback106;
    public final android.view.View.OnClickListener mCallback105;

    public ListRowCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, are filled by mapBindings; the constructor below casts each
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ListRowCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own parameter order, so the indices here (1, 5, 3,
        // 7, 6, 4, 8) must line up with that order, not with slot numbers.
        super(bindingComponent, root, 0
            , (ir.garvino.android.widget.PersonPhotoView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.imageAvatar.setTag(null);
        this.imageDislike.setTag(null);
        this.imageLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is held only by this class and is filled by setCommenterName in executeBindings.
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textComment.setTag(null);
        this.textDislikeCount.setTag(null);
        this.textLikeCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        mCallback105 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is no included binding here, so a full invalidate only resets this row's
                // flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 sets the model and id 1 the action listener; any other id returns false and
        // changes nothing.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.CommentList) variable);
        }
        else if (1 == variableId) {
            setActionListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.CommentList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        // Bit 0x2 is tested by neither branch in executeBindings; both click cases read
        // mActionListener when the click happens, so a new listener needs no rebinding.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.CommentList obj = mObj;

        // All seven views are refreshed together whenever the model changes (0x1) or on a full
        // invalidate (0x4); each adapter receives the whole model, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
                ir.garvino.android.utils.CoreBindingAdaptersKt.setCommenterPhoto(this.imageAvatar, obj);
                ir.belvivia.garvino.utils.BindingAdaptersKt.setDisLikeStatus(this.imageDislike, obj);
                ir.belvivia.garvino.utils.BindingAdaptersKt.setLikeStatus(this.imageLike, obj);
                ir.garvino.android.utils.CoreBindingAdaptersKt.setCommenterName(this.mboundView2, obj);
                ir.garvino.android.utils.CoreBindingAdaptersKt.setCommentText(this.textComment, obj);
                ir.garvino.android.utils.CoreBindingAdaptersKt.setCommentDisLikesCountText(this.textDislikeCount, obj);
                ir.garvino.android.utils.CoreBindingAdaptersKt.setCommentLikesCountText(this.textLikeCount, obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both listeners are fixed objects, so they are attached once per full invalidate, not
            // on every model change.
            this.imageDislike.setOnClickListener(mCallback106);
            this.imageLike.setOnClickListener(mCallback105);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 is the dislike icon and case 1 the like icon; any other source id matches no case
        // and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // obj
                ir.garvino.android.data.local.AppListRowModel.CommentList obj = mObj;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;

                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {
                    // Passes 150 with the model, the code this row sends for a dislike-icon click.
                    actionListener.onUserAction(150, obj);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // obj
                ir.garvino.android.data.local.AppListRowModel.CommentList obj = mObj;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;

                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {
                    // Passes 140 for the like icon; the listener tells the two clicks apart only
                    // by this number.
                    actionListener.onUserAction(140, obj);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
