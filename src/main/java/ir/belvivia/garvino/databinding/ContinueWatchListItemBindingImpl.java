/*
 * Binds a continue-watching list row from a VideoContent.List model and reports poster clicks to a
 * row click listener. The setters store a value, set a dirty bit and request a rebind.
 * executeBindings reads the model's video and its seen and total durations, then passes them to
 * adapters for the poster, the progress bar, a seen-duration text, a series indicator and three
 * titles. It attaches the poster click listener only on a full refresh. A click reads mObj and
 * mRowClickListener at that moment.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public class ContinueWatchListItemBindingImpl extends ContinueWatchListItemBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four views have ids but no bound expressions; they take slots 9 to 12 of the
        // thirteen-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popup_include, 9);
        sViewsWithIds.put(R.id.mask_view, 10);
        sViewsWithIds.put(R.id.btn_play, 11);
        sViewsWithIds.put(R.id.dot_image, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView4;
    // listeners
    public final android.view.View.OnClickListener mCallback66;

    public ContinueWatchListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ContinueWatchListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 holds the popup view, which is wrapped with DownloadListPopupWindowBinding.bind
        // only when present; otherwise popupInclude is null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (ir.belvivia.garvino.widget.VideoPosterImageView) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , bindings[9] != null ? DownloadListPopupWindowBinding.bind((android.view.View) bindings[9]) : null
            , (ir.belvivia.garvino.widget.progress.CustomProgressBarHistory) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clearing the bound views' tags and setting the root tag marks the layout as bound; the
        // four id-only views keep their tags.
        this.imagePoster.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.perspective.setTag(null);
        this.progressBar.setTag(null);
        this.textDescription.setTag(null);
        this.textSingleMovie.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 is caught by both the 0x5 adapter mask and the 0x4
                // listener mask in executeBindings.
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
        // Id 21 sets the model and id 25 the click listener; any other id returns false, and a
        // value of the wrong type fails its cast.
        if (21 == variableId) {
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

    @Override
    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.VideoContent.List Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setRowClickListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so a new listener changes no view and is
            // simply read at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a bit set by a
            // concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objVideoSeenDuration = null;
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;
        java.lang.String objVideoDuration = null;
        ir.garvino.android.data.Video.ListModel objVideo = null;

        // Runs for a model change (0x1) or a full refresh (0x4); a listener-only change gives 0x2
        // & 0x5 = 0 and skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                if (obj != null) {
                    // read obj.video
                    objVideo = obj.getVideo();
                }


                // If the model or its video is null, both durations stay null and are passed to
                // the adapters as null.
                if (objVideo != null) {
                    // read obj.video.seenDuration
                    objVideoSeenDuration = objVideo.getSeenDuration();
                    // read obj.video.duration
                    objVideoDuration = objVideo.getDuration();
                }
        }
        // The listener is attached only on a full refresh, since it reads its state when a click
        // arrives.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imagePoster.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ir.garvino.android.utils.CoreBindingAdaptersKt.loadVideoPostersFromUrl(this.imagePoster, (ir.garvino.android.data.local.AppListRowModel.VideoContent.List) obj);
            // Seen duration and total duration go to both the text and the progress bar, so the
            // two views show the same pair of values.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setVideoSeenFromDuration(this.mboundView4, (java.lang.String) objVideoSeenDuration, (java.lang.String) objVideoDuration);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setSeriesIndicatorVisibility(this.perspective, (ir.garvino.android.data.local.AppListRowModel.VideoContent.List) obj);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setDuration(this.progressBar, (java.lang.String) objVideoSeenDuration, (java.lang.String) objVideoDuration);
            ir.garvino.android.utils.CoreBindingAdaptersKt.videoTitleWithFormattedDescription(this.textDescription, (ir.garvino.android.data.local.AppListRowModel.VideoContent.List) obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setVideoTitleCWSingleMovie(this.textSingleMovie, (ir.garvino.android.data.local.AppListRowModel.VideoContent.List) obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setVideoTitleCWSeries(this.textTitle, (ir.garvino.android.data.local.AppListRowModel.VideoContent.List) obj);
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



        // With a null listener the click is dropped; otherwise the model read at click time,
        // possibly null, is passed on.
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
        flag 2 (0x4L): null
    flag mapping end*/
}
