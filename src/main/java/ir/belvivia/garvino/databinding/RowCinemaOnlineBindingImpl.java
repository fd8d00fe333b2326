/*
 * Fills one cinema list row from its row model and forwards button clicks to a listener. Setters
 * record dirty bits and request a rebind; executeBindings then copies the director, title, button
 * text and video-driven image and tint into the views, and attaches the two click callbacks only
 * on a full refresh. Clicks go through _internalCallbackOnClick, which reads the current listener
 * and model at click time, so later setter calls take effect without reattaching anything.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class RowCinemaOnlineBindingImpl extends RowCinemaOnlineBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps two view ids to the last slots of the 8-entry bindings array; the constructor casts
        // slots 0 to 7 by position.
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.foreground, 7);
    }
    /**
     * Bits: 0x1 listener set, 0x2 row model set, 0x4 full refresh; the all-ones start is replaced
     * by 0x4 in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback92;
    @Nullable
    public final android.view.View.OnClickListener mCallback93;

    public RowCinemaOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RowCinemaOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observer slots, since this row observes no LiveData, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.director.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.moreInformation.setTag(null);
        this.playButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        mCallback93 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        // The callbacks are created before this call so the first full bind can attach them.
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
        if (5 == variableId) {
            setClickListener((ir.belvivia.garvino.ui.category.cinema.adapter.OnCinemaOnlineClickListener) variable);
        }
        else if (15 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.CinemaOnlineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable ir.belvivia.garvino.ui.category.cinema.adapter.OnCinemaOnlineClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The 0x1 bit is in neither mask tested in executeBindings, so a new listener changes
            // no view; it is read only when a button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.CinemaOnlineModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x2 falls under the 0x6 mask, so a new model refreshes texts, image and tint but
            // does not reattach the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
        ir.garvino.android.data.local.AppListRowModel.CinemaOnlineModel obj = mObj;
        java.lang.String objDirector = null;
        java.lang.String objPlayButtonText = null;
        ir.garvino.android.data.Video.DetailModel.Local objVideo = null;
        java.lang.String objTitle = null;

        // 0x6 is 0x4 and 0x2: a full refresh or a new model.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves every value null, so the row's texts and image are cleared
                // instead of keeping an earlier row's data.
                if (obj != null) {
                    // read obj.director
                    objDirector = obj.getDirector();
                    // read obj.playButtonText
                    objPlayButtonText = obj.getPlayButtonText();
                    // read obj.video
                    objVideo = obj.getVideo();
                    // read obj.title
                    objTitle = obj.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.director.setText(objDirector);
            // Both the image and the play button tint are derived from the same video object, not
            // from a URL string.
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadFromUrl(this.mboundView1, objVideo);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setButtonBackgroundTint(this.playButton, objVideo);
            this.playButton.setText(objPlayButtonText);
            this.title.setText(objTitle);
        }
        // Only the 0x4 bit attaches listeners; the callback objects are fixed, so attaching them
        // once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.moreInformation.setOnClickListener(mCallback93);
            this.playButton.setOnClickListener(mCallback92);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        ir.belvivia.garvino.ui.category.cinema.adapter.OnCinemaOnlineClickListener clickListener = mClickListener;
        // obj
        ir.garvino.android.data.local.AppListRowModel.CinemaOnlineModel obj = mObj;



        switch(sourceId) {
            case 1: {
                // clickListener
                clickListener = mClickListener;
                // obj
                obj = mObj;

                // With no listener set, the click is ignored; the model passed on may still be
                // null.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onPlayVideoClicked(obj);
                }
                break;
            }
            // Source id 2 is the more-information button and forwards the row model the same way
            // as play.
            case 2: {
                // clickListener
                clickListener = mClickListener;
                // obj
                obj = mObj;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onMoreInfoCLicked(obj);
                }
                break;
            }
        }
    }
}
