/*
 * Binds the download quality-list bottom sheet to DownloadQualityListBottomSheetDialogViewModel.
 * The loading block follows the showLoadingView LiveData, the error block follows the errorMsg
 * LiveData, and clicks on the retry button go to onRetryButtonClicked. setViewModel and LiveData
 * changes set bits in mDirtyFlags, onFieldChange maps each observed source to its bit, and
 * executeBindings reads only the parts whose bits are set. The included storage-space binding has
 * invalidation, pending-binding checks, lifecycle owner and execution forwarded to it.
 */
package ir.belvivia.garvino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ir.belvivia.garvino.R;
import ir.belvivia.garvino.generated.callback.OnClickListener;
import ir.belvivia.garvino.utils.BindingAdaptersKt;
import ir.belvivia.garvino.viewmodel.DownloadQualityListBottomSheetDialogViewModel;

public class BottomSheetDownloadQualityListBindingImpl extends BottomSheetDownloadQualityListBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The root at slot 0 includes the space_new_design layout, whose binding
        // lands in slot 4 and reaches the parent as incStorageSpace.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"space_new_design"},
            new int[] {4},
            new int[] {R.layout.space_new_design});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.rv_qaulity_list, 6);
        sViewsWithIds.put(R.id.pb_loading, 7);
        sViewsWithIds.put(R.id.txt_loading_title, 8);
        sViewsWithIds.put(R.id.txt_error_view_title, 9);
        sViewsWithIds.put(R.id.image_close, 10);
    }
    // listeners
    public final View.OnClickListener mCallback125;

    public BottomSheetDownloadQualityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BottomSheetDownloadQualityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 is showLoadingView, 1 is errorMsg and 2 is the
        // included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (MaterialButton) bindings[3]
            , (AppCompatImageView) bindings[10]
            , (SpaceNewDesignBinding) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            );
        this.button2.setTag(null);
        setContainedBinding(this.incStorageSpace);
        this.llErrorView.setTag(null);
        this.llLoading.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback125 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately; 0x10
        // covers only this binding's views.
        incStorageSpace.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so the answer covers the
        // storage-space views too.
        if (incStorageSpace.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((DownloadQualityListBottomSheetDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownloadQualityListBottomSheetDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 lies inside both the 0x19 and the 0x1a masks, so a new view model re-reads
            // and re-registers both LiveData fields. The click listener is not reattached because
            // 0x10 stays clear.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation needs a lifecycle owner, so the included binding is given the same
        // one.
        incStorageSpace.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingView((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMsg((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeIncStorageSpace((SpaceNewDesignBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowLoadingView(LiveData<Boolean> ViewModelShowLoadingView, int fieldId) {
        // Returns true only for fieldId 0, and only then marks the binding dirty. A loading change
        // sets just flag 0x1, so the next pass touches only the loading view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorMsg(LiveData<String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 appears in none of the masks in executeBindings; the included views are refreshed
     * by executeBindingsOn at the end of each pass.
     */
    public final boolean onChangeIncStorageSpace(SpaceNewDesignBinding IncStorageSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        LiveData<Boolean> viewModelShowLoadingView = null;
        boolean viewModelShowLoadingViewBoolean = false;
        LiveData<String> viewModelErrorMsg = null;
        DownloadQualityListBottomSheetDialogViewModel viewModel = mViewModel;
        String viewModelErrorMsgJavaLangStringObj2 = null;
        Boolean viewModelShowLoadingViewJavaLangBooleanObj = null;

        // Each mask pairs a source with the view-model bit 0x8 and the full-invalidate bit 0x10:
        // 0x19 for the loading flag, 0x1a for the error text, and 0x1b for either. Example:
        // errorMsg changes and the flags become 0x2; 0x2 & 0x19 is 0, so only the error branch
        // runs.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showLoadingView
                        viewModelShowLoadingView = viewModel.getShowLoadingView();
                    }
                    // Called even when the LiveData is null, which drops any observer still held
                    // in slot 0 from an earlier view model.
                    updateLiveDataRegistration(0, viewModelShowLoadingView);

                    if (viewModelShowLoadingView != null) {
                        // read viewModel.showLoadingView.getValue()
                        viewModelShowLoadingViewJavaLangBooleanObj = viewModelShowLoadingView.getValue();
                    }

                    // read safeUnbox(viewModel.showLoadingView.getValue())
                    viewModelShowLoadingViewBoolean = ViewDataBinding.safeUnbox(viewModelShowLoadingViewJavaLangBooleanObj);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMsg
                        viewModelErrorMsg = viewModel.getErrorMsg();
                    }
                    updateLiveDataRegistration(1, viewModelErrorMsg);

                    if (viewModelErrorMsg != null) {
                        // read viewModel.errorMsg.getValue()
                        viewModelErrorMsgJavaLangStringObj2 = viewModelErrorMsg.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.button2.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null message is passed on when the view model or its value is missing.
            BindingAdaptersKt.setErrorViewVisibility(this.llErrorView, viewModelErrorMsgJavaLangStringObj2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdaptersKt.setLoadingViewVisibility(this.llLoading, viewModelShowLoadingViewBoolean);
        }
        // Runs on every pass whatever the flags are, so the included layout can apply its own
        // pending changes.
        executeBindingsOn(incStorageSpace);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DownloadQualityListBottomSheetDialogViewModel viewModel = mViewModel;



        // The view model is read at click time, so a model set after binding is the one used. With
        // none set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRetryButtonClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingView
        flag 1 (0x2L): viewModel.errorMsg
        flag 2 (0x4L): incStorageSpace
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
