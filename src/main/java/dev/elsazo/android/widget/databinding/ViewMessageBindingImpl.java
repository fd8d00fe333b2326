/*
 * Binds one MessageView variable to a seven-view message layout: a progress bar, an image, an
 * animation, a title, a description and two buttons. Setting the variable or invalidating sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits
 * under the same lock. If either bit is set, it gives both buttons one shared listener that
 * forwards clicks to MessageView.onClick.
 */
package dev.elsazo.android.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dev.elsazo.android.widget.BR;
import dev.elsazo.android.widget.MessageView;

public class ViewMessageBindingImpl extends ViewMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means messageView changed and bit 0x2 means rebind everything. The constructor's
     * invalidateAll call replaces this starting value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public OnClickListenerImpl mMessageViewOnClickAndroidViewViewOnClickListener;

    public ViewMessageBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // mapBindings fills a seven-slot array from the root views, and the slot order must match
        // the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ViewMessageBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (LottieAnimationView) bindings[2]
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (ProgressBar) bindings[0]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[3]
        );
        // Clearing the view tags after mapping removes the binding markers from the views.
        // setRootTag then ties this binding to the root views.
        this.animation.setTag(null);
        this.button.setTag(null);
        this.button2.setTag(null);
        this.image.setTag(null);
        this.progress.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell that the layout has no such
        // variable. A value that is not a MessageView throws ClassCastException.
        if (BR.messageView == variableId) {
            setMessageView((MessageView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageView(MessageView messageView) {
        this.mMessageView = messageView;
        synchronized(this) {
            // For example, flags of 0 become 0x1 here. executeBindings then sees 0x1 & 0x3 = 1 and
            // rebinds the buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageView);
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
            // Reading and zeroing the flags under the lock means a change made during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageView messageView = mMessageView;
        View.OnClickListener messageViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null messageView the listener stays null, so both buttons have their
                // click listeners removed.
                if (messageView != null) {
                    // read messageView::onClick
                    messageViewOnClickListener = (((this.mMessageViewOnClickAndroidViewViewOnClickListener == null) ? (this.mMessageViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mMessageViewOnClickAndroidViewViewOnClickListener).setValue(messageView));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(messageViewOnClickListener);
            this.button2.setOnClickListener(messageViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public MessageView value;
        public OnClickListenerImpl setValue(MessageView value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Both buttons share this listener, so the view passed on is the only thing here that
            // tells the two apart.
            this.value.onClick(view); 
        }
    }
}
