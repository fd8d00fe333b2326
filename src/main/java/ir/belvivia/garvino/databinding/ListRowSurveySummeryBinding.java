/*
 * Abstract binding for the survey summary row layout, holding the obj variable that the
 * implementation writes; its static inflate methods create the binding by inflating
 * list_row_survey_summery.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.R;

public abstract class ListRowSurveySummeryBinding extends ViewDataBinding {

    // variables
    public ir.garvino.android.data.local.AppListRowModel.Summery mObj;

    public ListRowSurveySummeryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListRowSurveySummeryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ListRowSurveySummeryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout resource is bound to this binding type;
        // inflateInternal returns whatever binding the layout maps to.
        return (ListRowSurveySummeryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_survey_summery, root, attachToRoot, component);
    }
}
