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
import ir.belvivia.garvino.viewmodel.MainViewModel
import ir.belvivia.garvino.viewmodel.UserViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory
import ir.belvivia.garvino.workmanager.data.database.DownloadedMoviesDatabase
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded
import ir.belvivia.garvino.workmanager.data.repository.DownloadRepositoryImp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base for the main screen: hosts the nav graph, turns every UiActions event into navigation,
 * dialogs or toasts, and reacts to whole-app background and foreground changes. Subclasses supply
 * the purchase and activity-result handling.
 */
abstract class BaseMainActivity: ElsazoPlayerActivity(),
    NavController.OnDestinationChangedListener, AppLifecycleListener {

    /**
     * Set to true, together with receivedDiscount, when packages are requested while signed out,
     * so the packages screen can be resumed after sign-in.
     */
    var navigateToPackagesAfterSingin: Boolean? = null

    private val downloadRepository: DownloadRepositoryImp by lazy {
        val database = DownloadedMoviesDatabase.getDatabase(applicationContext)
        DownloadRepositoryImp(database)
    }

    private val TAG = "BaseMainActivity>>>"

    lateinit var navController: NavController

    var navigateToDownloadList: Boolean = false

    var receivedDiscount: String? = null

    private val userViewModel: UserViewModel by lazy {
        val viewModelFactory =
            GeneralViewModelFactory(application)
        ViewModelProvider(
            this, viewModelFactory
        )[UserViewModel::class.java]
    }

    /**
     * Ids of the bottom navigation items. The bottom bar is shown only while one of these is the
     * current destination.
     */
    private val topLevelDestinations = setOf(
        R.id.action_home,
        R.id.action_search,
        R.id.action_categories
    )

    var navigationConfigurationModel: NavigationConfigurationModel.WithUrl? = null

    /**
     * Built once on first access. It cannot be dismissed by back or an outside touch.
     */
    private val alertDialog by lazy {
        AlertDialog.Builder(this).setCancelable(false).setView(R.layout.sync_db_alert).create()
    }

    override val layoutResource get() = R.layout.activity_main

    override fun generateViewModel(): MainViewModel {
        val viewModelFactory =
            GeneralViewModelFactory(application)
        return ViewModelProvider(
            this, viewModelFactory
        )[MainViewModel::class.java]
    }

    override val toolbar: Toolbar? get() = null

    override fun hasToggleFullScreenButton(): Boolean {
        return false
    }

    override fun setViewNeededData() {
        getViewDataBinding<ActivityMainBinding>().viewModel = getViewModel()
    }

    /**
     * Does nothing when the title is null. When a title is present, path must be non-null or this
     * throws.
     */
    fun playVideoOffline(movie: MoviesDownloaded) {
        val id = movie.videoId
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

    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun purchaseProduct(productModel: ProductModel)

    abstract fun consumeProduct(consumeToke: String)

    /**
     * Runs on every destination change and re-hides the system navigation bar each time, since
     * navigation can bring it back.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        DeviceUtils.hideNavigationBar(this)

        // The bottom bar is visible only on top-level destinations. Its selection is synced so it
        // follows back navigation, not just taps.
        if (topLevelDestinations.contains(destination.id)) {
            getViewDataBinding<ActivityMainBinding>().bottomNavigation.visibility = View.VISIBLE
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


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        NetworkDebug.attach(this)

        // One-time file-path migration. The flag is set only after changePath returns on the IO
        // thread, so a process killed mid-way repeats the migration on the next launch.
        if(!ConfigUtils.getOldFilePathIsChanged()) {
            lifecycleScope.launch(Dispatchers.IO) {
                DownloadManagerUtils.getInstance(this@BaseMainActivity).changeFilePath()
                ConfigUtils.setOldFilePathChanged(true)
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Permission is not granted
            if (
                ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The permission is requested only when no rationale is due. When a rationale
                // should be shown, nothing is requested here.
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

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reads launch extras. A "navigation" extra is parsed from JSON into the model that
     * doOtherTasks later hands to the view model.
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

            // The download-list request is consumed once. The extra is removed so a later read of
            // the intent does not navigate again.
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
     * Each topic is subscribed independently, so one failure does not stop the rest.
     */
    fun tryToRegisterToTopics(topics: List<String>) {
        for (topic in topics) registerToTopic(topic)
    }

    /**
     * The topic is recorded as registered only on success. A failure leaves it unrecorded.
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
     * Shorts require sign-in. A signed-out user is sent to sign-in, and the requested short is not
     * kept.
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
     * Throws if navController is not yet initialized. NavController also throws
     * IllegalArgumentException when the action is not reachable from the current destination.
     */
    private fun navigateTo(directions: NavDirections) {
        navController.navigate(directions)
    }

    /**
     * The current fragment gets the first chance to consume up navigation. Only if it declines
     * does the nav graph handle it.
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

    override fun currentFragment(): ElsazoFragment<*, *, *>? {
        // Assumes the first fragment is the nav host and that its first child is the visible
        // screen. first() throws on an empty list.
        return supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as? ElsazoFragment<*, *, *>
    }

    /**
     * On return, network info is rechecked and any queued downloads resume if the download manager
     * is idle.
     */
    override fun onAppForegrounded() {
        getViewModel<MainViewModel>().checkUserNetInfo()
        DownloadManagerUtils.getInstance(applicationContext).processQueueIfIdle()
    }

    /**
     * Regaining focus can bring the system bars back, so they are hidden again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus)
            DeviceUtils.hideNavigationBar(this) // re-enforce the full screen mode
    }

    override fun onDestroy() {
        // Detached before super, mirroring the attach after super in onCreate.
        NetworkDebug.detach(this)
        super.onDestroy()
    }
}
