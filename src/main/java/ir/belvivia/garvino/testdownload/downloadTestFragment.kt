/*
 * Hosts the download test screen: it inflates fragment_test_download and obtains a
 * DownloadTestViewModel through GeneralViewModelFactory, while the remaining base-class hooks have
 * empty bodies.
 */
package ir.belvivia.garvino.testdownload

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentTestDownloadBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class downloadTestFragment :
    BaseFragment<FragmentTestDownloadBinding, DownloadTestViewModel>() {
    val TAG = "downloadTestFragment"

    /**
     * The view model is scoped to this fragment, so repeated calls return the same instance until
     * the fragment is destroyed. The fragment must be attached to an activity, or the !! throws.
     */
    override fun generateViewModel(): DownloadTestViewModel {
        val application = activity!!.application
        val factory = GeneralViewModelFactory(application)
        return ViewModelProvider(
            this,
            factory
        ).get(DownloadTestViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_test_download
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setViewNeededData() {
    }

    override fun doOtherTasks() {

    }
}
