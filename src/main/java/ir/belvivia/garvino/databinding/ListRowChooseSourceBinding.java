/*
 * Declares the binding for the list_row_choose_source layout, exposing its container, icon and
 * title views as final fields; it declares no model variables. The static inflate methods build an
 * instance from that layout, with the short overload forwarding a null component to the long one.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.belvivia.garvino.R;

public abstract class ListRowChooseSourceBinding extends ViewDataBinding {
    /**
     * Container view, assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final ConstraintLayout clPlayOnline;
    /**
     * Icon image of the row.
     */
    @NonNull
    public final ImageView imgIcon;
    /**
     * Text view for the row title.
     */
    @NonNull
    public final MaterialTextView textTitle;

    /**
     * The view arguments are stored exactly as given, so the caller supplies them already resolved
     * from the inflated layout.
     */
    public ListRowChooseSourceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPlayOnline, ImageView imgIcon, MaterialTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPlayOnline = clPlayOnline;
        this.imgIcon = imgIcon;
        this.textTitle = textTitle;
    }

    @NonNull
    public static ListRowChooseSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ListRowChooseSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource and returns the matching binding, typed as this abstract
        // class.
        return ViewDataBinding.<ListRowChooseSourceBinding>inflateInternal(inflater, R.layout.list_row_choose_source, root,
            attachToRoot, component);
    }
}
