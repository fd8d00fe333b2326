/*
 * Binds a survey row model and an action listener to a row with a cover, a plain image, a title
 * and two image buttons, plus an id-only view. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the bits under the lock and updates only
 * what they cover. Clicks on three views arrive through numbered OnClickListener wrappers at
 * _internalCallbackOnClick, which reads the listener and model at that moment and sends a distinct
 * action code per view.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class SurveyItemLikeDislikeContentBindingImpl extends SurveyItemLikeDislikeContentBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts here, so sIncludes stays null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-only view R.id.view is placed at slot 6, after the six bound views in slots 0 to
        // 5, and later becomes the base class's view field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final ir.belvivia.garvino.widget.SurveyItemCoverImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback78;
    @Nullable
    public final android.view.View.OnClickListener mCallback76;
    @Nullable
    public final android.view.View.OnClickListener mCallback77;

    public SurveyItemLikeDislikeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for the bound views and 6 for R.id.view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SurveyItemLikeDislikeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 goes to the base constructor, which keeps it as view; the local field count of 0
        // fits with onFieldChange having nothing to observe.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            );
        // Each cast relies on the view type in the layout and throws ClassCastException on a
        // mismatch; setTag(null) clears the tag the layout gave the bound view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ir.belvivia.garvino.widget.SurveyItemCoverImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 3);
        mCallback76 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        mCallback77 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind, the only time the three click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x4 passes both masks in executeBindings and
                // so already triggers every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the listener bit that drives no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than 30 and 1 so the caller knows nothing was set; a
        // mistyped value fails at the cast.
        if (30 == variableId) {
            setSurveyItemRowModel((ir.garvino.android.data.local.AppListRowModel.SurveyItemList) variable);
        }
        else if (1 == variableId) {
            setActionListener((ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSurveyItemRowModel(@Nullable ir.garvino.android.data.local.AppListRowModel.SurveyItemList SurveyItemRowModel) {
        // Writing the field before setting the flag under the lock lets the next executeBindings,
        // which reads the field after its own locked step, see this value.
        this.mSurveyItemRowModel = SurveyItemRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener ActionListener) {
        // No view reads the listener during binding, so its bit 0x2 triggers no branch below;
        // clicks read mActionListener directly.
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags in the same locked step as reading them keeps a setter called
        // mid-bind from being lost, because it re-marks the flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.SurveyItemList surveyItemRowModel = mSurveyItemRowModel;

        // Only cover and title depend on the model here. A model-only change gives flags 0x1, and
        // 0x1 & 0x5 is nonzero, so just these two views refresh.
        if ((dirtyFlags & 0x5L) != 0) {
                ir.belvivia.garvino.utils.BindingAdaptersKt.loadSurveyCover(this.mboundView1, surveyItemRowModel);
                ir.belvivia.garvino.utils.BindingAdaptersKt.setSurveyItemTitle(this.mboundView3, surveyItemRowModel);
        }
        // Runs only when bit 0x4 is set, that is after construction or an explicit invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback76);
            this.mboundView4.setOnClickListener(mCallback77);
            this.mboundView5.setOnClickListener(mCallback78);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // surveyItemRowModel
        ir.garvino.android.data.local.AppListRowModel.SurveyItemList surveyItemRowModel = null;
        // actionListener
        ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;

        // The listener is read into a local once and the model once per case, so a concurrent
        // setter cannot null them between check and use. A null listener makes the click a no-op,
        // a null model is forwarded unchanged, and unknown sourceIds fall through silently.
        switch(sourceId) {
            case 1: {
                // surveyItemRowModel
                surveyItemRowModel = mSurveyItemRowModel;
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {
                    // sourceId 1, from mboundView2, sends action code 70.
                    actionListener.onUserAction(((int) 70), surveyItemRowModel);
                }
                break;
            }
            case 2: {
                // surveyItemRowModel
                surveyItemRowModel = mSurveyItemRowModel;
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {
                    // sourceId 2, from mboundView4, sends action code 50.
                    actionListener.onUserAction(((int) 50), surveyItemRowModel);
                }
                break;
            }
            case 3: {
                // surveyItemRowModel
                surveyItemRowModel = mSurveyItemRowModel;
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {
                    // sourceId 3, from mboundView5, sends action code 60.
                    actionListener.onUserAction(((int) 60), surveyItemRowModel);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): surveyItemRowModel
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
