package ir.belvivia.garvino.utils

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceConfig
import android.app.Application
import com.google.firebase.FirebaseApp
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.local.EventInfoModel
import ir.garvino.android.data.local.EventInfoModel.Purchase.PurchaseType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Events the screens log through LogUtils reach both analytics services (Firebase, then AdTrace)
 * with Firebase set up as the application sets it up; AdTrace gets each event under the token its
 * kind maps to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsEventsTest {

    @Test
    fun eventsReachAdTraceUnderTheTokensOfTheirKind() {
        CoreApplication.application = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(CoreApplication.application)
        val tracked = mutableListOf<String>()
        // An app started by an earlier test of the run set AdTrace up already; this test sets it up anew.
        AdTrace::class.java.getDeclaredField("config").apply { isAccessible = true }.set(null, null)
        AdTrace.onCreate(AdTraceConfig(RuntimeEnvironment.getApplication(), "app-token", "sandbox").apply {
            setOnEventTrackingSucceededListener { tracked += it.eventToken }
        })

        LogUtils.event(EventInfoModel.SignUp())
        LogUtils.event(EventInfoModel.Purchase(PurchaseType.MonthlyPackage(), "pkg-1", "Monthly", 100_000.0, 10_000.0, 90_000.0))
        // A cinema-online ticket has its own purchase token.
        LogUtils.event(EventInfoModel.Purchase(PurchaseType.CinemaOnlinePackage(), "tkt-1", "Ticket", 50_000.0, 0.0, 50_000.0))
        // Kinds AdTrace does not report send nothing there.
        LogUtils.event(EventInfoModel.ScrollPercentage(60.0, EventInfoModel.ScrollPercentage.Referrer.Home()))

        assertEquals(listOf("vyl4el", "14xqej", "5w1ub2"), tracked)
    }
}
