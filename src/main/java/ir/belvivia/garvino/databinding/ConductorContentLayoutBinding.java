/*
 * Binds the conductor content row layout and exposes its play image, time text and title text as
 * final fields, so callers reach them without looking them up. The static inflate methods inflate
 * that layout and return its binding. The constructor only stores the views that the concrete
 * subclass passes to it.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public abstract class ConductorContentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgPlay;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtTime;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtTitle;

    public ConductorContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPlay, com.google.android.material.textview.MaterialTextView txtTime, com.google.android.material.textview.MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPlay = imgPlay;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ConductorContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ConductorContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the conductor content layout and returns its binding. As with LayoutInflater,
        // root supplies the layout parameters, and the new view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ConductorContentLayoutBinding>inflateInternal(inflater, R.layout.conductor_content_layout, root, attachToRoot, component);
    }
}
