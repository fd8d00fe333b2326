/*
 * Shows the online cinema info screen. It creates an OnlineCinemaInfoViewModel through
 * GeneralViewModelFactory, scoped to this fragment. It gives BaseFragment the layout and the
 * toolbar, and binds the view model into the layout. doOtherTasks adds no extra setup.
 */
package ir.belvivia.garvino.ui.videos

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentOnlineCinemaInfoBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.viewmodel.OnlineCinemaInfoViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class OnlineCinemaInfoFragment :
    BaseFragment<FragmentOnlineCinemaInfoBinding, OnlineCinemaInfoViewModel>() {

    /**
     * The factory is built from the activity's application. ViewModelProvider reuses the existing
     * instance for this fragment when there is one.
     */
    override fun generateViewModel(): OnlineCinemaInfoViewModel {
        val application = requireActivity().application
        val factory = GeneralViewModelFactory(application)
        return ViewModelProvider(this, factory).get(OnlineCinemaInfoViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_online_cinema_info
    }

    override fun getToolbar(): MaterialToolbar {
        return viewDataBinding.toolbar
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun doOtherTasks() {

    }
}
