/*
 * Turns mObj and mRowClickListener into view state for the continue-watching row. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind; executeBindings later takes
 * and clears those bits under the object's lock and reruns only the view updates the bits select.
 * The video's seen and total durations are read once per pass and fed to both the seen-time text
 * and the progress bar. A poster tap goes through mCallback1 to _internalCallbackOnClick, which
 * reads the listener and the item at the moment of the tap.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class ListRowContinueWatchingBindingImpl extends ListRowContinueWatchingBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts in this row.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only btn_play is looked up by id, into slot 8; mapBindings fills slots 0 to 7 with the
        // other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_play, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Text view at slot 3 with no field in the base class; it shows the seen time against the
     * duration.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView3;
    /**
     * Assigned once in the constructor and never replaced, so it is not null after construction.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ListRowContinueWatchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of binding slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ListRowContinueWatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base-class views as 8 btnPlay, 2 imagePoster, 1 perspective, 4 progressBar,
        // 6 textDescription, 7 textSingleMovie and 5 textTitle; the local field count is 0 because
        // no observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (ir.belvivia.garvino.widget.VideoPosterImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (ir.belvivia.garvino.widget.progress.CustomProgressBarHistory) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Each bound view's tag is reset to null once the views are held in fields.
        this.imagePoster.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.perspective.setTag(null);
        this.progressBar.setTag(null);
        this.textDescription.setTag(null);
        this.textSingleMovie.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4, so the first pass both attaches the click listener (0x4 & 0x4) and runs
        // all view updates (0x4 & 0x5).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x4, which still matches both masks
                // used in executeBindings.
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
        // Id 21 selects the item and id 25 the listener, the same ids the setters pass to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (21 == variableId) {
            // A value of another type throws ClassCastException here; null passes the cast and
            // clears the item.
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoContent.List) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.VideoContent.List Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x1 marks the item as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener, but no block in executeBindings tests it because the
            // listener is read only at tap time, so this rebind updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the item never trigger a
        // rebind; a new state must come through setObj.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textDuration = null;
        java.lang.String videoSeenDuration = null;
        // localize variables for thread safety
        // video
        ir.garvino.android.data.Video.ListModel video = null;
        // obj
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;
        // video.getDuration()
        java.lang.String videoDuration = null;
        // video.getSeenDuration()
        java.lang.String videoSeenDurationVideoGetSeenDuration = null;

        // Mask 0x5 covers an item change and a full invalidation. After setObj alone, dirtyFlags
        // is 0x1, so 0x1 & 0x5 is nonzero and the views update, while 0x1 & 0x4 is zero and the
        // click listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {

                if (obj != null) {
                    // read video
                    video = obj.getVideo();
                }


                // A null item or a null video leaves both durations null, and the views below
                // receive nulls.
                if (video != null) {
                    // read video.getSeenDuration()
                    videoSeenDurationVideoGetSeenDuration = video.getSeenDuration();
                    // read video.getDuration()
                    videoDuration = video.getDuration();
                }
            videoSeenDuration = videoSeenDurationVideoGetSeenDuration;
            textDuration = videoDuration;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Needed only on full invalidation, since mCallback1 never changes after construction.
            this.imagePoster.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The item is passed as it is, so each of these calls may receive null.
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadVideoPostersFromUrl(this.imagePoster, obj);
            // The seen time and duration strings read above drive both the text at slot 3 and the
            // progress bar, so the two stay in step.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setVideoSeenFromDuration(this.mboundView3, videoSeenDuration, textDuration);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setSeriesIndicatorVisibility(this.perspective, obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setDuration(this.progressBar, videoSeenDuration, textDuration);
            ir.garvino.android.utils.CoreBindingAdaptersKt.videoTitleWithFormattedDescription(this.textDescription, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setVideoTitleCWSingleMovie(this.textSingleMovie, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setVideoTitleCWSeries(this.textTitle, obj);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // rowClickListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;



        // With no listener the tap is ignored; the item is passed on even when it is null.
        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {

            rowClickListener.onClick(obj);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): rowClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
