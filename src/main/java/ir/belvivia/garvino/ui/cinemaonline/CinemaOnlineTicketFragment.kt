/*
 * Shows the purchase screen for an online cinema ticket tied to one video id. It links a
 * screen-scoped view model, built from that id, with the shared main view model that runs in-app
 * purchases. generateViewModel needs videoId, so gatherDataFromArgument must run before it. The
 * main view model's failure, token and purchased signals are passed on to this screen's view model
 * or lead to navigation. The view model answers through UiActions, which handleUiAction turns into
 * dialogs, navigation or calls on the main view model. A discount state stream drives the
 * redeem-code field, the submit button and its loading indicator.
 */
package ir.belvivia.garvino.ui.cinemaonline

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentCinemaOnlineTicketBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.IntentUtils
import ir.belvivia.garvino.utils.PackageUtils
import ir.belvivia.garvino.viewmodel.CinemaOnlineTicketViewModel
import ir.belvivia.garvino.viewmodel.factory.CinemaOnlineTicketViewModelFactory

class CinemaOnlineTicketFragment :
    BaseFragment<FragmentCinemaOnlineTicketBinding, CinemaOnlineTicketViewModel>() {

    /**
     * Stays null when no arguments bundle is given; the purchase observer then goes back instead
     * of opening the video.
     */
    var videoId :String?=null
    /**
     * Read from the arguments and passed to the view model on every resume.
     */
    var referenceId :String?=null

    override fun getToolbar(): MaterialToolbar {
        return viewDataBinding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the PackageUtils call in onDestroy; requireContext is valid here because
        // onCreate runs only after the fragment is attached.
        PackageUtils.openIpgWhenNoStoreInstalled(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        PackageUtils.setStoreHeaderToDefaultOnPackageListDestroy()
    }

    override fun gatherDataFromArgument(arguments: Bundle?) {
        arguments?.let {
            // fromBundle is called once per field, so the bundle is parsed twice.
            videoId = CinemaOnlineTicketFragmentArgs.fromBundle(it).videoId
            referenceId = CinemaOnlineTicketFragmentArgs.fromBundle(it).referenceId
        }
    }

    override fun generateViewModel(): CinemaOnlineTicketViewModel {
        // The factory gets whatever videoId holds at this point, which is null if the arguments
        // have not been read yet.
        val viewModelFactory =
            CinemaOnlineTicketViewModelFactory(requireActivity().application, videoId)
        // Keyed to this fragment, so the view model lives as long as this screen's back stack
        // entry and survives configuration changes.
        return ViewModelProvider(
            this,
            viewModelFactory
        )[CinemaOnlineTicketViewModel::class.java]
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_cinema_online_ticket
    }

    /**
     * Built lazily, so one observer instance is registered. Only a true value acts: a non-blank id
     * opens the video, while a blank or null id goes back. In every true case the main view model
     * is then told the purchase was handled.
     */
    val packagePurchasedObserver: Observer<Boolean?> by lazy {
        Observer<Boolean?> {
            if (it == true) {
                videoId?.let { videoId ->
                    if (videoId.isNotBlank()) {
                        // Popping up to this screen inclusively removes it, so Back from the video
                        // detail does not return to the ticket page.
                        findNavController().navigate(
                            NavGraphDirections.actionGlobalVideoDetailFragment(
                                videoId
                            ), NavOptions.Builder()
                                .setPopUpTo(R.id.cinemaOnlineTicketFragment, true)
                                .build()
                        )
                    } else {
                        onBackButtonPressed()
                    }
                } ?: run {
                    onBackButtonPressed()
                }
                mainViewModel.onPurchaseHandled()
            }
        }
    }

    override fun startObserving() {
        super.startObserving()
        // Registered with the fragment itself as lifecycle owner, not viewLifecycleOwner, so it
        // keeps observing while the view is torn down and recreated.
        mainViewModel.packagePurchased.observe(
            this,
            packagePurchasedObserver
        )
        // Only a true value counts as a failure; false and null are ignored.
        mainViewModel.purchaseFailed.observe(this) {
            if (it == true) {
                viewModel.onInAppPurchaseFailed()
            }
        }
        // Any non-null token is handed to the view model to finish the in-app purchase.
        mainViewModel.purchaseToken.observe(this) {
            if (it != null) {
                viewModel.onInAppPurchaseDone(it)
            }
        }

        viewModel.navigateToVideoDetail.observe(this) { videoId ->
            if (videoId != null) {
                // Pops any existing video detail entry inclusively, so the detail screen replaces
                // it instead of stacking a second copy.
                findNavController().navigate(
                    NavGraphDirections.actionGlobalVideoDetailFragment(
                        videoId
                    ), NavOptions.Builder()
                        .setPopUpTo(R.id.videoDetailFragment, true)
                        .build()
                )
                // Reported after navigating, so the view model can clear the pending target.
                viewModel.onNavigatedToVideoDetail()
            }
        }

        // Each branch sets every view it cares about, so the result depends only on the latest
        // state and not on the order of earlier states.
        viewModel._discountState.observe(this) { state ->
            when (state) {
                CinemaOnlineTicketViewModel.DiscountButtonState.Disable -> {
                    setDiscountLoading(false)
                    viewDataBinding.textinputRedeemCodeLayout.visibility = View.VISIBLE
                    viewDataBinding.discountAppliedMessage.visibility = View.GONE
                    viewDataBinding.discountSubmitButton.isEnabled = false
                    viewDataBinding.discountSubmitButton.text =
                        getString(R.string.purchase_submit_discount_code_button)
                    viewDataBinding.discountSubmitButton.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            com.elsazo.core.R.color.appMercury
                        )
                    viewDataBinding.discountSubmitButton.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.appGray
                        )
                    )
                }

                CinemaOnlineTicketViewModel.DiscountButtonState.Enable -> {
                    setDiscountLoading(false)
                    viewDataBinding.textinputRedeemCodeLayout.visibility = View.VISIBLE
                    viewDataBinding.discountAppliedMessage.visibility = View.GONE
                    viewDataBinding.discountSubmitButton.isEnabled = true
                    viewDataBinding.discountSubmitButton.text =
                        getString(R.string.purchase_submit_discount_code_button)
                    viewDataBinding.discountSubmitButton.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.cinema_online_discount_bg
                        )
                    viewDataBinding.discountSubmitButton.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.cinema_online_discount_text_color
                        )
                    )
                }

                // Loading only swaps the button for the spinner; the field, text and colors keep
                // what the previous state set.
                CinemaOnlineTicketViewModel.DiscountButtonState.Loading -> {
                    setDiscountLoading(true)
                }

                // Error restores the field and hides the spinner, but it leaves the button's
                // enabled flag, text and colors as the previous state left them.
                CinemaOnlineTicketViewModel.DiscountButtonState.Error -> {
                    setDiscountLoading(false)
                    viewDataBinding.textinputRedeemCodeLayout.visibility = View.VISIBLE
                    viewDataBinding.discountAppliedMessage.visibility = View.GONE
                }

                CinemaOnlineTicketViewModel.DiscountButtonState.Applied -> {
                    setDiscountLoading(false)
                    // INVISIBLE keeps the field's space, so the applied message and button do not
                    // shift; the same button now offers cancelling the discount.
                    viewDataBinding.textinputRedeemCodeLayout.visibility = View.INVISIBLE
                    viewDataBinding.discountAppliedMessage.visibility = View.VISIBLE
                    viewDataBinding.discountSubmitButton.isEnabled = true
                    viewDataBinding.discountSubmitButton.text =
                        getString(R.string.purchase_cancel_discount_button)
                    viewDataBinding.discountSubmitButton.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.cinema_online_discount_button_error_bg
                        )
                    viewDataBinding.discountSubmitButton.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.cinema_online_discount_button_error_text_color
                        )
                    )
                }
            }
        }

    }

    /**
     * The button becomes INVISIBLE rather than GONE, so it keeps its layout space while the
     * spinner shows. The spinner is GONE when idle.
     */
    fun setDiscountLoading(loading: Boolean) {
        viewDataBinding.discountSubmitButton.visibility = if (loading) {
            View.INVISIBLE
        } else View.VISIBLE

        viewDataBinding.discountLoading.visibility = if (loading) {
            View.VISIBLE
        } else View.GONE

    }

    /**
     * Actions not matched here close any loading dialog first and then go to the base class.
     */
    override fun handleUiAction(action: UiActions) {
        when (action) {
            is UiActions.App.ShowLoading -> {
                // action.show decides whether the loading dialog is shown or hidden.
                DialogUtils.showLoadingDialog(requireActivity(), action.show, "light")
            }
            is UiActions.App.Purchase.ShowMessage -> {
                DialogUtils.showMessageDialog(
                    requireActivity(),
                    this,
                    action.messageModel,
                    null,
                    "light"
                )
            }
            is UiActions.App.PackagesList.HideKeyboard -> {
                UiUtils.hideKeyboard(viewDataBinding.root)
            }
            is UiActions.App.PackagesList.OnBackButtonClicked -> {
                // Back is a plain pop of this screen, unlike the purchase path, which replaces it
                // with the video detail.
                findNavController().popBackStack()
            }
            is UiActions.App.PackagesList.OnSupportButtonClicked -> {
                findNavController().navigate(R.id.action_cinemaOnlineTicketFragment_to_supportFragment)
            }
            is UiActions.App.Purchase.OpenWebPage -> {
                IntentUtils.openWebPage(activity, action.url)
            }
            is UiActions.App.Purchase.ShowInstallAppMessage -> {
                DialogUtils.askToInstallMarketApp(
                    requireActivity(),
                    this,
                    viewModel.dialogCallbacks,
                    "light"
                )
            }
            is UiActions.App.Purchase.ShowTicketVoucherSuccessMessage -> {
                videoId?.let {
                    // Skipped silently when videoId is null.
                    DialogUtils.showCinemaOnlineConfirmPurchaseDialog(childFragmentManager, it)
                }
            }
            is UiActions.App.Purchase.AskMainViewModelToPurchase -> {
                // The purchase itself runs in the main view model; its outcome returns through the
                // observers in startObserving.
                mainViewModel.onProductSelectedToPurchase(action.productModel)
            }
            is UiActions.App.Purchase.ShowSuccessPurchaseMessage -> {
                DialogUtils.showSuccessPurchase(
                    requireActivity(),
                    this,
                    action.messageModel,
                    viewModel.dialogCallbacks,
                    "light"
                )
            }
            is UiActions.App.Purchase.NotifyMainViewModelPackagePurchasedAndPopBack -> {
                // The main view model then flags the package as purchased, which
                // packagePurchasedObserver turns into navigation.
                mainViewModel.onPackagePurchased()
            }
            is UiActions.App.Purchase.NotifyMainViewModelConsumeToken -> {
                mainViewModel.consumeProduct(action.token)
            }
            else -> {
                DialogUtils.hideLoadingDialog()
                super.handleUiAction(action)
            }
        }
    }

    override fun doOtherTasks() {
        // Keep the discount layout above the keyboard or the system bars, whichever is higher
        ViewCompat.setOnApplyWindowInsetsListener(
            viewDataBinding.discountLayout
        ) { view: View, windowInsets: WindowInsetsCompat ->
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The keyboard inset gets a fixed 256 added, so the padding never falls below 256.
            // With no keyboard and a 48 bottom bar, max(256, 48) gives 256. With an 800 keyboard
            // it gives max(1056, 48), which is 1056.
            val bottomSystemBar = Math.max(imeInsets.bottom + 256, statusBarInsets.bottom)
            view.setPadding(
                view.paddingLeft, view.paddingTop, view.paddingRight, bottomSystemBar
            )
            // Returns the insets unconsumed, so child views still receive them.
            windowInsets
        }

        AccountUtils.userModel?.let {
            val phone = it.cellPhone
            // With no user or an empty phone number, the title keeps its visibility from the
            // layout.
            if (phone != null && phone.isNotEmpty()) {
                viewDataBinding.userPhoneTitle.text = phone
                viewDataBinding.userPhoneTitle.visibility = View.VISIBLE
            }
        }
    }

    override fun setViewNeededData() {
        // Binds the view model to the layout, so the layout can read its data and call it.
        viewDataBinding.setViewModel(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one and returns from other apps or pages, so
        // the view model gets referenceId each time.
        viewModel.onFragmentResumed(referenceId)
    }

}
