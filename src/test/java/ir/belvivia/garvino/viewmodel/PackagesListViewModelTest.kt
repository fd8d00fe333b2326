package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.os.Looper
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.TestBackEnd
import ir.garvino.stub.waitFor
import ir.myket.billingclient.IabHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Packages: the packages screen's view model lists the back end's plan groups and their packages;
 * a purchase through the store's billing stand-in ends unpaid, with no token to activate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PackagesListViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackEnd.server
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun signedOut() {
        CoreApplication.application = app
        AccountUtils.setSignedOut()
    }

    @Test
    fun listsThePlanGroupsWithTheirPackages() {
        val viewModel = PackagesListViewModel(app, null)
        waitFor("the packages") { viewModel.messageModel.value?.state == MessageModel.STATE_DONE }

        val groups = viewModel.adapterRows.value!!.filterIsInstance<AppListRowModel.PackageGroup>()
        assertEquals(listOf("grp-standard", "grp-kids"), groups.map { it.id })
        assertEquals(listOf("pkg-1m", "pkg-3m", "pkg-12m"), groups[0].packages.map { it.packageModel.id })
        assertEquals(true, groups[0].isDefault)
    }

    @Test
    fun aPurchaseThroughTheStoreStandInIsNotPaid() {
        val main = MainViewModel(app)
        IabHelper(app, "key").launchPurchaseFlow(null, "pkg-1m", main.purchaseFinishedListener, "u-1")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, main.purchaseFailed.value)
        assertNull(main.purchasedProduct)
        assertNull(main.purchaseToken.value)
        assertNotEquals(true, main.packagePurchased.value)
    }
}
