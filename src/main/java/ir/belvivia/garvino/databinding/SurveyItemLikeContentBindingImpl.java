/*
 * Binds a survey row model and an action listener to a five-view row: a ConstraintLayout root, a
 * cover image, a plain image, a title and an image button. Each setter stores its value, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the same lock and refreshes only the views the set bits cover. Clicks on mboundView2 and
 * mboundView4 go through numbered OnClickListener wrappers into _internalCallbackOnClick, which
 * reads the current listener and model at click time and reports an action code with the model.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SurveyItemLikeContentBindingImpl extends SurveyItemLikeContentBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no id-only views, so
     * mapBindings fills only slots 0 to 4.
     */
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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final ir.belvivia.garvino.widget.SurveyItemCoverImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback92;
    @Nullable
    public final android.view.View.OnClickListener mCallback91;

    public SurveyItemLikeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the view array at 5, one slot per bound view, and hands it to the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SurveyItemLikeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is cast from its slot, so a different view type in the layout fails here with
        // ClassCastException; setTag(null) clears the tag the layout gave each bound view.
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
        setRootTag(root);
        // listeners
        mCallback92 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        mCallback91 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, which is also the only path that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x4 alone already makes executeBindings
                // run both branches, so other pending bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending listener change that redraws nothing still reports
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves the binding untouched and returns false, so a caller can tell the
        // variable was not taken; a value of the wrong type throws ClassCastException from the
        // cast.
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
        // The field is written before the flag is set under the lock, so executeBindings, which
        // reads the field after clearing the flags under that lock, sees this model or a newer
        // one.
        this.mSurveyItemRowModel = SurveyItemRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setActionListener(@Nullable ir.belvivia.garvino.adapter.AppBaseDynamicAdapter.ActionListener ActionListener) {
        // Bit 0x2 is tested by neither branch of executeBindings, because the listener is not
        // drawn and is instead read fresh on each click.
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
        // Taking and clearing the flags in one locked step means a setter that runs during the
        // bind sets its bit again for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.SurveyItemList surveyItemRowModel = mSurveyItemRowModel;

        // Mask 0x5 covers the model bit and the invalidate-all bit. After setSurveyItemRowModel
        // alone, the flags are 0x1 and 0x1 & 0x5 is 1, so cover, title and icon refresh; 0x1 & 0x4
        // is 0, so the click listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
                ir.belvivia.garvino.utils.BindingAdaptersKt.loadSurveyCover(this.mboundView1, surveyItemRowModel);
                ir.belvivia.garvino.utils.BindingAdaptersKt.setSurveyItemTitle(this.mboundView3, surveyItemRowModel);
                ir.belvivia.garvino.utils.BindingAdaptersKt.setLikeIcon(this.mboundView4, surveyItemRowModel);
        }
        // The wrappers are final and never change, so attaching them once per full invalidate is
        // enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback91);
            this.mboundView4.setOnClickListener(mCallback92);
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

        // The listener is copied into a local once and the model is read once per case, so a
        // setter running between the null check and the call cannot swap them. A null listener
        // drops the click, a null model is passed on as is, and any other sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // surveyItemRowModel
                surveyItemRowModel = mSurveyItemRowModel;
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {
                    // mboundView2, with sourceId 1, reports action code 70.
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
                    // mboundView4, with sourceId 2, reports action code 50.
                    actionListener.onUserAction(((int) 50), surveyItemRowModel);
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
