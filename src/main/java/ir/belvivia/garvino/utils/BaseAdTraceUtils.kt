/*
 * Turns each kind of EventInfoModel into AdTrace events, using the event names a subclass supplies
 * through the abstract properties of BaseAnalyticsUtils. logEvent in the base class dispatches to
 * these overrides. Each override drops a null info, except sign-up, and hands a name with an
 * optional value or revenue to createEvent, which builds the event and tracks it.
 */
package ir.belvivia.garvino.utils

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent
import ir.belvivia.garvino.MyApplication
import ir.garvino.android.data.local.ClickedItem
import ir.garvino.android.data.local.EventInfoModel

abstract class BaseAdTraceUtils : BaseAnalyticsUtils() {

    /**
     * Passes the push token to AdTrace together with the application context.
     */
    open fun sendAnalyticsToken(token: String) = AdTrace.setPushToken(token, MyApplication.application)

    override fun logScroll(percentage: EventInfoModel.ScrollPercentage?) {
        // The scroll event carries the approximate percentage as text.
        percentage?.let{ createEvent(scroll, it.approximateValue.toString()) }
    }

    override fun logRegistration(info: EventInfoModel.SignUp?) {
        // The info is ignored, so a sign-up event with no value is sent even when info is null.
        createEvent(signUp)
    }

    override fun logLogin(info: EventInfoModel.SignIn?) {
        info?.let{ createEvent(signIn, it.approach) }
    }

    override fun logPurchaseSubscription(purchase: EventInfoModel.Purchase?) {
        purchase?.let{
            // A matched package type sends two events with the same effectivePrice revenue: one
            // for the specific package and one for the general purchasePackage. Any other type
            // sends nothing.
            when (it.purchaseType) {
                is EventInfoModel.Purchase.PurchaseType.MonthlyPackage -> purchaseMonthlyPackage
                is EventInfoModel.Purchase.PurchaseType.TrimesterPackage -> purchaseTrimesterPackage
                is EventInfoModel.Purchase.PurchaseType.SemiAnnualPackage -> purchaseSemiAnnualPackage
                is EventInfoModel.Purchase.PurchaseType.AnnualPackage -> purchaseAnnualPackage
                else -> null
            }?.let{ eventName ->
                createEvent(eventName, revenue = Revenue(it.effectivePrice))
                createEvent(purchasePackage, revenue = Revenue(it.effectivePrice))
            }
        }
    }

    override fun logFailedPurchase(purchase: EventInfoModel.FailedPurchase?) {
        TODO("Not yet implemented")
    }

    override fun logChannelClickEvent(click: EventInfoModel.ChannelClick?) {
        click?.let{
            createEvent(channelClick, it.channelId)
        }
    }

    override fun logClickEvent(click: EventInfoModel.Click?) {
        click?.let{
            // NotImportant and unmatched items send no event. Matched items send click.id as the
            // event value.
            when (it.clickedItem) {
                is ClickedItem.WideSlider -> wideSliderClick
                is ClickedItem.MainSliderItem -> mainSliderClick
                is ClickedItem.Poster -> posterClick
                is ClickedItem.NotImportant -> null
                else -> null
            }?.let{ eventName ->
                createEvent(eventName, click.id)
            }
        }
    }

    /**
     * Creates and sends an event to analytic services
     *
     * @param name name of the event to be sent
     * @param value the optional value of the event
     * @param revenue the optional revenue that should be sent with the event
     */
    fun createEvent(name: String, value: String? = null, revenue: Revenue? = null) = AdTraceEvent(name).run{
        value?.let{ setEventValue(it) }

        // Revenue(5000.0) is reported as 5000.0 in the default currency "IRR".
        revenue?.let{ setRevenue(it.amount, it.currency) }

        AdTrace.trackEvent(this)
    }

    data class Revenue(val amount: Double, val currency: String = "IRR")

}
