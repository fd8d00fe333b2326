/*
 * Binds an OfflineVideoPlayerViewModel to the offline player layout. It shows or hides the back
 * button, title and start-from-beginning text, enables the player controller, and sets the
 * controller visibility listener and title text. Three LiveData values are observed through local
 * field slots 0 to 2. Each change to them, like a new view model or invalidateAll, only sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes the bits and, mask by mask,
 * rereads and reapplies only the values that depend on them. The title and listener come from
 * plain getters and are refreshed only when the view model itself changes.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.belvivia.garvino.R;

public class FragmentOfflinePlayerBindingImpl extends FragmentOfflinePlayerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists, by layout id and slot, the views that carry no binding expression. Slots 0 to 4
        // (root, player view, back button, title and start text) are located by their tags
        // instead, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.container_volume, 6);
        sViewsWithIds.put(R.id.image_volume_logo, 7);
        sViewsWithIds.put(R.id.progressBar_volume, 8);
        sViewsWithIds.put(R.id.container_brightness, 9);
        sViewsWithIds.put(R.id.image_brightness_logo, 10);
        sViewsWithIds.put(R.id.progressBar_brightness, 11);
        sViewsWithIds.put(R.id.ic_unlock, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOfflinePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12, matching the highest index cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentOfflinePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each observed LiveData. The casts map slots to views;
        // for example, slot 9 is the brightness container.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.media3.ui.PlayerView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.imageBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerView.setTag(null);
        this.textStartFromBeginning.setTag(null);
        this.textVideoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x10 alone. Every mask in executeBindings (0x18,
                // 0x19, 0x1a, 0x1c) contains 0x10, so all values are reread, all views updated and
                // all three observers registered.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 34 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // viewModel
        if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.OfflineVideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.OfflineVideoPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask of executeBindings, so a new view model rebinds all views
            // and moves the three observers to its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 is enablePlayerController, 1
        // is controllerVisibility and 2 is startFromBeginningVisibility. Returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnablePlayerController((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelControllerVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStartFromBeginningVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnablePlayerController(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnablePlayerController, int fieldId) {
        // Only field id 0, the LiveData value as a whole, marks the slot dirty; each handler sets
        // its own single bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelControllerVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelControllerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStartFromBeginningVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStartFromBeginningVisibility, int fieldId) {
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
            // Snapshots and clears the flags under the lock, so changes arriving mid-pass set new
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnablePlayerController = null;
        java.lang.String viewModelVideoTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelControllerVisibility = null;
        java.lang.Integer viewModelControllerVisibilityValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStartFromBeginningVisibility = null;
        int viewModelControllerVisibilityInt0View0View8 = 0;
        int viewModelStartFromBeginningVisibilityInt = 0;
        java.lang.Integer viewModelStartFromBeginningVisibilityValue = null;
        ir.belvivia.garvino.viewmodel.OfflineVideoPlayerViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEnablePlayerControllerValue = null;
        androidx.media3.ui.PlayerView.ControllerVisibilityListener viewModelControllerVisibilityListener = null;

        // Mask 0x18 means a new view model or full invalidation only. The title and listener are
        // not observable, so a change to them inside the same view model is not shown until the
        // view model is set again.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoTitle
                    viewModelVideoTitle = viewModel.getVideoTitle();
                    // read viewModel.controllerVisibilityListener
                    viewModelControllerVisibilityListener = viewModel.getControllerVisibilityListener();
                }
        }
        // Example: enablePlayerController emits and sets 0x1. Since 0x1 & 0x19 is nonzero, the
        // value is reread and applied. Masks 0x18, 0x1a and 0x1c give zero, so the title,
        // visibilities and listener are left alone.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enablePlayerController
                    viewModelEnablePlayerController = viewModel.getEnablePlayerController();
                }
                // Registering even a null LiveData drops the observer on one from a previous view
                // model.
                updateLiveDataRegistration(0, viewModelEnablePlayerController);


                if (viewModelEnablePlayerController != null) {
                    // read viewModel.enablePlayerController.getValue()
                    viewModelEnablePlayerControllerValue = viewModelEnablePlayerController.getValue();
                }
        }
        // safeUnbox turns a null Integer into 0, which is View.VISIBLE. A missing view model or
        // unset value therefore shows the back button and title.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.controllerVisibility
                    viewModelControllerVisibility = viewModel.getControllerVisibility();
                }
                updateLiveDataRegistration(1, viewModelControllerVisibility);


                if (viewModelControllerVisibility != null) {
                    // read viewModel.controllerVisibility.getValue()
                    viewModelControllerVisibilityValue = viewModelControllerVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.controllerVisibility.getValue())
                viewModelControllerVisibilityInt0View0View8 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelControllerVisibilityValue);
        }
        // The same null-to-0 rule applies here, and the result goes through changeVisibility
        // rather than setVisibility.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.startFromBeginningVisibility
                    viewModelStartFromBeginningVisibility = viewModel.getStartFromBeginningVisibility();
                }
                updateLiveDataRegistration(2, viewModelStartFromBeginningVisibility);


                if (viewModelStartFromBeginningVisibility != null) {
                    // read viewModel.startFromBeginningVisibility.getValue()
                    viewModelStartFromBeginningVisibilityValue = viewModelStartFromBeginningVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.startFromBeginningVisibility.getValue())
                viewModelStartFromBeginningVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartFromBeginningVisibilityValue);
        }
        // The back button and title share one visibility value. The title is also updated under
        // 0x18 below, so a new view model sets both its visibility and its text.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.imageBack.setVisibility(viewModelControllerVisibilityInt0View0View8);
            this.textVideoTitle.setVisibility(viewModelControllerVisibilityInt0View0View8);
        }
        // With a null view model, both the listener and the title text are set to null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.playerView.setControllerVisibilityListener(viewModelControllerVisibilityListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVideoTitle, viewModelVideoTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null Boolean reaches setEnableController unchanged when the LiveData or its value
            // is missing.
            ir.belvivia.garvino.utils.BindingAdaptersKt.setEnableController(this.playerView, viewModelEnablePlayerControllerValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ir.belvivia.garvino.utils.BindingAdaptersKt.changeVisibility(this.textStartFromBeginning, viewModelStartFromBeginningVisibilityInt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enablePlayerController
        flag 1 (0x2L): viewModel.controllerVisibility
        flag 2 (0x4L): viewModel.startFromBeginningVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
