/*
 * Declares the views and the bindable survey-information model for the survey row without a vote
 * limit, plus static methods that inflate it. Its constructor stores the root layout, a title view
 * and a divider, and binding logic is left to subclasses.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowSurveyInformationWithoutLimitBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintInformation;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textRemainVotesCountTitle;
    @NonNull
    public final android.view.View viewDivider;
    /**
     * The survey model for this row, set and read by an implementing subclass.
     */
    @Bindable
    public ir.garvino.android.data.local.AppListRowModel.SurveyInformation mObj;

    public ListRowSurveyInformationWithoutLimitBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintInformation, com.google.android.material.textview.MaterialTextView textRemainVotesCountTitle, android.view.View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintInformation = constraintInformation;
        this.textRemainVotesCountTitle = textRemainVotesCountTitle;
        this.viewDivider = viewDivider;
    }

    /**
     * The default component is fetched and discarded, and inflation delegates with a null
     * component.
     */
    public static ListRowSurveyInformationWithoutLimitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ListRowSurveyInformationWithoutLimitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_row_survey_information_without_limit. attachToRoot decides whether the new
        // view is added to root.
        return ViewDataBinding.<ListRowSurveyInformationWithoutLimitBinding>inflateInternal(inflater, ir.belvivia.garvino.R.layout.list_row_survey_information_without_limit, root, attachToRoot, component);
    }
}
