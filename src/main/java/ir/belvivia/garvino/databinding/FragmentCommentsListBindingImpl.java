/*
 * Binds a comments-list screen to a CommentsListViewModel. The view model's message LiveData
 * drives the MessageView's state, its message callbacks are attached to that view, and the
 * floating action button forwards clicks to onAddCommentRequested. Setters and the LiveData
 * listener only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and reapplies just the groups of views they cover. The click path reads
 * mViewModel at click time, so it always reaches the latest view model.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.generated.callback.OnClickListener;

public class FragmentCommentsListBindingImpl extends FragmentCommentsListBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the recycler is located by id, into slot 3; the views in slots 0 to 2 are cast from the
     * same array in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler, 3);
    }

    /**
     * Bit 0x1 marks a new message LiveData value, 0x2 a new view model and 0x4 a full
     * invalidation. Starting at -1 sets every bit, so hasPendingBindings reports true until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;
    
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final dev.elsazo.android.widget.MessageView mboundView1;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView2;
    /**
     * Click listener for the button, created once with source id 1; its clicks arrive in
     * _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback72;

    public FragmentCommentsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array size of 4 covers the root and the three views cast in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentCommentsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the message LiveData, registered at slot 0 in executeBindings and
        // dispatched from case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dev.elsazo.android.widget.MessageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback72 = new OnClickListener(this, 1);
        // Runs last so every view and the click listener exist before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 falls inside every mask in executeBindings, so
                // all groups are rebound.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 34 is accepted; any other id returns false. A value of the wrong type for 34
        // fails at the cast.
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.CommentsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ir.belvivia.garvino.viewmodel.CommentsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes both the message group and the callback group rebind, but not the
            // button listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        // Only field id 0 marks the value as changed; returning true asks the base class to
        // schedule a rebind.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that lands while binding
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        ir.belvivia.garvino.viewmodel.CommentsListViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;

        // Example: a new LiveData value leaves flags at 0x1; 0x1 & 0x7 is non-zero, so the value
        // is reread here, while 0x1 & 0x6 is zero, so the callbacks below are not reapplied.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // Registering null when there is no view model drops the listener on any previous
                // LiveData, so its updates stop marking bit 0x1.
                updateLiveDataRegistration(0, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
        }
        // Runs for 0x2 or 0x4, since the callbacks only change with the view model; a null view
        // model passes null callbacks to the view.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel != null ? viewModel.getMessageViewCallback() : null
                viewModelMessageViewCallback = (viewModel != null) ? viewModel.getMessageViewCallback() : null;


                // read setClickCallbacks(mboundView1, viewModel.messageViewCallback)
                dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView1, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model or the LiveData holds no value.
            this.mboundView1.updateState(viewModelMessageModelGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on full invalidation because the listener object never changes; the view
            // model it calls is looked up at click time.
            this.mboundView2.setOnClickListener(mCallback72);
        }
    }

    /**
     * Ignores sourceId because this layout has a single callback; clicks while no view model is
     * set do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ir.belvivia.garvino.viewmodel.CommentsListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAddCommentRequested();
        }
    }
}
