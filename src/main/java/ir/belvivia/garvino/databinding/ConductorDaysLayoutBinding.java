/*
 * Binds the conductor days row layout and exposes its date and title text views as final fields.
 * The two inflate overloads inflate that layout and return the matching binding. The constructor
 * keeps the views that the subclass supplies.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public abstract class ConductorDaysLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtTitle;

    public ConductorDaysLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView txtDate, com.google.android.material.textview.MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDate = txtDate;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ConductorDaysLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component to the full overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ConductorDaysLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the conductor days layout; the view is attached to root only when attachToRoot
        // is true, as with LayoutInflater.
        return ViewDataBinding.<ConductorDaysLayoutBinding>inflateInternal(inflater, R.layout.conductor_days_layout, root, attachToRoot, component);
    }
}
