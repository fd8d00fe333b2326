/*
 * Declares the views and the bindable survey-information model for the survey row that shows vote
 * counts with a limit. It also provides the static methods that inflate that layout. Subclasses
 * pass the resolved views to the constructor and implement the binding itself.
 */
package ir.belvivia.garvino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views arrive through the constructor and are kept in final fields for the binding's lifetime.
 */
public abstract class ListRowSurveyInformationWithLimitBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintInformation;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textSurveyEpisodeVotesCount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textSurveyEpisodeVotesCountTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textSurveyGroupVotesCount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textSurveySeasonVotesCountTitle;
    @NonNull
    public final android.view.View viewDivider;
    /**
     * The survey model for this row, written by the subclass's setter and read during binding.
     */
    @Bindable
    public ir.garvino.android.data.local.AppListRowModel.SurveyInformation mObj;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, and the views are assigned in
     * parameter order.
     */
    public ListRowSurveyInformationWithLimitBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintInformation, com.google.android.material.textview.MaterialTextView textSurveyEpisodeVotesCount, com.google.android.material.textview.MaterialTextView textSurveyEpisodeVotesCountTitle, com.google.android.material.textview.MaterialTextView textSurveyGroupVotesCount, com.google.android.material.textview.MaterialTextView textSurveySeasonVotesCountTitle, android.view.View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintInformation = constraintInformation;
        this.textSurveyEpisodeVotesCount = textSurveyEpisodeVotesCount;
        this.textSurveyEpisodeVotesCountTitle = textSurveyEpisodeVotesCountTitle;
        this.textSurveyGroupVotesCount = textSurveyGroupVotesCount;
        this.textSurveySeasonVotesCountTitle = textSurveySeasonVotesCountTitle;
        this.viewDivider = viewDivider;
    }

    public static ListRowSurveyInformationWithLimitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The result of getDefaultComponent is discarded, and inflation proceeds with a null
        // component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ListRowSurveyInformationWithLimitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_row_survey_information_with_limit. attachToRoot decides whether the new
        // view joins root.
        return ViewDataBinding.<ListRowSurveyInformationWithLimitBinding>inflateInternal(inflater, ir.belvivia.garvino.R.layout.list_row_survey_information_with_limit, root, attachToRoot, component);
    }
}
