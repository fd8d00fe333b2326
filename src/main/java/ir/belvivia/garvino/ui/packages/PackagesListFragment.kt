/*
 * Shows the list of purchasable packages by joining a PackagesListViewModel scoped to this
 * fragment with the shared mainViewModel, which handles in-app purchases. videoId is read from the
 * arguments in gatherDataFromArgument and passed to the view model factory, so it must be set
 * before generateViewModel runs. startObserving forwards purchase results, failures and tokens
 * from mainViewModel to the list view model. The list view model sends back UiActions, which
 * handleUiAction turns into dialogs, navigation or calls to mainViewModel. doOtherTasks then sets
 * up the list, the phone title, any discount code and any deep-link query.
 */
package ir.belvivia.garvino.ui.packages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.TimeUtils
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.PackagesAdapter
import ir.belvivia.garvino.databinding.FragmentPackagesListBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.utils.DateUtils
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.IntentUtils
import ir.belvivia.garvino.utils.ListUtils
import ir.belvivia.garvino.utils.PackageUtils
import ir.belvivia.garvino.utils.StoreUtils
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.viewmodel.PackagesListViewModel
import ir.belvivia.garvino.viewmodel.factory.PackagesListViewModelFactory

class PackagesListFragment : BaseListFragment<FragmentPackagesListBinding, PackagesListViewModel>() {

    private var videoId: String? = null
    private var referenceId: String? = null
    private var discountCode: String? = null
    private var deepLinkQuery: String? = null

    /**
     * Built lazily because it needs viewModel. It takes three handlers: row clicks from the view
     * model, one that opens the agreement page in a browser, and one that scrolls the list back to
     * the top.
     */
    private val packagesAdapter: PackagesAdapter by lazy {
        PackagesAdapter(
            viewModel.rowClickListener, {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://garvino.ir/dd-agreement"))
                requireContext().startActivity(intent)
            }, {
                // Posting defers the scroll until the recycler has handled its pending updates, so
                // position 0 refers to the new list contents.
                viewDataBinding.recycler.post {
                    viewDataBinding.recycler.scrollToPosition(0)
                }
            })
    }

    private val rowsObserver by lazy {
        Observer<Any> {
            // Rows arrive untyped and are cast to a list, so any value that is not a List throws a
            // ClassCastException here.
            packagesAdapter.submitItem(it as List<Any>)
        }
    }
    private val packagePurchasedObserver: Observer<Boolean?> by lazy {
        Observer<Boolean?> {
            // Only an explicit true acts; null and false are ignored.
            if(it == true) {
                // Returns true only if the home destination is on the back stack, in which case
                // everything above it is popped and home is kept.
                val isPrevFragmentHome =
                    findNavController().popBackStack(R.id.action_home, false)

                if (!isPrevFragmentHome) {
                    // When home was not on the stack, the whole nav_graph is popped inclusively
                    // before navigating home, so pressing back cannot return to this list.
                    val navOptions =
                        NavOptions.Builder().setPopUpTo(R.id.nav_graph, true, false)
                            .build()
                    findNavController().navigate(
                        PackagesListFragmentDirections.actionGlobalHome(),
                        navOptions
                    )
                }
            }
        }
    }

