/*
 * The abstract host activity for the app's navigation graph, turning UiActions from several view
 * models into navigation, dialogs, toasts, Firebase Messaging calls and billing hooks that
 * subclasses implement. It also shows the bottom navigation bar only on top-level destinations.
 * onCreate runs a one-time download-path migration and asks for notification permission.
 * gatherDataFromIntent records a notification payload and a download-list flag, which doOtherTasks
 * acts on after it assigns navController and wires the bottom bar. onNewIntent handles the same
 * notification extras for an activity that is already running, but only once navController exists.
 * App background and foreground callbacks are forwarded to the view models.
 */
package ir.belvivia.garvino.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import dev.elsazo.android.player.ui.ElsazoPlayerActivity
import dev.elsazo.android.ui.ElsazoFragment
import ir.garvino.android.data.Category
import ir.garvino.android.data.NavigationConfigurationModel
import ir.garvino.android.data.ProductModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.libraries.analytics.AdTraceHelper
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.ConfigUtils
import ir.garvino.android.utils.FcmUtils
import ir.garvino.android.utils.GsonUtils
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.AppLifecycleListener
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.ActivityMainBinding
import ir.belvivia.garvino.debug.NetworkDebug
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.TypeListener
import ir.belvivia.garvino.ui.download.newVersion.DownloadVideoListFragmentNew
import ir.belvivia.garvino.ui.user.ActivationCodeFragmentDirections
import ir.belvivia.garvino.ui.user.ActivationCodeFromProfileFragmentDirections
import ir.belvivia.garvino.ui.user.ActiveSessionsFragmentDirections
import ir.belvivia.garvino.ui.user.ChangePasswordFromProfileFragmentDirections
import ir.belvivia.garvino.ui.user.EnterPasswordFragmentDirections
import ir.belvivia.garvino.ui.user.SignInFragmentDirections
import ir.belvivia.garvino.utils.DeviceUtils
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.IntentUtils
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.utils.getCurrentNavigationFragment
import ir.belvivia.garvino.utils.onNavDestinationSelected
import ir.belvivia.garvino.utils.download.DownloadManagerUtils
import ir.belvivia.garvino.viewmodel.BaseMainViewModel
import ir.belvivia.garvino.viewmodel.HomeViewModel
import ir.belvivia.garvino.viewmodel.MainViewModel
import ir.belvivia.garvino.viewmodel.SignInFlowViewModel
import ir.belvivia.garvino.viewmodel.UserViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory
import ir.belvivia.garvino.workmanager.data.database.DownloadedMoviesDatabase
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded
import ir.belvivia.garvino.workmanager.data.repository.DownloadRepositoryImp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Subclasses must supply handleActivityResult, purchaseProduct and consumeProduct, which are
 * reached only through the matching UiActions. The activity registers itself as destination
 * listener in doOtherTasks, and as lifecycle callback through MyApplication.setCallbacks.
 */
