/*
 * Concrete vote binding that wires three click targets to the view model. The constructor maps the
 * layout's views, creates three click listeners tagged with source ids 1, 2 and 3, and requests a
 * full bind; executeBindings attaches those listeners only on that full refresh. A click later
 * reaches _internalCallbackOnClick with the listener's id, which reads the current view model at
 * that moment and calls its close, submit or clear handler. Nothing is observed, so onFieldChange
 * has no cases.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

/**
 * Implements the Listener interface so this binding can be passed as the first argument of each
 * OnClickListener built in the constructor.
 */
public class FragmentSubmitVotesBindingImpl extends FragmentSubmitVotesBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bindings take array slots 4 to 7. Slots 1 to 3 are the tagged
        // close image and two buttons, and slot 0 is the root, so mapBindings is asked for 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_icon, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback117;
    @Nullable
    public final android.view.View.OnClickListener mCallback118;
    @Nullable
    public final android.view.View.OnClickListener mCallback116;

    public FragmentSubmitVotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentSubmitVotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.buttonClearVotes.setTag(null);
        this.buttonSubmitVote.setTag(null);
        this.imageClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        mCallback118 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 3);
        mCallback116 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the bind it requests attaches them.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.SubmitVoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.SubmitVoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 only records the change, since executeBindings tests 0x2 alone. A new view
            // model therefore leaves the listeners in place, and they still reach it because a
            // click reads mViewModel when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
        // Only a full refresh (0x2, set by invalidateAll) attaches the listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonClearVotes.setOnClickListener(mCallback118);
            this.buttonSubmitVote.setOnClickListener(mCallback117);
            this.imageClose.setOnClickListener(mCallback116);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ir.belvivia.garvino.viewmodel.SubmitVoteViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // With no view model, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Example: a tap on buttonClearVotes arrives with id 3 and calls onClearVotesClicked;
            // an id outside 1 to 3 matches no case and is ignored.
            switch(sourceId) {
                case 2: {
                    viewModel.onSubmitVotesClicked();
                    break;
                }
                case 3: {
                    viewModel.onClearVotesClicked();
                    break;
                }
                case 1: {
                    viewModel.onCloseButtonClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
