/*
 * Binds a teaser video row in which the poster image is the only view fed by data:
 * loadTeaserPosterUrl fills it from obj. The player view and the play icon are only looked up by
 * id. Setting obj sets bit 0x1 and requests a rebind, and invalidateAll sets 0x4. executeBindings
 * clears the bits under the lock and reloads the poster when either bit is set.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.utils.BindingAdaptersKt;

public class ListRowTeaserVideoBindingImpl extends ListRowTeaserVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take indices 2 and 3; the root sits at 0 and the poster, located by
        // its tag, at 1, which gives mapBindings a size of 4.
        sViewsWithIds.put(R.id.teaser_player, 2);
        sViewsWithIds.put(R.id.image_play, 3);
    }

    public ListRowTeaserVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListRowTeaserVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (play, poster, player, root), not the
        // index order, so each index here must match the slot given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (ir.belvivia.garvino.widget.CategoryHeaderTeaserPlayerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the poster and root carry binding tags to clear; the player and the play icon were
        // found by id.
        this.imagePoster.setTag(null);
        this.teaserRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class uses no bit 0x2, so the flags hold only 0x1 for obj and 0x4 for a
                // full invalidate.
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
        if (21 == variableId) {
            // Id 21 sets obj and id 25 the listener; any other id returns false.
            setObj((ir.garvino.android.data.local.AppListRowModel.TeaserVideoList) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.TeaserVideoList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        // Only stores the listener: unlike setObj, it sets no dirty bit, sends no change notice
        // and requests no rebind.
        this.mRowClickListener = RowClickListener;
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
            // Clearing inside the lock keeps a concurrent setObj bit for the next pass.
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.TeaserVideoList obj = mObj;
        // 0x5 joins the obj bit and the full-invalidate bit, so a fresh binding (0x4) loads the
        // poster even while obj is null.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.loadTeaserPosterUrl(this.imagePoster, obj);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
