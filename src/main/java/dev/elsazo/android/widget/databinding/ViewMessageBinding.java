/*
 * Holds the views of a message layout for data binding: a subclass passes the root and each child
 * view to the constructor, which first gives the binding component, root and local field count to
 * ViewDataBinding, then stores the views in final fields that stay fixed for the binding's life.
 */
package dev.elsazo.android.widget.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dev.elsazo.android.widget.MessageView;

public abstract class ViewMessageBinding extends ViewDataBinding {
    public final LottieAnimationView animation;
    public final MaterialButton button;
    public final MaterialButton button2;
    public final AppCompatImageView image;
    public final ProgressBar progress;
    public final MaterialTextView textDescription;
    public final MaterialTextView textTitle;
    /**
     * The bound MessageView variable; the subclass's setMessageView decides how it is stored and
     * pushed into the views.
     */
    public MessageView mMessageView;

    public ViewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animation, MaterialButton button, MaterialButton button2,
        AppCompatImageView image, ProgressBar progress, MaterialTextView textDescription,
        MaterialTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.button = button;
        this.button2 = button2;
        this.image = image;
        this.progress = progress;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    public abstract void setMessageView(MessageView messageView);
}
