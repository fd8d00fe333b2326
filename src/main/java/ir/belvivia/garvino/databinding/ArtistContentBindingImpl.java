/*
 * Fills an artist row. mapBindings finds the container, the image and two text views by their
 * layout tags. Each rebind passes the current row model to three shared binding adapters, which
 * load the photo and set the name and role. The row model enters only through setArtistRowModel,
 * which marks bit 0x1 and schedules a rebind, because setVariable accepts no id. Construction
 * marks a full rebind, so the adapters also run once before any model is set, with a null model.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the artist row model: photo, name and role.
 * Dirty-flag bits: 0x1 artistRowModel, 0x2 a full rebind.
 */
public class ArtistContentBindingImpl extends ArtistContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped; all four views are found through their tags, giving four slots with
        // the root at 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ArtistContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ArtistContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's layout tag is cleared once the view has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x2 and schedules the first pass.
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
        // Every id is rejected, so this always returns false and the model must be set through
        // setArtistRowModel.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setArtistRowModel(@Nullable ir.garvino.android.data.local.AppListRowModel.ArtistList ArtistRowModel) {
        this.mArtistRowModel = ArtistRowModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take the flags, so a
            // model set during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
        // The field is read once, so all three adapters get the same instance even if it is
        // replaced during the pass.
        ir.garvino.android.data.local.AppListRowModel.ArtistList artistRowModel = mArtistRowModel;

        // Runs for a new model (0x1) or a full rebind (0x2). Right after construction the flags
        // are 0x2, and 0x2 & 0x3 = 0x2, so the adapters run with whatever model is stored,
        // possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadFromUrl(this.mboundView1, artistRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setArtistName(this.mboundView2, artistRowModel);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setArtistRole(this.mboundView3, artistRowModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): artistRowModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
