/*
 * Binds a promoted-video row: a poster image inside a ConstraintLayout, seven badge icons, and
 * three included badge layouts (silent film, theater film, live schedule). Setting obj or
 * invalidating marks bits in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits and, when the obj or full-invalidate bit is set, pushes obj through
 * CoreBindingAdaptersKt helpers onto each bound view and into the live badge binding. A poster
 * click goes through mCallback82 to _internalCallbackOnClick, which hands the current obj to the
 * row click listener read at click time. The three included bindings share this binding's
 * lifecycle owner and are executed at the end of every pass.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsazo.core.databinding.IncludeLiveScheduleBadgeBinding;

public class ListRowPromotedVideosBindingImpl extends ListRowPromotedVideosBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * Twelve binding slots. The root layout (slot 0) includes three layouts whose bindings land in
     * slots 9, 10 and 11, matched by position across the three arrays below.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = 
            new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, 
                new String[] {"include_video_flag_silent_film_badge", "include_video_flag_theater_film_badge", "include_live_schedule_badge"},
                new int[] {9, 10, 11},
                new int[] {ir.belvivia.garvino.R.layout.include_video_flag_silent_film_badge,ir.belvivia.garvino.R.layout.include_video_flag_theater_film_badge,com.elsazo.core.R.layout.include_live_schedule_badge});
        // Null means no view is looked up by id; the slots come from the tagged views and the
        // includes above.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is a live badge binding change, 0x2 is obj, 0x4 is rowClickListener and 0x8 is full
     * invalidate. It starts at -1 (all bits), but the constructor's invalidateAll overwrites it
     * with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final IncludeVideoFlagSilentFilmBadgeBinding mboundView01;
    public final IncludeVideoFlagTheaterFilmBadgeBinding mboundView02;
    public final AppCompatImageView mboundView2;
    public final AppCompatImageView mboundView3;
    public final AppCompatImageView mboundView4;
    public final AppCompatImageView mboundView5;
    public final AppCompatImageView mboundView6;
    public final AppCompatImageView mboundView7;
    public final AppCompatImageView mboundView8;

    /**
     * The poster's single click listener is created once. It is attached only on passes where bit
     * 0x8 is set, so rebinding obj does not reattach it.
     */
    public final android.view.View.OnClickListener mCallback82;

    public ListRowPromotedVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills the 12-slot array whose indices the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ListRowPromotedVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the live badge binding (slot 11) is the only observed child, as
        // local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ir.belvivia.garvino.widget.PromotedVideoImageView) bindings[1]
            , (IncludeLiveScheduleBadgeBinding) bindings[11]
            );
        // The tag only served mapBindings to find this view, so it is cleared once the view is
        // captured.
        this.imagePoster.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ir.belvivia.garvino.databinding.IncludeVideoFlagSilentFilmBadgeBinding) bindings[9];
        // Registering the included binding as contained routes its rebind requests through this
        // binding, so it is run from this binding's executeBindings.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ir.belvivia.garvino.databinding.IncludeVideoFlagTheaterFilmBadgeBinding) bindings[10];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        // txtLiveBadge comes from slot 11 via the superclass constructor and is registered the
        // same way.
        setContainedBinding(this.txtLiveBadge);
        setRootTag(root);
        // listeners
        mCallback82 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it no view would show obj or carry the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone satisfies every branch in executeBindings, so
                // earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so their views are rebuilt when
        // executeBindingsOn runs them.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        txtLiveBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, then the children are asked outside it; any child
        // with pending work makes the row pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (txtLiveBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 21 is obj and 25 is rowClickListener; any other id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException at the cast.
        if (21 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.WidgetPromotedVideo) variable);
        }
        else if (25 == variableId) {
            setRowClickListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.WidgetPromotedVideo Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rerun every obj-driven adapter (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            // No branch in executeBindings tests 0x4, because the listener is read fresh in
            // _internalCallbackOnClick; the resulting pass only runs the child bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each included binding so the children observe with the same lifecycle as
        // this row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        txtLiveBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is txtLiveBadge; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTxtLiveBadge((IncludeLiveScheduleBadgeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTxtLiveBadge(IncludeLiveScheduleBadgeBinding TxtLiveBadge, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, and other property ids are ignored. No
        // branch tests 0x1, so the pass this causes only runs the child bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during the pass then
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // obj is read after the lock. It may be null and is passed unchanged to every adapter.
        ir.garvino.android.data.local.AppListRowModel.WidgetPromotedVideo obj = mObj;

        // Set only on full invalidation (0x8), which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imagePoster.setOnClickListener(mCallback82);
        }
        // 0xa = 0x8 | 0x2, so this runs when obj changed or everything was invalidated. Example:
        // after setObj alone dirtyFlags is 0x2, and 0x2 & 0xa = 0x2 runs this block, while 0x2 &
        // 0x8 = 0 skips the listener step.
        if ((dirtyFlags & 0xaL) != 0) {
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadCoverFromUrl(this.imagePoster, obj);
            // The two included badge layouts are shown or hidden through their root views, and
            // mboundView2 to mboundView8 each get one badge adapter.
            ir.garvino.android.utils.CoreBindingAdaptersKt.showPromotedSilentFilmBadgeContainer(this.mboundView01.getRoot(), obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showPromotedTheaterFilmBadgeContainer(this.mboundView02.getRoot(), obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showExclusiveDubbedVideo(this.mboundView2, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showAudioBookBadge(this.mboundView3, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showInProductionBadge(this.mboundView4, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showCinemaOnlineBadge(this.mboundView5, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showNewVideo(this.mboundView6, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showFreeVideo(this.mboundView7, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showComingSoon(this.mboundView8, obj);
            this.txtLiveBadge.setPromotedModel(obj);
        }
        // Children are executed even when no own bit was set, so their pending changes are flushed
        // in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(txtLiveBadge);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is unused because this row has one callback. Listener and obj are read at click
        // time, so the latest values apply without a rebind. With no listener the click is
        // dropped, and a null obj is passed on unchanged.
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        ir.garvino.android.data.local.AppListRowModel.WidgetPromotedVideo obj = mObj;

        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {
            rowClickListener.onClick(obj);
        }
    }
}
