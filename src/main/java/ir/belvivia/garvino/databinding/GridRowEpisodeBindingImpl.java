/*
 * Binds an episode card row. The card root, a poster image, a name text and two further text views
 * are all driven by one VideoDetailEpisode model passed to BindingAdaptersKt functions, and a
 * click on the card reaches the row click listener through mCallback111. Setters record a bit in
 * mDirtyFlags (0x1 obj, 0x2 listener, 0x4 full invalidation) and request a rebind; executeBindings
 * later takes and clears the bits under the same lock. The image and textName views live in the
 * parent class and are handed to it in the constructor.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GridRowEpisodeBindingImpl extends GridRowEpisodeBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no extra id-only views; all five views come from the layout's own bound
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView4;
    // listeners
    public final android.view.View.OnClickListener mCallback111;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public GridRowEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views: slot 0 is the card, 1 the poster, 2 and 4 the text views held here,
        // and 3 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GridRowEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The poster (slot 1) and the name text (slot 3) are passed up to become the parent's
        // image and textName fields, which is why they are then reached through this.
        super(bindingComponent, root, 0
            , (ir.garvino.android.widget.PosterImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Each bound view's tag is cleared once mapBindings has picked the view up.
        this.image.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textName.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback111 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Guarantees that the first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x4 alone covers both masks used in executeBindings.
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
        // Returns false for ids other than 21 and 25; a mismatched type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 21: obj, 25: rowClickListener
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // Schedules the pass; the views only change in executeBindings.
        super.requestRebind();
    }
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so a listener change never touches the
            // views; clicks read mRowClickListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs mid-pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode obj = mObj;

        // 0x5 means obj changed or full invalidation. Example: flags of 0x1 after setObj give 0x1
        // & 0x5 = 0x1, so all five views are refreshed from the same obj in this order, and each
        // function receives obj even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.loadEpisodePoster(this.image, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.customizeEpisodeCardBackground(this.mboundView0, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.customizeEpisodeTitle(this.mboundView2, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.customizeEpisodeSummery(this.mboundView4, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setEpisodeName(this.textName, obj);
        }
        // The callback never changes after construction, so it is set only on full invalidation;
        // 0x1 & 0x4 = 0 skips it after a plain setObj.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback111);
        }
    }

    /**
     * Called from mCallback111 when the card is clicked; it reads the current obj and listener and
     * calls the listener only when it is non-null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj
        ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode obj = mObj;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;

        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {
            rowClickListener.onClick(obj);
        }
    }
}
