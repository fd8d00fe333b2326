/*
 * Binds the sign-in-needed dialog's close image and login button to a SignInNeededViewModel.
 * Nothing is observed, so the only binding work is attaching two click listeners on the first full
 * bind. Each listener carries a source id, and _internalCallbackOnClick switches on that id to
 * call onCloseButtonClicked or onSignInNeededClicked. The view model is read at click time, so
 * setViewModel can be called before or after binding.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import ir.belvivia.garvino.R;

public class FragmentSignInNeededDialogBindingImpl extends FragmentSignInNeededDialogBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon and title are found by id into slots 3 and 4; the tagged views take slots 0 to
        // 2.
        sViewsWithIds.put(R.id.image_icon, 3);
        sViewsWithIds.put(R.id.text_title, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback15;

    public FragmentSignInNeededDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentSignInNeededDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the layout tags used by mapBindings to locate these views.
        this.buttonLogin.setTag(null);
        this.imageClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        mCallback15 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this schedules the listener setup.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.SignInNeededViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ir.belvivia.garvino.viewmodel.SignInNeededViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 matches no mask in executeBindings, so the requested rebind changes no view; the
            // listeners pick up the new view model when they read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll; the listeners are attached once and need no rebinding
        // when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonLogin.setOnClickListener(mCallback15);
            this.imageClose.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ir.belvivia.garvino.viewmodel.SignInNeededViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ir.belvivia.garvino.viewmodel.SignInNeededViewModel viewModel_1 = mViewModel;



        switch(sourceId) {
            case 1: {
                // A click with no view model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // Reads its own copy of mViewModel, so the null check and call use the same
                // reference.
                viewModelJavaLangObjectNull = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel_1.onSignInNeededClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
