/*
 * Fills the home screen from three view models. The user avatar comes from UserViewModel's profile
 * LiveData, the message panel from HomeViewModel's message LiveData and callback, and taps on the
 * avatar go to HomeViewModel. Dirty bits track which inputs changed: 0x1 profile value, 0x2
 * message value, 0x4 user view model set, 0x10 home view model set, 0x20 full rebind.
 * executeBindings clears the mask and runs only the blocks whose masks match. MainViewModel is
 * stored but triggers no refresh.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ir.belvivia.garvino.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Five views have no binding tag and are placed into slots 3–7 by resource id. Slots 0–2
        // come from binding tags.
        sViewsWithIds.put(R.id.view_pull_to_refresh, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.linear_popup_message, 5);
        sViewsWithIds.put(R.id.image_close_alert, 6);
        sViewsWithIds.put(R.id.text_alert, 7);
    }
    // views
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView2;
    /**
     * The single click listener, source id 1, on the avatar.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback48;

    /**
     * Maps the inflated layout into 8 slots before delegating to the array constructor.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is the user profile LiveData and local id 1 is the
        // message LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ir.garvino.android.widget.PersonPhotoView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (ir.belvivia.garvino.widget.LogoPullToRefreshLayout) bindings[3]
            );
        this.homeRootView.setTag(null);
        this.imageAvatar.setTag(null);
        // The message view at slot 2 is not a superclass field, so it is kept here for
        // executeBindings.
        this.mboundView2 = (dev.elsazo.android.widget.MessageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new ir.belvivia.garvino.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which attaches mCallback48 to the avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        if (31 == variableId) {
            setUserViewModel((ir.belvivia.garvino.viewmodel.UserViewModel) variable);
        }
        else if (19 == variableId) {
            setMainViewModel((ir.belvivia.garvino.viewmodel.MainViewModel) variable);
        }
        else if (34 == variableId) {
            setViewModel((ir.belvivia.garvino.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable ir.belvivia.garvino.viewmodel.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable ir.belvivia.garvino.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
    }
    @Override
    public void setViewModel(@Nullable ir.belvivia.garvino.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewModelProfileModel((androidx.lifecycle.LiveData<ir.garvino.android.data.UserProfile>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserViewModelProfileModel(androidx.lifecycle.LiveData<ir.garvino.android.data.UserProfile> UserViewModelProfileModel, int fieldId) {
        // A profile value change sets 0x1, which only the avatar block (0x25) reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        // A message value change sets 0x2. This refreshes the message state but not its click
        // callbacks, because 0x30 excludes 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.lifecycle.LiveData<ir.garvino.android.data.UserProfile> userViewModelProfileModel = null;
        ir.garvino.android.data.UserProfile userViewModelProfileModelValue = null;
        ir.belvivia.garvino.viewmodel.UserViewModel userViewModel = mUserViewModel;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelValue = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        ir.belvivia.garvino.viewmodel.HomeViewModel viewModel = mViewModel;

        // 0x25 is 0x20|0x4|0x1. Only a full pass, a new user view model or a profile change
        // re-reads the profile and moves the watch on slot 0.
        if ((dirtyFlags & 0x25L) != 0) {



                if (userViewModel != null) {
                    // read userViewModel.profileModel
                    userViewModelProfileModel = userViewModel.getProfileModel();
                }
                updateLiveDataRegistration(0, userViewModelProfileModel);


                if (userViewModelProfileModel != null) {
                    // read userViewModel.profileModel.getValue()
                    userViewModelProfileModelValue = userViewModelProfileModel.getValue();
                }
        }
        // 0x32 is 0x20|0x10|0x2, covering any change to the home view model or its message
        // LiveData.
        if ((dirtyFlags & 0x32L) != 0) {
                // The callback is read only on 0x30. For example, a mask of just 0x2 updates the
                // message state and leaves viewModelMessageViewCallback null, but that null is
                // never applied because the setClickCallbacks block also needs 0x30.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.messageViewCallback
                            viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                        }
                }
                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // Keeps slot 1 watching the current view model's message LiveData. A null view
                // model passes null here.
                updateLiveDataRegistration(1, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelValue = viewModelMessageModel.getValue();
                }
        }
        // The avatar listener is attached only on a full rebind, and it stays attached across
        // view-model swaps.
        if ((dirtyFlags & 0x20L) != 0) {

            this.imageAvatar.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Receives a null profile when the user view model or its value is missing, and the
            // adapter decides how to show that.
            ir.belvivia.garvino.utils.BindingAdaptersKt.loadUserAvatarFromUrl(this.imageAvatar, userViewModelProfileModelValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView2, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs on message value changes too, so the view's state follows the LiveData even
            // when the callbacks are not touched.
            this.mboundView2.updateState(viewModelMessageModelValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ir.belvivia.garvino.viewmodel.HomeViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only one click listener exists, so sourceId is ignored. A tap before a home view model
        // is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onProfileMenuClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
