/*
 * Shows avatar categories as rows and hands the tapped avatar back to the screen that opened this
 * one. The path of the avatar already chosen comes from the navigation arguments. The view model's
 * categories are flattened by buildRows and passed to the adapter together with that path. A tap
 * stores the clicked item in the previous back stack entry's saved state under
 * "selected_avatar_item" and then pops back, so the calling screen reads its result from that key.
 */
package ir.belvivia.garvino.ui.user

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentSelectProfileAvatarBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.viewmodel.SelectProfileAvatarViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory
import ir.belvivia.garvino.ui.user.adapter.AvatarRowUi
import ir.belvivia.garvino.ui.user.adapter.AvatarRowsAdapter

class SelectProfileAvatarFragment : BaseFragment<FragmentSelectProfileAvatarBinding, SelectProfileAvatarViewModel>() {
    private var selectedItemPath: String? = null
    override val needAuthorization = true
    /**
     * Lazy, so the adapter is first created when setupRv or the categories observer uses it, and
     * then reused for every later submitRows call.
     */
    private val adapter by lazy {
        AvatarRowsAdapter { clicked ->
            clicked.imagePath
            // With no previous back stack entry the safe calls store nothing, but the pop below
            // still runs.
            findNavController().previousBackStackEntry
                ?.savedStateHandle
                ?.set("selected_avatar_item", clicked)
            findNavController().popBackStack()
        }
    }

    override fun generateViewModel(): SelectProfileAvatarViewModel {
        val application = requireActivity().application
        val viewModelFactory = GeneralViewModelFactory(application)
        return ViewModelProvider(this, viewModelFactory).get(SelectProfileAvatarViewModel::class.java)
    }

    override fun getLayoutResource() = R.layout.fragment_select_profile_avatar

    override fun doOtherTasks() {
        arguments?.let {
            SelectProfileAvatarFragmentArgs.fromBundle(it).let {
                selectedItemPath = it.path
            }
        }


        viewDataBinding.backIconButton.setOnClickListener {
            // Sends the press to the activity's back dispatcher, so this button acts like system
            // back and returns without setting any result.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        setupRv()

    }

    private fun setupRv() {
        viewDataBinding.avatarsRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            // With no item animator, rows that are submitted again are redrawn without change
            // animations.
            itemAnimator = null
            adapter = this@SelectProfileAvatarFragment.adapter
        }


    }

    override fun startObserving() {
        super.startObserving()
        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            val rows = buildRows(categories)
            // Every new categories list rebuilds all rows; the selected path goes with them so the
            // adapter can mark the current avatar.
            adapter.submitRows(rows, selectedItemPath)
        }

    }




    override fun setViewNeededData() {

        return viewDataBinding.setViewModel(viewModel)
    }

    // Splits each category into rows of up to three avatars; only a category's first row carries its title.
    private fun buildRows(
        categories: List<ir.garvino.android.data.local.AvatarCategory>,
    ) :List<AvatarRowUi>{
        val rows = arrayListOf<AvatarRowUi>()
        categories.forEach { category ->
            val items = category.avatars ?: emptyList()
            // A category with 7 avatars gives chunks of 3, 3 and 1, so three rows with the title
            // only on the first. A null or empty avatar list gives no rows, so that category's
            // title never appears.
            items.chunked(3).forEachIndexed  { index, chunk ->
                rows.add(
                    AvatarRowUi(
                        title = if (index == 0) category.title else null,
                        items = chunk
                    )
                )
            }

        }
        return rows
    }

}
