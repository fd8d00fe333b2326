package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.JobModel
import ir.belvivia.garvino.viewmodel.JobPickerViewModel

/**
 * Builds JobPickerViewModel; selected is null when no job is picked yet.
 */
class JobPickerViewModelFactory(
    private val application: Application,
    private val selected: JobModel?
) : ViewModelProvider.Factory {
    /**
     * The requested class is ignored, so the cast to T only holds for JobPickerViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = JobPickerViewModel(
        application,
        selected
    ) as T
}
