/*
 * Binds a participant row model to a three-view grid row: the root layout, a photo view and an
 * image view. setObj and setVariable store the row, set a dirty bit and ask for a rebind.
 * executeBindings later takes and clears the bits under this binding's lock and, if any are set,
 * passes the row to three adapter calls, one per view. mDirtyFlags is the shared state, guarded by
 * synchronizing on this.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GridRowParticipantsLikeBindingImpl extends GridRowParticipantsLikeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final ir.garvino.android.widget.PersonPhotoView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public GridRowParticipantsLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the views that mapBindings found at indexes 0 to 2. The local field count of 0 means
     * no observable fields are watched, so onFieldChange has nothing to handle and returns false.
     */
    public GridRowParticipantsLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag used to find each view is cleared once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ir.garvino.android.widget.PersonPhotoView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first rebind sees all three views. It
        // also replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 21 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.SurveyItemList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.SurveyItemList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // ORing in 0x1 keeps a pending 0x2 bit, so a full invalidation is not lost if obj
            // changes before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
        ir.garvino.android.data.local.AppListRowModel.SurveyItemList Obj = mObj;

        // The mask 0x3 covers both flags, so the adapters run after setObj (0x1) and after
        // invalidateAll (0x2) alike. For example, the constructor leaves 0x2, and 0x2 & 0x3 = 2,
        // so they run even while Obj is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            ir.belvivia.garvino.utils.BindingAdaptersKt.setParticipantOpacity(this.mboundView0, Obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.loadParticipantPhoto(this.mboundView1, Obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setLikeVotePoint(this.mboundView2, Obj);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
