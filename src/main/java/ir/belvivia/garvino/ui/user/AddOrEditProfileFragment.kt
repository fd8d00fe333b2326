/*
 * Lets the user create a new profile or edit an existing one, depending on the action in the
 * navigation arguments. In Add mode the name, type and age come from the arguments. In Edit mode
 * the profile is fetched by id and shown by an observer. Taps open pickers that report back
 * through viewModel.dialogCallbacks, and typed text and age changes go straight to the view model.
 * LiveData observers in startObserving redraw the fields. An avatar chosen on another screen
 * returns through this back-stack entry's saved state, and deletion sends the profile to the
 * delete screen as JSON.
 */
package ir.belvivia.garvino.ui.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import ir.garvino.android.data.UserProfile
import ir.garvino.android.data.local.AvatarItem
import ir.garvino.android.data.local.ProfileTypeModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.BaseImageUtils
import ir.garvino.android.utils.ProfileAgeType
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentEditProfileBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.ProfileAction
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.viewmodel.AddOrEditProfileViewModel
import ir.belvivia.garvino.viewmodel.SignInFlowViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

/**
 * The mode is kept in viewModel.action, and the setup, the observers and the type-field guard all
 * branch on it.
 */
class AddOrEditProfileFragment :
    BaseFragment<FragmentEditProfileBinding, AddOrEditProfileViewModel>() {
    override val needAuthorization: Boolean = true



    /**
     * Scoped to the activity, so every fragment of the same activity that asks for
     * SignInFlowViewModel gets this same instance; it is created on first access.
     */
    private val signInFlowViewModel: SignInFlowViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SignInFlowViewModel::class.java)
    }

    /**
     * Scoped to this fragment, with a factory that receives the Application.
     */
    override fun generateViewModel(): AddOrEditProfileViewModel {
        return ViewModelProvider(
            this,
            GeneralViewModelFactory(appCompatActivity.application)
        )[AddOrEditProfileViewModel::class.java]
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_edit_profile
    }

    /**
     * The arguments must be read first, because getProfileArguments sets viewModel.action, which
     * the branch below reads. In Edit mode it also attaches the profile observer before
     * editProfileOtherTask starts the fetch.
     */
    override fun doOtherTasks() {
        arguments?.let {
            getProfileArguments(it)
        }
        when (viewModel.action) {
            ProfileAction.Add -> {
                addProfileOtherTask()
            }
            ProfileAction.Edit -> {
                editProfileOtherTask()
            }
        }

        // The dialog gives no return value; the choice comes back through dialogCallbacks, and the
        // genderLiveData observer then renders it.
        viewDataBinding.editTextGender.setOnClickListener {
            DialogUtils.chooseGender(
                requireContext(),
                viewLifecycleOwner,
                viewModel.genderList,
                viewModel.genderLiveData.value!!,
                viewModel.dialogCallbacks
            )
        }

        viewDataBinding.editTextProfileType.setOnClickListener {
            // When the edited profile is the one currently in use, its type cannot be changed
            // here, so a toast is shown instead of the picker.
            if (viewModel.action == ProfileAction.Edit && viewModel.profileId == AccountUtils.profileModel?.profileId) {
                ToastUtils.showAdultEditAgeToast(requireActivity())
                return@setOnClickListener
            }
            DialogUtils.chooseProfileType(
                requireContext(),
                viewLifecycleOwner,
                viewModel.profileTypes,
                viewModel.typeLiveData.value!!,
                viewModel.dialogCallbacks
            )

        }

        viewDataBinding.editTextBirthday.setOnClickListener {
            DialogUtils.chooseBirthday(appCompatActivity, viewModel.birthdayLiveData.value, viewModel.dialogCallbacks)

        }


        // Turning the switch on opens the PIN sheet and turning it off removes the PIN. In both
        // cases the switch is reset to off at once, and only the pinLiveData observer turns it on,
        // when a PIN is stored.
        viewDataBinding.lockSwitch.setOnClickListener {
            if (viewDataBinding.lockSwitch.isChecked) {
                DialogUtils.showSetPinBottomSheet(childFragmentManager, viewModel.dialogCallbacks)
            }else{
                viewModel.removePin()
            }
            viewDataBinding.lockSwitch.isChecked = false
        }

        viewDataBinding.choosePictureLayout.setOnClickListener {
            // Uses the avatar picked in this session first, then the profile's saved avatar; the
            // picker gets null if neither exists.
            val imagePath = viewModel.avatarLiveData.value?.imagePath
                ?: (viewModel.profileLiveData.value as? UserProfile)?.avatar?.imagePath
            findNavController().navigate(
                AddOrEditProfileFragmentDirections.actionEditProfileToSelectProfileAvatar(
                    imagePath
                )
            )
        }

        // Only afterTextChanged does work, so each edit sends the full current text. Programmatic
        // setText calls also fire it, which is why setting the name in code sends it to the view
        // model again.
        viewDataBinding.inputUserName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.updateUserName(s?.toString() ?: "")
            }

        })

        viewDataBinding.profileAgeSlector.setOnAgeSelectListener {
            viewModel.updateAge(it)
        }

        viewDataBinding.buttonSaveProfile.setOnClickListener {
            viewModel.saveChanges()
        }

        // Gson serializes whatever profile is loaded. This button is hidden in Add mode and for
        // non-primary accounts.
        viewDataBinding.buttonDeleteProfile.setOnClickListener {
            val profileData = viewModel.profileLiveData.value
            val jsonString = Gson().toJson(profileData)
            findNavController().navigate(
                AddOrEditProfileFragmentDirections.actionEditProfileToDeleteProfile(
                    jsonString
                )
            )
        }

    }

    /**
     * The avatar screen's result arrives under "selected_avatar_item" in this entry's
     * savedStateHandle. Because the observation follows the view lifecycle, a recreated view would
     * see the same value again unless it is removed after use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<AvatarItem>("selected_avatar_item")
            ?.observe(viewLifecycleOwner) { selectedItem ->
                // اینجا selectedItem همون آبجکتی هست که کاربر انتخاب کرده
                viewModel.onChangePhotoSelected(selectedItem)

                // مهم: بعد از مصرف، مقدار پاک می‌شود تا دوباره مصرف نشود
                navController.currentBackStackEntry
                    ?.savedStateHandle
                    ?.remove<AvatarItem>("selected_avatar_item")
            }
    }


    /**
     * Add mode passes the age argument through toInt, so "7" becomes 7 and a missing age stays
     * null. Edit mode stores profileId before observing, so the later getProfileDetail call has
     * the id.
     */
    fun getProfileArguments(bundle: Bundle) {
        val safeArgs = AddOrEditProfileFragmentArgs.fromBundle(bundle)
        viewModel.action = ProfileAction.getAction(safeArgs.action)
        when (viewModel.action) {
            ProfileAction.Add -> {
                viewModel.updateType(AddOrEditProfileFragmentArgs.fromBundle(bundle).type)
                viewModel.updateAge(AddOrEditProfileFragmentArgs.fromBundle(bundle).age?.toInt())
                viewModel.updateUserName(AddOrEditProfileFragmentArgs.fromBundle(bundle).username)
            }
            ProfileAction.Edit -> {
                viewModel.profileId = AddOrEditProfileFragmentArgs.fromBundle(bundle).profileId
                observeEditStaff()
            }
        }
    }


    /**
     * getProfileDetail relies on the profileId stored by getProfileArguments; the result reaches
     * the screen through the observer from observeEditStaff.
     */
    fun editProfileOtherTask() {
        viewDataBinding.addEditProfileTitle.setText(R.string.title_fragment_edit_profile)
        viewModel.getProfileDetail()
        viewDataBinding.buttonBack.setText(R.string.back)
        viewDataBinding.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Shows the name and age that getProfileArguments has just put in the view model. Delete is
     * hidden because there is no saved profile yet, and back skips completing the profile instead
     * of popping.
     */
    fun addProfileOtherTask() {
        viewDataBinding.addEditProfileTitle.setText(R.string.title_fragment_add_profile)
        viewDataBinding.inputUserName.setText(viewModel.userName)
        viewDataBinding.profileAgeSlector.updateAge(viewModel.age)
        viewDataBinding.buttonDeleteProfile.visibility = View.GONE
        viewDataBinding.buttonBack.setText(R.string.complete_later)
        viewDataBinding.buttonBack.setOnClickListener {
            viewModel.skipCompleteProfile()
        }
    }

    override fun startObserving() {
        super.startObserving()

        // "male" and "female" get their labels; any other value, null included, shows the
        // no-gender label.
        viewModel.genderLiveData.observe(viewLifecycleOwner, Observer {
            viewDataBinding.editTextGender.setText(
                when (it) {
                    "male" -> {
                        R.string.gender_male
                    }
                    "female" -> {
                        R.string.gender_female
                    }
                    else -> {
                        R.string.gender_none
                    }
                }
            )
        })

        // ADULT hides the age slider and sets age -1, the same marker setProfileTypeAndAge uses
        // for adults. CHILD shows the slider and keeps the current age. Any other value leaves the
        // views unchanged.
        viewModel.typeLiveData.observe(viewLifecycleOwner, Observer {
            when (it.value) {
                ProfileUserNameInputFragment.TYPE.ADULT.toString() -> {
                    viewDataBinding.profileAgeSlector.visibility = View.GONE
                    viewModel.updateAge(-1)
                    viewDataBinding.editTextProfileType.setText(getString(R.string.adult))
                }
                ProfileUserNameInputFragment.TYPE.CHILD.toString() -> {
                    viewDataBinding.profileAgeSlector.visibility = View.VISIBLE
                    viewDataBinding.editTextProfileType.setText(getString(R.string.children))
                }
            }
        })

        viewModel.ageLiveData.observe(viewLifecycleOwner, Observer {
            viewDataBinding.profileAgeSlector.updateAge(it)
        })

        // The stored birthday is converted to a PersianCalendar so the field shows the Persian
        // short date.
        viewModel.birthdayLiveData.observe(viewLifecycleOwner, Observer {
            val persianCalendar = PersianCalendar(it.time)
            viewDataBinding.editTextBirthday.setText(persianCalendar.persianShortDate)
        })


        // A null PIN clears the switch, and any stored PIN checks it; this is the only place the
        // switch gets turned on.
        viewModel.pinLiveData.observe(viewLifecycleOwner, Observer {
            viewDataBinding.lockSwitch.isChecked = it != null
        })

        // Reflects only avatars picked in this session. The profile's own avatar is drawn by the
        // profile observer.
        viewModel.avatarLiveData.observe(viewLifecycleOwner, Observer {
            BaseImageUtils.displayUserPhoto(viewDataBinding.imageUserPhoto,it?.imagePath)
        })


    }


    /**
     * Registered only in Edit mode. A primary account may change type and age and delete any
     * profile except a primary one. Any other account gets both fields disabled and no delete
     * button.
     */
    fun observeEditStaff() {
        viewModel.profileLiveData.observe(viewLifecycleOwner, Observer {
            if (AccountUtils.profileModel?.isPrimary == true){
                viewDataBinding.buttonDeleteProfile.visibility = if (it.isPrimary) View.GONE else View.VISIBLE
                viewDataBinding.editTextProfileType.isEnabled = true
                viewDataBinding.profileAgeSlector.isEnabled = true
            }
            else{
                viewDataBinding.buttonDeleteProfile.visibility = View.GONE
                viewDataBinding.editTextProfileType.isEnabled = false
                viewDataBinding.profileAgeSlector.isEnabled = false
            }
            // The name is pushed to the view model before setting the text, and the text watcher
            // then sends the same value again. A name already typed is kept when the profile
            // re-emits, e.g. after returning from the avatar picker. In Edit mode the type is set
            // only from the profile, so an unset type marks its first emission.
            val firstLoad = viewModel.typeLiveData.value == null
            val name = viewModel.userName ?: it.name
            viewModel.updateUserName(name)
            viewDataBinding.inputUserName.setText(name)
            // A freshly picked avatar wins over the stored one, so an emission after returning
            // from the picker does not undo the choice.
            val image: String? = viewModel.avatarLiveData.value?.imagePath
                ?: it.avatar?.imagePath
            BaseImageUtils.displayUserPhoto(viewDataBinding.imageUserPhoto, image)
            // Type, age, gender, birthday and lock state are taken from the profile only until its
            // type is known, so local changes survive a re-emission.
            if (firstLoad) {
                setProfileTypeAndAge(it.profileAgeType)
                viewModel.updateGender(it.gender)
                viewModel.updateBirthday(it.birthDay)
                viewDataBinding.lockSwitch.isChecked = it.hasPin
            }

        })
    }

    /**
     * Maps the stored age bucket to the top age of that range, for example UNDER_7 gives age 7 and
     * type CHILD, while ADULT gives age -1 and hides the slider. A null or unknown bucket changes
     * nothing.
     */
    fun setProfileTypeAndAge(it: String?) {
        when (it) {
            ProfileAgeType.UNDER_3.value -> {
                viewDataBinding.profileAgeSlector.visibility = View.VISIBLE
                viewModel.updateAge(3)
                viewDataBinding.editTextProfileType.setText(getString(R.string.children))
                viewModel.updateProfileType("CHILD")
            }
            ProfileAgeType.UNDER_7.value -> {
                viewDataBinding.profileAgeSlector.visibility = View.VISIBLE
                viewModel.updateAge(7)
                viewDataBinding.editTextProfileType.setText(getString(R.string.children))
                viewModel.updateProfileType("CHILD")

            }
            ProfileAgeType.UNDER_12.value -> {
                viewDataBinding.profileAgeSlector.visibility = View.VISIBLE
                viewModel.updateAge(12)
                viewDataBinding.editTextProfileType.setText(getString(R.string.children))
                viewModel.updateProfileType("CHILD")

            }
            ProfileAgeType.UNDER_15.value -> {
                viewDataBinding.profileAgeSlector.visibility = View.VISIBLE
                viewModel.updateAge(15)
                viewDataBinding.editTextProfileType.setText(getString(R.string.children))
                viewModel.updateProfileType("CHILD")

            }
            ProfileAgeType.ADULT.value -> {
                viewDataBinding.profileAgeSlector.visibility = View.GONE
                viewModel.updateAge(-1)
                viewDataBinding.editTextProfileType.setText(getString(R.string.adult))
                viewModel.updateProfileType("ADULT")

            }
        }
    }

    /**
     * Gives the layout's binding expressions access to the view model.
     */
    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }


    /**
     * Handles the view model's one-off UI events; anything not matched here goes to the base
     * class.
     */
    override fun handleUiAction(action: UiActions) {
        when (action) {
            is UiActions.App.Authentication.Finish -> {
                //nothing
            }
            is UiActions.App.Authentication.OpenProfilePicker -> {
                findNavController().popBackStack()
            }

            is UiActions.App.EditProfile.ShowBirthdayPickerDialog -> {
                DialogUtils.chooseBirthday(appCompatActivity, action.birthday, viewModel.dialogCallbacks)
            }
            is UiActions.App.EditProfile.ShowProvincePickerDialog -> {
                DialogUtils.chooseProvince(
                    childFragmentManager,
                    action.selectedProvince,
                    viewModel.dialogCallbacks
                )
            }

            is UiActions.App.EditProfile.ShowCityPickerDialog -> {
                DialogUtils.chooseCity(
                    childFragmentManager,
                    action.selectedProvinceId,
                    action.selectedCity,
                    viewModel.dialogCallbacks
                )
            }

            is UiActions.App.EditProfile.ShowGenderPickerDialog -> {
                // Unlike the gender click handler, this passes the fragment itself as the
                // lifecycle owner, not viewLifecycleOwner.
                DialogUtils.chooseGender(
                    appCompatActivity,
                    this,
                    action.gendersList,
                    action.selectedGender,
                    viewModel.dialogCallbacks
                )
            }
            is UiActions.App.EditProfile.ShowOccupationPickerDialog -> {
                DialogUtils.chooseJob(
                    childFragmentManager,
                    action.selectedJob,
                    viewModel.dialogCallbacks
                )
            }

            is UiActions.App.EditProfile.NotifyUserUpdatedAndNavigateBack -> {
                // The toast is shown and the shared userViewModel is told about the update before
                // the screen pops back.
                ToastUtils.showSuccessfulEditToast(requireActivity())
                userViewModel.onUserUpdated()
                findNavController().popBackStack()

            }


            is UiActions.App.EditProfile.ShowProvinceNeededErrorDialog -> DialogUtils.showProvinceNeedToSelectedDialog(
                appCompatActivity,
                this
            )

            else -> super.handleUiAction(action)
        }
    }

}
