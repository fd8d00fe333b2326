/*
 * Binds one survey item row: a cover image, a title, a vote point text and two image buttons are
 * filled from a SurveyItemList model, and three clickable views report actions to a shared action
 * listener. Setters store a value, mark a dirty bit and request a rebind. executeBindings takes
 * and clears the bits, runs all five model-driven helpers together when the model or invalidation
 * bit is set, and attaches the three click callbacks only on invalidation. Each click reads the
 * current model and listener and sends a fixed action code chosen by the source id.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SurveyItemContentBindingImpl extends SurveyItemContentBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No extra id lookups; all seven views are reached through their binding slots.
        sViewsWithIds = null;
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
    public final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton mboundView6;
    // listeners
    public final android.view.View.OnClickListener mCallback164;
    public final android.view.View.OnClickListener mCallback165;
    public final android.view.View.OnClickListener mCallback163;

    public SurveyItemContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six child views at 1 to 6, matching the casts in the
        // second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SurveyItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each slot is cast to its view type and its tag cleared; a layout whose view types differ
        // fails here with ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ir.belvivia.garvino.widget.SurveyItemCoverImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        mCallback165 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 3);
        mCallback163 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Runs after all three callbacks exist, because its 0x4 bit makes the first pass attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x4; any earlier model bit is dropped, but 0x4 alone
                // satisfies the 0x5 mask, so all model-driven views are still refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x2 alone also counts as pending, although executeBindings has no step for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 selects the row model and 1 the listener; other ids return false and leave the
        // binding untouched.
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

    /**
     * Bit 0x1 marks the model, which drives all five helpers in executeBindings, including the
     * enabled state of both buttons.
     */
    @Override
    public void setSurveyItemRowModel(@Nullable ir.garvino.android.data.local.AppListRowModel.SurveyItemList SurveyItemRowModel) {
        this.mSurveyItemRowModel = SurveyItemRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set, and executeBindings tests neither bit 0x2 nor a mask containing it, so
     * the listener is used from the next click with no view change.
     */
    @Override
    public void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so vote changes inside the model do not refresh the
        // row until setSurveyItemRowModel is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero under the lock, so a setter running during the pass leaves its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.SurveyItemList surveyItemRowModel = mSurveyItemRowModel;

        // Example: after setSurveyItemRowModel, dirtyFlags is 0x1 and 0x1 & 0x5 = 0x1, so cover,
        // title, vote text and both button states are set from the model together; with only 0x2,
        // 0x2 & 0x5 = 0 and none run. A null model is passed to each helper as is.
        if ((dirtyFlags & 0x5L) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.loadSurveyCover(this.mboundView1, surveyItemRowModel);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setSurveyItemTitle(this.mboundView3, surveyItemRowModel);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setSurveyItemVotePoint(this.mboundView4, surveyItemRowModel);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setIncreaseVoteButtonEnable(this.mboundView5, surveyItemRowModel);
            ir.belvivia.garvino.utils.BindingAdaptersKt.setDecreaseVoteButtonEnable(this.mboundView6, surveyItemRowModel);
        }
        // Listeners are attached once per invalidation; since the callbacks read fields at click
        // time they never need reattaching after later setters.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback163);
            this.mboundView5.setOnClickListener(mCallback164);
            this.mboundView6.setOnClickListener(mCallback165);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor; an id other than 1, 2 or 3
        // matches no case and is ignored.
        switch(sourceId) {
            // Click on mboundView2 sends action code 70 with the current model.
            case 1: {
                // localize variables for thread safety
                // component.actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                ir.garvino.android.data.local.AppListRowModel.SurveyItemList surveyItemRowModel = mSurveyItemRowModel;
                // component.actionListener
                ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener actionListener = mActionListener;

                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {
                    // component.actionListener.onUserAction(70, surveyItemRowModel)
                    actionListener.onUserAction(70, surveyItemRowModel);
                }
                break;
            }
            // Click on mboundView5, the button whose enabled state setIncreaseVoteButtonEnable
            // sets, sends action code 30.
            case 2: {
                // localize variables for thread safety
                // component.actionListener != null
                boolean increaseListenerNotNull = false;
                ir.garvino.android.data.local.AppListRowModel.SurveyItemList increaseRowModel = mSurveyItemRowModel;
                // component.actionListener
                ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener increaseListener = mActionListener;

                increaseListenerNotNull = (increaseListener) != (null);
                if (increaseListenerNotNull) {
                    // component.actionListener.onUserAction(30, surveyItemRowModel)
                    increaseListener.onUserAction(30, increaseRowModel);
                }
                break;
            }
            // Click on mboundView6, whose enabled state comes from setDecreaseVoteButtonEnable,
            // sends action code 40.
            case 3: {
                // localize variables for thread safety
                // component.actionListener != null
                boolean decreaseListenerNotNull = false;
                ir.garvino.android.data.local.AppListRowModel.SurveyItemList decreaseRowModel = mSurveyItemRowModel;
                // component.actionListener
                ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener decreaseListener = mActionListener;

                // With no listener the click is dropped. The model is read now, so a model set
                // since the last rebind is sent even though the views may still show the previous
                // one.
                decreaseListenerNotNull = (decreaseListener) != (null);
                if (decreaseListenerNotNull) {
                    // component.actionListener.onUserAction(40, surveyItemRowModel)
                    decreaseListener.onUserAction(40, decreaseRowModel);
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
        flag 2 (0x4L): null
    flag mapping end*/
}
