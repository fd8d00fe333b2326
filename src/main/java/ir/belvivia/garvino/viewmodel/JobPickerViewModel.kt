/*
 * Lets the user pick a job from a searchable list, starting from the job passed in, which may be
 * null. The first URL is built from enteredText and fetched with code 150. The reply is turned
 * into rows using the current selection, and picking a row replaces that selection, which
 * observers receive through selectedJob.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import dev.elsazo.android.lifecycle.SingleLiveEvent
import ir.garvino.android.data.JobModel
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils

class JobPickerViewModel(application: Application, selected: JobModel?) :
    SearchableTextListViewModel(application) {

    /**
     * Seeded with the job passed in; it is used both to build the rows and to carry each pick out.
     */
    private val _selectedJob = SingleLiveEvent<JobModel>(selected)

    val selectedJob: LiveData<JobModel>
        get() = _selectedJob

    init {
        customizeMessageModels()

        sendServerRequest(false)
    }

    /**
     * The URL depends on enteredText, so the search text decides what the first request fetches.
     */
    override fun generateFirstRequestUrl(): String = BaseConnectionUtils.getJobUrl(enteredText)

    override suspend fun handleListResponse(data: Any?, requestCode: Int): Pair<Boolean, String?> {
        return when (data) {
            is Response.JobsListResponseModel -> {
                _adapterRows.value =
                    DataProviderUtils.makeJobsListReady(data, _selectedJob.value)
                // A null next URL means the list is a single page.
                Pair(adapterRows.value.isNullOrEmpty().not(), null)
            }
            else -> throw IllegalStateException("Request Code $requestCode is not being handled yet by the JobPickerViewModel")
        }
    }

    override fun onRowSelected(model: AppListRowModel?) {
        // Expects every picked row to be a SearchableText.Job; a null or other row throws.
        _selectedJob.value = (model as AppListRowModel.SearchableText.Job).model
    }

    override fun sendProperRequest() {
        // No request is sent while nextApiUrl is null.
        nextApiUrl?.let {
            sendRequest(
                AppApi.retrofitService.getJobsAsync(it),
                requestCode = 150
            )
        }
    }

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_jobs
        with(emptyMessageModel) {
            descriptionTextRes = R.string.message_empty_jobs
            imageRes = R.drawable.ic_no_job
        }
    }

    override fun isListRequest(code: Int): Boolean = code == 150
}
