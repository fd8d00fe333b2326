/*
 * Binds one clip to the poster image of a shorts page. setClip stores the clip, sets dirty bit 0x1
 * and schedules a rebind, and executeBindings passes the clip to loadShortsClipPoster. The player
 * host frame is only looked up and stored, never bound. Flags are swapped to zero under the
 * object's lock before binding, so a clip set during a pass is kept for the next one.
 */
package ir.belvivia.garvino.databinding;

import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class ItemShortsClipPageBindingImpl extends ItemShortsClipPageBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // playerHost is located by its id and put in slot 2, while the root and the poster image
        // fill slots 0 and 1 from their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerHost, 2);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShortsClipPageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemShortsClipPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views found by tag have their tag cleared, and playerHost is left untouched
        // because it was found by id.
        this.posterImage.setTag(null);
        setRootTag(root);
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
        if (6 == variableId) {
            // Only id 6 is accepted, and an object of another type throws ClassCastException.
            setClip((ir.garvino.android.data.local.PlayerFileModel.Video.Movie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClip(@Nullable ir.garvino.android.data.local.PlayerFileModel.Video.Movie Clip) {
        this.mClip = Clip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
        ir.garvino.android.data.local.PlayerFileModel.Video.Movie clip = mClip;
        // Example: a fresh binding has flags 0x2, so the poster loads once with a null clip.
        // setClip then adds 0x1, and since 0x1 & 0x3 is nonzero, the poster loads again.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.loadShortsClipPoster(this.posterImage, clip);
        }
    }
    // dirty flags: 0x1 clip, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
