/*
 * Lets the user pick a job from a searchable list, starting from an optional current job that is
 * passed as the "job" argument and given to JobPickerViewModelFactory. When the view model reports
 * a non-null selected job, its row is marked by id, onJobSelected is called if callbacks is set,
 * and the dialog closes.
 */
package ir.belvivia.garvino.ui.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.JobModel
import ir.belvivia.garvino.viewmodel.JobPickerViewModel
import ir.belvivia.garvino.viewmodel.factory.JobPickerViewModelFactory

class JobPickerDialog : SearchableTextListDialog<JobPickerViewModel>(){
    private var selectedJob: JobModel? = null

    override fun generateViewModel() =
        ViewModelProvider(this, JobPickerViewModelFactory(requireActivity().application, selectedJob)).get(JobPickerViewModel::class.java)

    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, rowsObserver)
        viewModel.selectedJob.observe(this){
            if (it != null){
                listAdapter.updateSelectedItem(it.id)
                callbacks?.onJobSelected(it)
                dismiss()
            }
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(this.viewModel)
    }

    override fun gatherDataFromArgument(arguments: Bundle?) {
        // Only a null arguments bundle takes the fallback. A bundle without a job leaves
        // selectedJob null, which is also what newInstance produces when given null.
        if (arguments != null) {
            arguments.containsKey("job")
            selectedJob = arguments.getParcelable("job")
        } else onArgumentsNotProvided()

    }

    companion object {
        fun newInstance(selectedJob: JobModel?): JobPickerDialog {
            val arguments = Bundle().apply {
                putParcelable("job", selectedJob)
            }

            val fragment = JobPickerDialog()
            fragment.arguments = arguments
            return fragment
        }
    }
}
