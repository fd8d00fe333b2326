/*
 * Binds one cast row. setVideoRowModel stores a CastList and schedules a rebind, and
 * executeBindings hands the model to the adapters that load the avatar from a URL and fill the
 * name and roles text. There is no id table, so the four views are found by their binding tags
 * alone. The action listener is stored but not read by this class's code.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.utils.CoreBindingAdaptersKt;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;
import ir.belvivia.garvino.utils.BindingAdaptersKt;

public class CastContentBindingImpl extends CastContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view has an id entry, so mapBindings fills all four slots from binding tags, which
        // the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public CastContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CastContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            );
        this.imageAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPerson.setTag(null);
        this.textRoles.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 selects the row model and 1 the action listener; any other id returns false.
        if (32 == variableId) {
            setVideoRowModel((AppListRowModel.CastList) variable);
        }
        else if (1 == variableId) {
            setActionListener((AppBaseDynamicAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoRowModel(@Nullable AppListRowModel.CastList VideoRowModel) {
        this.mVideoRowModel = VideoRowModel;
        synchronized(this) {
            // Flag 0x1 together with the full-invalidate bit 0x4 forms the 0x5 mask that
            // executeBindings tests. Example: a new row model sets 0x1, and 0x1 & 0x5 is nonzero,
            // so all three views are redrawn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setActionListener(@Nullable AppBaseDynamicAdapter.ActionListener ActionListener) {
        // Sets no dirty bit and requests no rebind, so a new listener changes no view. Flag 0x2 in
        // the mapping is set by none of this class's methods.
        this.mActionListener = ActionListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppListRowModel.CastList videoRowModel = mVideoRowModel;

        if ((dirtyFlags & 0x5L) != 0) {

            // The whole row model, null included, is passed to each adapter.
            BindingAdaptersKt.loadFromUrl(this.imageAvatar, videoRowModel);
            CoreBindingAdaptersKt.setArtistName(this.textPerson, videoRowModel);
            CoreBindingAdaptersKt.setArtistRoles(this.textRoles, videoRowModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoRowModel
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): null
    flag mapping end*/
}
