/*
 * Binds one wide-slider row. It holds the row model and a row click listener, and pushes the model
 * into nine content views through the project's binding adapters. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose inputs changed. A click on the root
 * layout goes through one callback object to _internalCallbackOnClick, which reads the listener
 * and model at click time, so neither needs a rebind to take effect.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.utils.CoreBindingAdaptersKt;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.utils.BindingAdaptersKt;

public class ListRowWideSliderItemBindingImpl extends ListRowWideSliderItemBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_poster, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 gets the wide image and mboundView2 the poster image, both loaded from the row
     * model in executeBindings.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final ir.garvino.android.widget.PosterImageView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback80;

    /**
     * Resolves the inflated tree into an 11-slot array, indices 0 to 10, and passes it to the
     * second constructor.
     */
    public ListRowWideSliderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Takes views by index: slot 10 goes to the superclass, and slots 0 to 9 are kept as fields
     * here, each with its tag cleared once captured. The field initializer has already set
     * mDirtyFlags to all ones before this body runs, and invalidateAll then narrows it to the
     * single 0x4 bit.
     */
    public ListRowWideSliderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ir.garvino.android.widget.PosterImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback80 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Setting the 0x4 bit makes the first executeBindings attach the click listener and bind
        // every content view, even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies both masks tested
                // in executeBindings (0x4 and 0x5).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit set by a setter or by invalidateAll is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 routes to setObj and id 25 to setRowClickListener. Any other id returns false so
        // the caller knows this binding has no such variable. A value of the wrong type fails the
        // cast with ClassCastException.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoContent.WideSlider) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.VideoContent.WideSlider Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // OR keeps bits set by earlier calls: setting obj and then the listener leaves 0x3 for
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            // The listener bit keeps hasPendingBindings true. No view is rebound for it, because
            // the click handler reads mRowClickListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change report is declined.
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running after this point sets
            // fresh bits for its own later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ir.garvino.android.data.local.AppListRowModel.VideoContent.WideSlider obj = mObj;
        ir.garvino.android.data.Video.ListModel objVideo = null;

        // objVideo stays null when obj is null, so the rate adapter then receives null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (obj != null) {
                    // read obj.video
                    objVideo = obj.getVideo();
                }
            }
        // Only the invalidateAll bit attaches the click listener. A plain setObj (flags 0x1) skips
        // this branch and keeps the listener attached by the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback80);
        }
        // Mask 0x5 means obj changed or everything was invalidated. Example: flags 0x3 from both
        // setters gives 0x3 & 0x5 = 0x1, so all nine adapters run. Flags 0x2 alone give 0, and
        // nothing here runs.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.setBundleIndicatorVisibility(this.mboundView9, obj);
            BindingAdaptersKt.show4KFlag(this.mboundView6, obj);
            BindingAdaptersKt.show4KFlag(this.mboundView7, obj);
            BindingAdaptersKt.showNewFlag(this.mboundView8, obj);
            BindingAdaptersKt.setShowUpperTitle(this.mboundView3, obj);
            CoreBindingAdaptersKt.setVideoTitle(this.mboundView4, obj);
            BindingAdaptersKt.setVideoRatePercentage(this.mboundView5, objVideo);
            BindingAdaptersKt.loadWideImageFromUrl(this.mboundView1, obj);
            CoreBindingAdaptersKt.loadFromUrl(this.mboundView2, obj);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // obj
        ir.garvino.android.data.local.AppListRowModel.VideoContent.WideSlider obj = mObj;



        // With no listener set, the click does nothing. Otherwise the listener gets the model as
        // it is at click time, which may be null.
        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {




            rowClickListener.onClick(obj);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): rowClickListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