    override fun getToolbar(): MaterialToolbar? {
        return viewDataBinding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PackageUtils.openIpgWhenNoStoreInstalled(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        PackageUtils.setStoreHeaderToDefaultOnPackageListDestroy()
    }

    override fun gatherDataFromArgument(arguments: Bundle?) {
        // With null arguments this block is skipped, so all four fields stay null.
        arguments?.let {

            // The query of the launching activity's intent URI is used only when STORE_NAME is
            // "none". Otherwise it is null, and doOtherTasks passes it on as null.
            deepLinkQuery = if(StoreUtils.STORE_NAME == "none") {
                requireActivity().intent.data?.query
            } else {
                null
            }

            videoId = PackagesListFragmentArgs.fromBundle(it).videoId
            referenceId = PackagesListFragmentArgs.fromBundle(it).referenceId
            discountCode = PackagesListFragmentArgs.fromBundle(it).discountCode
        }
    }

    override fun generateViewModel(): PackagesListViewModel {
        val factory = PackagesListViewModelFactory(requireActivity().application, videoId)
        // Scoping the provider to this fragment reuses the same view model across configuration
        // changes, so the videoId from the first creation is kept.
        return ViewModelProvider(this, factory)
            .get(PackagesListViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_packages_list
    }

    override fun startObserving() {
        super.startObserving()

        // These observers use the fragment's own lifecycle rather than viewLifecycleOwner, which
        // the navigation event below uses.
        viewModel.adapterRows.observe(this, rowsObserver)
        mainViewModel.packagePurchased.observe(this, packagePurchasedObserver)

        mainViewModel.purchaseFailed.observe(this, {
            if(it == true) {
                viewModel.onInAppPurchaseFailed()
            }
        })

        // Only a non-null token is forwarded, as the completed in-app purchase.
        mainViewModel.purchaseToken.observe(this, {
            it?.let {
                viewModel.onInAppPurchaseDone(it)
            }
        })

        viewModel.onNavigationLiveEvent.observe(viewLifecycleOwner, {
            // Navigation requests from the list view model are passed to mainViewModel with a null
            // second argument.
            it?.let { navigation -> mainViewModel.onNavigationNeeded(navigation, null) }
        })

    }

    override fun handleUiAction(action: UiActions) {
        when (action) {
            is UiActions.App.ShowLoading -> {
                DialogUtils.showLoadingDialog(requireActivity(), action.show, "light")
            }
            is UiActions.App.Purchase.ShowMessage -> {
                DialogUtils.showMessageDialog(requireActivity(), this, action.messageModel, theme = "light")
            }
            is UiActions.App.PackagesList.HideKeyboard -> {
                UiUtils.hideKeyboard(viewDataBinding.root)
            }
            is UiActions.App.PackagesList.ShowSubscriptionNotValidDialog -> {
                DialogUtils.showSubscriptionRemainDaysDialog(
                        requireActivity(),
                        this,
                        action.model.title,
                        action.model.bodyMessage,
                        action.model.days
                )
            }
            is UiActions.App.PackagesList.OnBackButtonClicked -> {
                findNavController().popBackStack()
            }
            is UiActions.App.PackagesList.OnSupportButtonClicked -> {
                findNavController().navigate(R.id.action_packageListFragment_to_supportFragment)
            }
            is UiActions.App.Purchase.OpenWebPage -> {
                IntentUtils.openWebPage(activity, action.url)
            }
            is UiActions.App.Purchase.ShowInstallAppMessage -> {
                DialogUtils.askToInstallMarketApp(requireActivity(), this, viewModel.dialogCallbacks, "light")
            }
            is UiActions.App.Purchase.AskMainViewModelToPurchase -> {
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
                mainViewModel.onPackagePurchased()
            }
            is UiActions.App.Purchase.NotifyMainViewModelConsumeToken -> {
                mainViewModel.consumeProduct(action.token)
            }
            is UiActions.App.Purchase.ShowVoucherSuccessMessage -> {

                DialogUtils.showVoucherSuccessDialog(
                        requireContext(),
                        viewLifecycleOwner,
                        action.model.title ?: "",
                        TimeUtils.allSecondsToDurationWords(action.model.totalSecond?.substringBefore(".")?.toInt()!!),
                        DateUtils.convertDateToJalai(action.model.activeFrom!!),
                        DateUtils.convertDateToJalai(action.model.activeTo!!)
                ) {
                    // Runs when the voucher dialog finishes and sends the user to the home
                    // destination.
                    findNavController().navigate(R.id.action_global_home)
                }

            }
            is UiActions.App.PackagesList.OnApplyDiscountError -> {
                ToastUtils.showApplyDiscountError(requireActivity(), action.message)
            }
            else -> {
                super.handleUiAction(action)
            }
        }
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        // Returning null means this screen has no swipe-to-refresh layout.
        return null
    }

    override fun doOtherTasks() {
        // An empty listener makes the message view clickable, so taps on it are consumed there
        // instead of reaching views underneath.
        viewDataBinding.messageView.setOnClickListener {}
        // Show user phone title
        AccountUtils.userModel?.let {
            // The title is shown only when a user model with a non-empty cellPhone exists;
            // otherwise its visibility stays as set in the layout.
            it.cellPhone?.let { x ->
                if (x.isNotEmpty()) {
                    viewDataBinding.userPhoneTitle.text = formatMsisdnToLocal(msisdn = x)
                    viewDataBinding.userPhoneTitle.visibility = View.VISIBLE
                }
            }
        }


        viewDataBinding.recycler.apply {
            adapter = packagesAdapter
            addItemDecoration(
                    ListUtils.getSpaceDivider(requireActivity(), sizeResId = R.dimen.list_inner_space_large)
            )
        }

        discountCode?.let {
            // A discount code is applied automatically only when it is non-blank and
            // checkIfStoresInstalled returns false.
            if (!it.isBlank() && !PackageUtils.checkIfStoresInstalled(requireContext())) {
                viewModel.applyDiscountCode(it)
            }
        }

        viewModel.setDeeplinkQuery(deepLinkQuery)

    }

    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including on returning from a web page or dialog, so the view
        // model can re-check using referenceId each time.
        viewModel.onFragmentResumed(referenceId)
    }

    /**
     * Strips every non-digit and then normalises to a leading 0. For example, "+98 912 345 6789"
     * gives "989123456789", which is 12 digits starting with 98, so the result is "09123456789".
     * "9123456789" also becomes "09123456789". Any other shape, such as "98123", is returned as
     * its digits only.
     */
    fun formatMsisdnToLocal(msisdn: String): String {
        val digits = buildString {
            for (ch in msisdn) {
                if (ch.isDigit()) append(ch)
            }
        }

        return when {
            digits.startsWith("98") && digits.length == 12 -> "0" + digits.substring(2)
            !digits.startsWith("0") && digits.length == 10 && digits.startsWith("9") ->
                "0$digits"
            else -> digits
        }
    }
}
