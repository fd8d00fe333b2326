/*
 * Loads a GalleryItem into the page's root view through BindingAdaptersKt.loadGalleryItem. setObj
 * stores the item, sets dirty bit 0x1, notifies property 21 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings copies and clears the mask under the lock and calls the adapter
 * when either bit was set.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a GalleryItem to the single GalleryItemImageView root of a gallery pager page. Pages take
 * no clicks.
 */
public class PagerRowGalleryBindingImpl extends PagerRowGalleryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ir.belvivia.garvino.widget.GalleryItemImageView mboundView0;

    // bit 0: obj, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public PagerRowGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public PagerRowGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ir.belvivia.garvino.widget.GalleryItemImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass takes the full-rebind path
        // even before any item is set.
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
        // 21 is obj; other ids return false.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.GalleryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.GalleryItem Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // ORed in rather than assigned so a pending full rebind survives: right after
            // construction the mask goes from 0x2 to 0x3.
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
        // Read after the lock is released; a setObj racing with this point sets 0x1 again and
        // requests another pass, so the newer item still gets loaded.
        ir.garvino.android.data.local.AppListRowModel.GalleryItem obj = mObj;

        // 0x3 covers both bits, so a new item (0x1) or an invalidation (0x2) reloads the image;
        // the item is passed as read, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.loadGalleryItem(this.mboundView0, obj);
        }
    }
}
