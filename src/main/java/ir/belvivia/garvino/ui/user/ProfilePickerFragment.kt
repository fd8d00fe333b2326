/*
 * Shows the account's profiles as a vertical list of row views where the user can switch to a
 * profile, edit one, add one or sign out. doOtherTasks reads the isManager argument, asks the view
 * model for profiles and sets the header. startObserving rebuilds the list each time
 * profileListLiveData emits. Tapping a profile goes straight home, opens PIN entry, or asks the
 * view model to switch, and the view model reports back through handleUiAction. Activity-scoped
 * SignInFlowViewModel and HomeViewModel share state with other fragments of the same activity, and
 * AccountUtils.profileModel supplies the current profile.
 */
package ir.belvivia.garvino.ui.user

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import ir.garvino.android.data.UserProfile
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.utils.isKids
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentProfilePickerBinding
import ir.belvivia.garvino.ui.BaseMainActivity
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.ui.user.listitem.ProfileListItemView
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks
import ir.belvivia.garvino.viewmodel.HomeViewModel
import ir.belvivia.garvino.viewmodel.ProfilePickerViewModel
import ir.belvivia.garvino.viewmodel.SignInFlowViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class ProfilePickerFragment : BaseFragment<FragmentProfilePickerBinding, ProfilePickerViewModel>() {

    /**
     * Activity-scoped, so state such as videoContentId is shared with other fragments hosted by
     * the same activity.
     */
    val signInFlowViewModel: SignInFlowViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SignInFlowViewModel::class.java)
    }

    val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    /**
     * Fragment-scoped instance, built through GeneralViewModelFactory from the Application.
     */
    override fun generateViewModel(): ProfilePickerViewModel {
        val activity = this.requireActivity().application
        val model = GeneralViewModelFactory(
            activity
        )
        return ViewModelProvider(this, model).get(ProfilePickerViewModel::class.java)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_profile_picker

    /**
     * In picker mode (isManager false) a back press does nothing here.
     */
    override fun onBackButtonPressed() {
        if (viewModel.isManager) {
            findNavController().popBackStack()
        }
    }

    /**
     * isManager must be read from the arguments before the visibility and title branch below; with
     * no arguments it keeps the view model's current value.
     */
    override fun doOtherTasks() {
        arguments?.let {
            viewModel.isManager = ProfilePickerFragmentArgs.fromBundle(it).isManager
        }
        viewDataBinding.backIconButton.setOnClickListener {
            findNavController().popBackStack()
        }
        viewModel.getUserProfiles()
        if (viewModel.isManager) {
            viewDataBinding.backIconButton.visibility = View.VISIBLE
            viewDataBinding.titleTextView.text = getString(R.string.profile_row_manage_profile)
        } else {
            viewDataBinding.backIconButton.visibility = View.INVISIBLE
            viewDataBinding.titleTextView.text = getString(R.string.who_watched)
        }

        viewDataBinding.logoutButton.setOnClickListener {
            DialogUtils.askToSignOut(object : SimpleDialogCallbacks() {
                override fun onSignOutSelected() {
                    viewModel.signOutUser()
                }
            }, childFragmentManager)
        }
    }

    /**
     * Success flags HomeViewModel to refresh before leaving, and sign-out pops back to
     * R.id.action_home without removing it; every other action goes to the base handler.
     */
    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.ProfilePicker.SwitchProfileSuccess -> {
                homeViewModel.needRefresh = true
                backToHome(actions.isKids)
            }

            is UiActions.Profile.NotifyUserViewModelToSignOutAndExit -> {
                userViewModel.onUserSignedOut()
                findNavController().popBackStack(R.id.action_home, false)
            }

            else -> {
                super.handleUiAction(actions)
            }
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun startObserving() {
        super.startObserving()
        // The container is cleared first so each emission replaces the rows instead of appending
        // to them.
        viewModel.profileListLiveData.observe(viewLifecycleOwner, {
            viewDataBinding.listContainerLayout.removeAllViews()
            setupViews(it)
        })
    }

    /**
     * Adds one row per profile, marking the row whose id matches the current profile. It then
     * appends an "add profile" row when fewer than three profiles exist and the current profile is
     * primary or none is set. For example, two profiles with a primary profile active gives three
     * rows, and three profiles gives no add row. A null list skips the loop and can still show the
     * add row.
     */
    fun setupViews(list: List<UserProfile>?) {
        list?.forEach { profile ->
            ProfileListItemView(requireContext(), null).apply {
                val showSettingButton = showSettingButtonCondition(profile.profileId)
                setupView(profile, profile.profileId == AccountUtils.profileModel?.profileId, showSettingButton) {
                    navigateToEditProfile(profile.profileId)
                }
                setOnClickListener {
                    onSwitchProfile(profile)
                }
                addToList(this)
            }
        }
        // For a null list isNullOrEmpty short-circuits, so list.size is never read.
        if (list.isNullOrEmpty() || list.size < 3) {
            if (AccountUtils.profileModel == null || AccountUtils.profileModel?.isPrimary == true) {
                ProfileListItemView(requireContext(), null).apply {
                    setupView(
                        getString(R.string.add_profile),
                        R.drawable.ic_add_profile,
                        getString(R.string.max_profile),
                    )
                    setOnClickListener {
                        DialogUtils.showChooseProfileTypeBottomSheet(childFragmentManager) {
                            findNavController().navigate(
                                ProfilePickerFragmentDirections.actionProfilePickerToProfileUserNameInput(
                                    it.toString()
                                )
                            )
                        }
                    }
                    addToList(this)
                }
            }
        }
    }

    /**
     * A primary profile gets the settings button on every row, and any other profile only on its
     * own row. For example, if the current non-primary id is "b", row "b" gives true and row "a"
     * false. With no current profile the result is false.
     */
    fun showSettingButtonCondition(profileId: String): Boolean {
        return AccountUtils.profileModel?.isPrimary == true || AccountUtils.profileModel?.profileId == profileId
    }

    /**
     * Each row fills the width with 32 dp side margins and 12 dp top and bottom margins, converted
     * to pixels for the screen density.
     */
    fun addToList(view: ProfileListItemView) {
        viewDataBinding.listContainerLayout.addView(
            view, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                val horizontalMargin = UiUtils.convertDpToPixel(requireContext(), 32)
                val verticalMargin = UiUtils.convertDpToPixel(requireContext(), 12)
                setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
            }
        )
    }


    /**
     * Passes "Edit" and three empty strings for the destination's remaining arguments.
     */
    fun navigateToEditProfile(profileId: String) {
        findNavController().navigate(
            ProfilePickerFragmentDirections.actionProfilePickerFragmentToEditProfileFragment(
                profileId, "Edit", "", "", ""
            )
        )
    }

    /**
     * Tapping the already active profile skips switching. A PIN-protected profile is serialized
     * with Gson and handed to the PIN screen. Otherwise the view model switches with a null second
     * argument.
     */
    fun onSwitchProfile(profile: UserProfile) {
        if (AccountUtils.profileModel?.profileId == profile.profileId) {
            backToHome(profile.profileAgeType.isKids())
        } else {
            if (profile.hasPin) {
                findNavController().navigate(
                    ProfilePickerFragmentDirections.actionProfilePickerToProfileEnterPin(
                        Gson().toJson(profile)
                    )
                )
            } else {
                viewModel.switchProfile(profile, null)
            }
        }
    }

    /**
     * If a video content id is pending, the sign-in flow is completed and nothing here navigates.
     * Otherwise the back stack is cleared, home is opened, and then either the packages list opens
     * with the stored discount code, or, for a kids profile, a fixed category opens.
     */
    fun backToHome(isKids: Boolean) {
        if (!signInFlowViewModel.videoContentId.isNullOrEmpty()) {
            signInFlowViewModel.authenticationCompleted()
        } else {
            userViewModel.onUserSignedIn()
            findNavController().run {
                // inclusive true also removes the start destination, so home becomes the only
                // root.
                popBackStack(this.graph.startDestinationId, true)
                navigate(NavGraphDirections.actionGlobalHome())
            }
            val activity = requireActivity() as BaseMainActivity
            if (activity.navigateToPackagesAfterSingin == true) {
                // Cleared before navigating, so later returns home don't redirect to packages
                // again.
                activity.navigateToPackagesAfterSingin = null
                findNavController().navigate(
                    NavGraphDirections.actionGlobalPackagesListFragment().apply {
                        setDiscountCode(activity.receivedDiscount)
                        // setDiscountCode has already copied the value into the arguments before
                        // the field is cleared.
                        activity.receivedDiscount = null
                    }
                )
            } else {
                if (isKids) {
                    findNavController().navigate(
                        NavGraphDirections.actionGlobalCategoryDetailFragment(
                            "9F36B765-9219-41CC-9D6B-FA56B22CD9BE"
                        )
                    )
                }
            }
        }
    }
}