abstract class BaseMainActivity: ElsazoPlayerActivity(),
    NavController.OnDestinationChangedListener, AppLifecycleListener {

    /**
     * Set to true only by the signed-out NavigateToPackages branch. Nothing in this class reads or
     * resets it, so other code is expected to read it after sign-in.
     */
    var navigateToPackagesAfterSingin: Boolean? = null

    /**
     * Built on first access from the downloaded-movies database, which is obtained with the
     * application context rather than the activity.
     */
    private val downloadRepository: DownloadRepositoryImp by lazy {
        val database = DownloadedMoviesDatabase.getDatabase(applicationContext)
        DownloadRepositoryImp(database)
    }

    private val TAG = "BaseMainActivity>>>"

    /**
     * Assigned in doOtherTasks, so any navigateTo call before then throws
     * UninitializedPropertyAccessException. onNewIntent checks isInitialized for this reason.
     */
    lateinit var navController: NavController

    /**
     * Set by gatherDataFromIntent when the notification extra asks for the download list, then
     * read and reset to false in doOtherTasks so the navigation happens once.
     */
    var navigateToDownloadList: Boolean = false

    /**
     * Discount code saved together with navigateToPackagesAfterSingin, so the packages screen can
     * still receive it after the user signs in.
     */
    var receivedDiscount: String? = null

    /**
     * Activity-scoped, so any fragment that asks this activity's ViewModelProvider for
     * SignInFlowViewModel gets this same instance and the actions it emits.
     */
    private val signInFlowViewModel: SignInFlowViewModel by lazy {
        val viewModelFactory =
            GeneralViewModelFactory(application)
        ViewModelProvider(
            this, viewModelFactory
        )[SignInFlowViewModel::class.java]
    }

    private val userViewModel: UserViewModel by lazy {
        val viewModelFactory =
            GeneralViewModelFactory(application)
        ViewModelProvider(
            this, viewModelFactory
        )[UserViewModel::class.java]
    }

    /**
     * Built from viewModelStore instead of the activity as owner; both resolve to the activity's
     * store, so instances are still shared per class.
     */
    private val homeViewModel: HomeViewModel by lazy {
        val viewModelFactory =
            GeneralViewModelFactory(application)
        ViewModelProvider(
            viewModelStore, viewModelFactory
        )[HomeViewModel::class.java]
    }

    /**
     * Menu item ids that double as destination ids; on any destination outside this set,
     * onDestinationChanged hides the bottom bar.
     */
    private val topLevelDestinations = setOf(
        R.id.action_home,
        R.id.action_search,
        R.id.action_categories
    )

    /**
     * Parsed from the "navigation" extra by gatherDataFromIntent and passed to
     * MainViewModel.onStartedFromNotification at the end of doOtherTasks.
     */
    var navigationConfigurationModel: NavigationConfigurationModel.WithUrl? = null

    /**
     * Non-cancelable dialog using the sync_db_alert layout, created only on first access.
     */
    private val alertDialog by lazy {
        AlertDialog.Builder(this).setCancelable(false).setView(R.layout.sync_db_alert).create()
    }

    override val layoutResource get() = R.layout.activity_main

    /**
     * Uses the same GeneralViewModelFactory as the other view models, with the activity as the
     * scope.
     */
    override fun generateViewModel(): MainViewModel {
        val viewModelFactory =
            GeneralViewModelFactory(application)
        return ViewModelProvider(
            this, viewModelFactory
        )[MainViewModel::class.java]
    }

    /**
     * No toolbar is supplied to the base class.
     */
    override val toolbar: Toolbar? get() = null

    override fun hasToggleFullScreenButton(): Boolean {
        return false
    }

    /**
     * Hands the view model to the layout binding so that binding expressions in activity_main can
     * read its state.
     */
    override fun setViewNeededData() {
        getViewDataBinding<ActivityMainBinding>().viewModel = getViewModel()
    }

    /**
     * Actions from the sign-in and user view models go through the same handleUiAction as
     * MainViewModel's. Observers are tied to this activity's lifecycle, and a null messageModel
     * shows no dialog.
     */
    override fun startObserving() {
        super.startObserving()

        signInFlowViewModel.uiAction.observe(this, ::handleUiAction)
        userViewModel.extraUiAction.observe(this, ::handleUiAction)
        getViewModel<MainViewModel>().messageModel.observe(this) { messageModel ->
            if (messageModel != null) DialogUtils.showMessageDialog(this, this, messageModel)
        }
    }

    /**
     * Entries without a title are ignored. When a title is present the path must also be non-null,
     * or the !! throws NullPointerException.
     */
    fun playVideoOffline(movie: MoviesDownloaded) {
        val title = movie.title
        if (title != null) {
            val path = movie.path!!
            navController.navigate(
                NavGraphDirections.actionGlobalOfflineVideoPlayerFragment(
                    path,
                    movie.id, title
                )
            )
        }
    }

    /**
     * Called only from the HandleActivityResult branch of handleUiAction, with the fields of that
     * action.
     */
    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * Called from the PurchaseProduct action; the concrete billing flow belongs to the subclass.
     */
    abstract fun purchaseProduct(productModel: ProductModel)

    /**
     * Called from the ConsumeToken action with the token carried by that action.
     */
    abstract fun consumeProduct(consumeToke: String)

    /**
     * Central dispatcher. Each branch maps one action either to a NavDirections object passed to
     * navController or to a UI helper, and any action not matched here falls through to the base
     * class. Every navigation branch needs navController to be assigned already.
     */
    override fun handleUiAction(uiAction: UiActions) {
        when (uiAction) {
            is UiActions.Main.NavigateToContinueWatch -> navigateTo(
                NavGraphDirections.actionGlobalOpenContinueWatching()
            )

            is UiActions.Main.NavigateToCinemaOnline -> navigateTo(
                NavGraphDirections.actionGlobalCinemaOnlineTicketFragment().apply {
                    // The action's ticketId is passed as the destination's video id argument.
                    setVideoId(uiAction.ticketId)
                }
            )

            is UiActions.Main.NavigateToPackages -> {
                // A signed-in user goes straight to the packages list with the discount. Otherwise
                // the request and the discount are stored and the user is sent to sign-in instead.
                if (AccountUtils.isUserSignedIn()) {
                    navigateTo(
                        NavGraphDirections.actionGlobalPackagesListFragment().apply {
                            setDiscountCode(uiAction.discountCode)
                        }
                    )
                } else {
                    navigateToPackagesAfterSingin = true
                    receivedDiscount = uiAction.discountCode
                    navigateTo(NavGraphDirections.actionGlobalSignInFragment())
                }
            }

            is UiActions.Main.ShowChooseTypeOfVideoBottomSheet -> {
                // The offline choice plays the picked local file through playVideoOffline, and the
                // online choice hands the original video back to MainViewModel.
                DialogUtils.showChooseTypeOfPlay(
                    uiAction.downloadedItems as List<MoviesDownloaded>,
                    uiAction.video.id,
                    supportFragmentManager,
                    object : TypeListener {
                        override fun offlineClicked(movie: MoviesDownloaded) {
                            playVideoOffline(movie)
                        }

                        override fun playOnline() {
                            getViewModel<MainViewModel>().continueWatchingPlayOnline(uiAction.video)
                        }
                    }
                )
            }

            is UiActions.App.Main.UpdateStartDestination -> navController.graph.setStartDestination(
                uiAction.fragmentId
            )

            is UiActions.App.Main.ShowWrongVersionInstalledDialog -> DialogUtils.showWrongVersionInstalledDialog(
                this
            )

            is UiActions.Main.ShowVpnAlertDialog -> ToastUtils.showTurnOffVpnToast(
                this,
                getViewModel<MainViewModel>().toastCallbacks
            )

            is UiActions.Main.HideVpnAlertDialog -> ToastUtils.hideToastMessage(this)

            is UiActions.App.Main.PurchaseProduct -> purchaseProduct(uiAction.productModel)

            is UiActions.App.Main.ConsumeToken -> consumeProduct(uiAction.token)

            is UiActions.App.Main.HandleActivityResult -> handleActivityResult(
                uiAction.requestCode,
                uiAction.resultCode,
                uiAction.data
            )

            is UiActions.Splash.GoToOffLineMode -> navigateTo(
                NavGraphDirections.actionGlobalDownloadList()
            )

            // Matched by equality rather than type, as the action is a single object. The global
            // download-list action is valid from any destination, even though it is reached
            // through the change-password Directions class.
            UiActions.App.Profile.NavigateToDownloads -> navigateTo(
                ChangePasswordFromProfileFragmentDirections.actionGlobalDownloadList()
            )

            is UiActions.App.Authentication.ShowKillSessionsDialog ->
                DialogUtils.showKillSessionsDialog(
                    supportFragmentManager,
                    signInFlowViewModel.dialogCallbacks
                )

            is UiActions.App.Authentication.NavigateToEnterOtpFromEnterPassword ->
                navigateTo(
                    EnterPasswordFragmentDirections.actionEnterPasswordFragmentToActivationCodeFragment()
                        .apply { setNeedSetPassword(uiAction.needSetPassword) }
                )

            is UiActions.App.Authentication.NavigateToEnterOtpFromSignIn ->
                navigateTo(
                    SignInFragmentDirections.actionSignInFragmentToActivationCodeFragment()
                        .apply { setNeedSetPassword(uiAction.needSetPassword) }
                )

            is UiActions.App.Profile.NavigateToActivationCodeFromChangePassword ->
                navigateTo(
                    ChangePasswordFromProfileFragmentDirections.actionChangePasswordFragmentToActivationCodeFragment()
                )

            is UiActions.App.ShowErrorToast -> ToastUtils.showOtpCodeFailedToast(
                this,
                uiAction.messageModel
            )

            is UiActions.App.Profile.NavigateToChangePasswordFromActivationCode ->
                navigateTo(
                    ActivationCodeFromProfileFragmentDirections.actionActivationCodeFragmentToChangePasswordFragment()
                        .apply { setIsForgotPassword(true) }
                )

            is UiActions.App.Authentication.NavigateToEnterPassword ->
                navigateTo(
                    SignInFragmentDirections.actionSignInFragmentToEnterPasswordFragment()
                )

            is UiActions.App.Authentication.NavigateToSignInFromActivationCode ->
                navigateTo(
                    ActivationCodeFragmentDirections.actionActivationCodeFragmentToSignInFragment()
                        .apply { setState(uiAction.state) }
                )

            is UiActions.App.Authentication.NavigateToChangePasswordFromActivationCode ->
                navigateTo(
                    ActivationCodeFragmentDirections.actionActivationCodeFragmentToChangePasswordFragment()
                        .apply {
                            // Both flags travel with the action to the change-password screen.
                            setNeedSetPassword(uiAction.needSetPassword)
                            setIsUpdate(uiAction.isUpdate)
                        }
                )

            is UiActions.App.Authentication.NavigateToSetPasswordFromActivationCode ->
                navigateTo(
                    ActivationCodeFragmentDirections.actionActivationCodeFragmentToSetPasswordFragment()
                        .apply { setNeedSetPassword(uiAction.needSetPassword) }
                )

            is UiActions.App.Authentication.NavigateToSetPasswordFromActiveSessionsFragment ->
                navigateTo(
                    ActiveSessionsFragmentDirections.actionActiveSessionsFragmentToSetPasswordFragment()
                        .apply { setNeedSetPassword(uiAction.needSetPassword) }
                )

            is UiActions.App.Authentication.HideKeyboard -> UiUtils.hideKeyboard(
                getViewDataBinding<ActivityMainBinding>().root
            )

            is UiActions.App.ShowLoading -> DialogUtils.showLoadingDialog(this, uiAction.show)

            is UiActions.App.Authentication.Finish -> {
                // The user view model is told about the sign-in first. Popping inclusively then
                // removes signInFragment and every screen above it, returning to whatever opened
                // sign-in.
                userViewModel.onUserSignedIn()
                navController.popBackStack(R.id.signInFragment, true)
            }

            is UiActions.App.Authentication.OpenProfilePicker -> {
                // Navigates directly, which behaves the same as navigateTo.
                navController.navigate(
                    NavGraphDirections.actionGlobalOpenProfilePicker()
                )
            }

            is UiActions.Main.NavigateToArtistDetailByModel ->
                navigateToArtistDetail(uiAction.artist.id)

            is UiActions.Main.NavigateToArtistDetailById ->
                navigateToArtistDetail(uiAction.artistId)

            is UiActions.Main.NavigateToArtistsList -> {
                navigateTo(
                    NavGraphDirections.actionGlobalArtistsCarouselListFragment(
                        uiAction.apiUrl,
                        uiAction.title
                    )
                )
            }

            is UiActions.Main.NavigateToCategoryDetailByModel ->
                if(uiAction.category.specialType == "cinema_online"){
                    navigateToCategoryCinemaDetail()
                } else if (Category.SpecialTypes.isLive(uiAction.category.specialType))
                    navigateToCategoryDetail(uiAction.category.id)
                else navigateToCategoryDetail(uiAction.category.id)

            is UiActions.Main.NavigateToCategoryDetailById ->
                navigateToCategoryDetail(uiAction.categoryId)

            is UiActions.Main.NavigateToSpecialCategoryDetail -> {
                // Only "cinema_online" and live special types navigate; any other special type
                // leaves the screen unchanged.
                if(uiAction.specialType == "cinema_online"){
                    navigateToCategoryCinemaDetail()
                } else if (Category.SpecialTypes.isLive(uiAction.specialType))
                    navigateToCategoryDetail(uiAction.categoryId)
            }

            is UiActions.Main.NavigateToCategoriesList,
            is UiActions.Main.NavigateToGenresList -> Unit

            is UiActions.Main.NavigateToTagDetailByModel -> navigateToTagDetail(uiAction.tag.id)

            is UiActions.Main.NavigateToTagDetailById -> navigateToTagDetail(uiAction.tagId)

            is UiActions.Main.NavigateToTagsList -> Unit

            is UiActions.Main.NavigateToVideoDetailByModel ->
                    if(uiAction.video.isBundle) {
                        // Bundles have their own detail screen but share the id space with videos.
                        navigateToBundleDetail(uiAction.video.id)
                         }
                    else navigateToVideoDetail(uiAction.video.id)

            is UiActions.Main.NavigateToVideoDetailById -> navigateToVideoDetail(uiAction.videoId)

            is UiActions.Main.NavigateToShortsPlayer -> navigateToShortsPlayer(
                videoId = uiAction.video.id,
                siblingIds = uiAction.siblingShorts.map { it.id }.toTypedArray()
            )

            is UiActions.Main.NavigateToVideosList -> {
                navigateTo(NavGraphDirections.actionGlobalVideosListFragment(uiAction.apiUrl))
            }

            is UiActions.Main.NavigateToVideosByFilter -> {
                navigateTo(NavGraphDirections.actionGlobalVideosByFilterFragment(uiAction.apiUrl))
            }

            is UiActions.Main.OpenExternalUrl -> IntentUtils.openWebPage(this, uiAction.url)

            is UiActions.App.Main.ShowSetPasswordDialog -> DialogUtils.showSetPasswordDialog(
                supportFragmentManager
            )

            is UiActions.User.GetFCMToken -> FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                userViewModel.onFcmTokenGot(task.result)
                AdTraceHelper.getInstance(this, "YOUR_ADTRACE_APP_TOKEN")
                    .setPushToken(task.result, this)
            }

            is UiActions.User.RegisterToTopics -> tryToRegisterToTopics(uiAction.topicsList)

            is UiActions.App.Main.NavigateToTvChannelsListWithSelectedChannel -> navigateTo(
                NavGraphDirections.actionGlobalActionLive2()
                    .setTvChannelId(uiAction.channelId)
            )

            else -> super.handleUiAction(uiAction)
        }
    }

    /**
     * The system navigation bar is hidden again on every destination change. The bottom bar is
     * shown and its item selected only for top-level destinations, and reaching home also notifies
     * MainViewModel.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        DeviceUtils.hideNavigationBar(this)

        if (topLevelDestinations.contains(destination.id)) {
            getViewDataBinding<ActivityMainBinding>().bottomNavigation.visibility = View.VISIBLE
            // Marks the item matching the new destination so the bar reflects navigation that did
            // not start from a tap.
            getViewDataBinding<ActivityMainBinding>().bottomNavigation.setSelectedWithId(
                destination.id,
                false
            )
        } else {
            getViewDataBinding<ActivityMainBinding>().bottomNavigation.visibility = View.GONE
        }
        if (destination.id == R.id.action_home) {
            getViewModel<MainViewModel>().onNavigatedToHomeFragment()
        }
    }


    /**
     * Runs the base setup first, then starts network debugging, which is detached in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        NetworkDebug.attach(this)

        // One-time migration of the download file path. The done flag is written only after
        // changeFilePath returns, so if it throws or the process dies first, the migration runs
        // again on the next launch.
        if(!ConfigUtils.getOldFilePathIsChanged()) {
            lifecycleScope.launch(Dispatchers.IO) {
                DownloadManagerUtils.getInstance(this@BaseMainActivity).changeFilePath()
                ConfigUtils.setOldFilePathChanged(true)
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33. The request, with code
        // 1000, is made only when the permission is missing and no rationale is due.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Permission is not granted
            if (
                ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (!shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                    // No explanation needed, request the permission.
                    requestPermissions(
                        arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                        1000
                    )
                }
            }
        }
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * The "navigation" value is turned into a string before Gson parses it, and a JSON "null"
     * yields a null model. When the download-list extra is found, it is removed from the
     * activity's intent so a later pass does not set the flag again.
     */
    override fun gatherDataFromIntent(bundle: Bundle?) {
        if (bundle != null) {
            if (bundle.containsKey("navigation")) {
                navigationConfigurationModel = GsonUtils.getGsonModel()
                    .fromJson<NavigationConfigurationModel.WithUrl?>(
                        "${bundle.get("navigation")}",
                        NavigationConfigurationModel.WithUrl::class.java
                    )
            }

            val notificationNavigationDel = bundle.getString("notificationNavigationDel", "")
            if (notificationNavigationDel == "downloadList")
            {
                navigateToDownloadList = true
                intent?.removeExtra("notificationNavigationDel")
                setIntent(intent)
            }
    }
}

    /**
     * Registers this activity for app lifecycle callbacks, then finds navController in the nav
     * host. Setup of the bottom bar is posted so it runs after layout. The destination listener is
     * added inside that posted block, so changes before it runs are not reported here.
     */
    @SuppressLint("RestrictedApi")
    override fun doOtherTasks() {
        super.doOtherTasks()
        MyApplication.getApplication().setCallbacks(this)

        // setup navigation
        navController = findNavController(R.id.nav_host_fragment)
        val tempMenu = PopupMenu(this, null).menu
        menuInflater.inflate(R.menu.bottom_navigation, tempMenu)

        getViewDataBinding<ActivityMainBinding>().bottomNavigation.post {
            getViewDataBinding<ActivityMainBinding>().bottomNavigation.apply {
                DeviceUtils.liftAboveNavigationBar(this)
                addBubbleListener { itemId ->
                    val previousDestination = navController.currentDestination
                    // Tapping a different item navigates to it. Tapping the item for the current
                    // destination only matters on home, where a visible HomeFragment scrolls to
                    // the top.
                    if (!(previousDestination != null && itemId == previousDestination.id)) {
                        getViewDataBinding<ActivityMainBinding>().bottomNavigation.onNavDestinationSelected(
                            itemId,
                            navController
                        )
                    } else {
                        if (itemId == R.id.action_home) {
                            // Check if the current fragment is `HomeFragment`
                            if (currentFragment() is HomeFragment) {
                                (currentFragment() as? HomeFragment)?.scrollToTop()
                            }
                        }
                    }
                }
                navController.addOnDestinationChangedListener(this@BaseMainActivity)
            }
        }

        // The flag is reset before acting on it. The download list is opened only if it is not
        // already the current fragment, which avoids stacking a duplicate.
        if(navigateToDownloadList) {
            navigateToDownloadList = false
            if(supportFragmentManager.getCurrentNavigationFragment() !is DownloadVideoListFragmentNew)
            handleUiAction(UiActions.App.Profile.NavigateToDownloads)
        }

        // A payload from a launching notification is handed to MainViewModel, which decides where
        // to go.
        navigationConfigurationModel?.let{ getViewModel<MainViewModel>().onStartedFromNotification(it) }

        // getColor(int) on Context exists only from API 23, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            window.navigationBarColor = getColor(R.color.bottomNavigationViewBackground)
        }
    }

    /**
     * An empty list subscribes to nothing; each topic is attempted on its own.
     */
    fun tryToRegisterToTopics(topics: List<String>) {
        for (topic in topics) registerToTopic(topic)
    }

    /**
     * Only successful subscriptions are recorded in FcmUtils, so a failed topic stays unmarked.
     */
    fun registerToTopic(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener { task ->
                if (task.isSuccessful)
                    FcmUtils.setRegisteredToTopicChannel(topic, true)
            }
    }

    private fun navigateToVideoDetail(videoId: String) {
        navigateTo(
            NavGraphDirections.actionGlobalVideoDetailFragment(videoId)
        )
    }

    private fun navigateToBundleDetail(bundleId: String) {
        navigateTo(
            NavGraphDirections.actionGlobalBundleDetailFragment(bundleId)
        )
    }

    /**
     * Shorts need a signed-in user. A signed-out user is sent to sign-in, and the requested video
     * is not remembered.
     */
    private fun navigateToShortsPlayer(videoId: String, siblingIds: Array<String>) {
        if (!AccountUtils.isUserSignedIn()) {
            navigateTo(NavGraphDirections.actionGlobalSignInFragment())
            return
        }
        navigateTo(
            NavGraphDirections.actionGlobalShortsPlayerFragment(videoId, siblingIds)
        )
    }

    private fun navigateToTagDetail(tagId: String) {
        navigateTo(
            NavGraphDirections.actionGlobalTagDetailFragment(tagId)
        )
    }

    private fun navigateToCategoryDetail(categoryId: String) {
        navigateTo(
            NavGraphDirections.actionGlobalCategoryDetailFragment(categoryId)
        )
    }

    /**
     * Opens the normal category detail, with the literal "cinema_online" given as the category id.
     */
    private fun navigateToCategoryCinemaDetail() {
        navigateTo(
            NavGraphDirections.actionGlobalCategoryDetailFragment("cinema_online")
        )
    }

    private fun navigateToArtistDetail(artistId: String) {
        navigateTo(
            NavGraphDirections.actionGlobalArtistDetailFragment(artistId)
        )
    }

    /**
     * Navigation's navigate throws IllegalArgumentException when the action is not reachable from
     * the current destination.
     */
    private fun navigateTo(directions: NavDirections) {
        navController.navigate(directions)
    }

    /**
     * The visible fragment gets the first chance to consume the up action, and only if it declines
     * does the nav controller navigate up.
     */
    override fun onSupportNavigateUp(): Boolean {
        //handling custom actions of menu item for going back
        val handledCustomActionInFragment = currentFragment()?.customizeNavigateUpPressed() ?: false
        if (handledCustomActionInFragment) {
            return true
        } else {
            return navController.navigateUp()
        }
    }

    /**
     * Expects the first fragment in the support manager to be the nav host and its first child to
     * be the visible screen. first() throws NoSuchElementException on an empty list, and the safe
     * cast yields null for non-ElsazoFragment screens.
     */
    override fun currentFragment(): ElsazoFragment<*, *, *>? {
        return supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as? ElsazoFragment<*, *, *>
    }

    /**
     * The main and home view models are told the app went to background.
     */
    override fun onAppBackgrounded() {
        getViewModel<MainViewModel>().setAppEnteredBackground()
        homeViewModel.onAppWentBackground()
    }

    /**
     * On return to foreground, the user's network info is checked again and the download queue is
     * restarted if it is idle.
     */
    override fun onAppForegrounded() {
        getViewModel<MainViewModel>().checkUserNetInfo()
        DownloadManagerUtils.getInstance(applicationContext).processQueueIfIdle()
    }

    /**
     * setIntent makes later getIntent calls see this intent. Without navController nothing else is
     * done, as the normal startup path will read the extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        if (::navController.isInitialized) {
            val notificationNavigationDel = intent.getStringExtra("notificationNavigationDel")?: ""
            if (notificationNavigationDel == "downloadList" && supportFragmentManager.getCurrentNavigationFragment() !is DownloadVideoListFragmentNew
            ) {
                // The download-list request takes priority; its extra is cleared so the same
                // intent is not handled again, and any navigation payload is skipped.
                handleUiAction(UiActions.App.Profile.NavigateToDownloads)
                // Clear navigation extra
                intent.removeExtra("notificationNavigationDel")
                setIntent(intent)
                return
            }
            if (intent.hasExtra("navigation")) {
                val navigationConfiguration =
                    GsonUtils.getGsonModel().fromJson<NavigationConfigurationModel.WithUrl>(
                        "${intent.extras?.getString("navigation")}",
                        NavigationConfigurationModel.WithUrl::class.java
                    )
                // Pops back to home while keeping home itself, then lets the view model navigate
                // from there. If home is not on the back stack, popBackStack returns false and
                // nothing is popped.
                navController.popBackStack(R.id.action_home, false)
                getViewModel<BaseMainViewModel>().onNavigationNeeded(
                    navigationConfiguration,
                    null
                )
            } else navController.handleDeepLink(intent)
        }
    }

    /**
     * Dialogs and other windows can bring the system bars back, so they are hidden again whenever
     * focus returns.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus)
            DeviceUtils.hideNavigationBar(this) // re-enforce the full screen mode
    }

    /**
     * Network debugging is detached before the base teardown, mirroring onCreate.
     */
    override fun onDestroy() {
        NetworkDebug.detach(this)
        super.onDestroy()
    }
}
