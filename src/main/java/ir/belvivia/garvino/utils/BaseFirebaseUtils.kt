/*
 * Turns the app's analytics event models into Firebase Analytics events. The overrides skip a null
 * model, pick an event name and pass string params and numeric params to createEvent. createEvent
 * merges both maps into one string map and logs it through the shared FirebaseAnalytics instance
 * from BaseApplication. Purchases also go through createRevenue, which logs the amount as numbers
 * with a fixed currency.
 */
package ir.belvivia.garvino.utils

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.logEvent
import ir.garvino.android.data.local.ClickedItem
import ir.garvino.android.data.local.EventInfoModel
import ir.garvino.android.utils.CoreAnalyticsUtils
import ir.belvivia.garvino.BaseApplication

abstract class BaseFirebaseUtils : CoreAnalyticsUtils() {
    /**
     * Every value reaches Firebase as a string, so numeric params lose their number type: a Double
     * 3.0 is logged as "3.0". A null map counts as empty, so both maps may be null and the event
     * is still logged, with no params.
     */
    fun createEvent(
        eventName: String,
        params: Map<String, Any>?,
        numericParams: Map<String, Double>?
    ) {
        // Numeric values are merged in as strings and override plain params with the same key
        val params = (HashMap(params ?: emptyMap()) + (numericParams?.mapValues { it.value.toString() } ?: emptyMap())) as HashMap<String, String>
        BaseApplication.getFirebaseAnalytics().logEvent(eventName) {
            params.forEach {
                param(it.key, it.value)
            }
        }
    }


    /**
     * Unlike createEvent, this logs the amount as a Double twice, under "amount" and under
     * Firebase's standard VALUE key. CURRENCY is fixed to IRR, so callers must pass the price in
     * that currency.
     */
    fun createRevenue(
        eventName: String,
        price: Double
    ) {
        BaseApplication.getFirebaseAnalytics().logEvent(eventName) {
            param("amount", price)
            param(FirebaseAnalytics.Param.VALUE, price)
            param(FirebaseAnalytics.Param.CURRENCY, "IRR")
        }
    }

    /**
     * A null scroll logs nothing. An approximateValue of 50.0 is sent as scroll_percentage "50.0",
     * next to the referrer's name.
     */
    override fun logScroll(scroll: EventInfoModel.ScrollPercentage?) {
        scroll?.let {
            createEvent(
                eventName = FirebaseUtils.INSTANCE.scroll,
                params = hashMapOf(
                    "referrer" to scroll.referrer.name
                ),
                numericParams = hashMapOf(
                    "scroll_percentage" to scroll.approximateValue
                )
            )
        }
    }

    override fun logRegistration(signUp: EventInfoModel.SignUp?) {
        signUp?.let {
            // This is sent with no params, and none of the SignUp fields are read.
            createEvent(FirebaseUtils.INSTANCE.signUp, null, null)
        }
    }

    /**
     * has_password is sent as "true" or "false", and three attempts arrive as "3.0".
     */
    override fun logLogin(login: EventInfoModel.SignIn?) {
        login?.let {
            createEvent(
                eventName = signIn,
                params = hashMapOf(
                    "login_approach" to login.approach,
                    "has_password" to login.hasPassword.toString(),
                ),
                numericParams = hashMapOf(
                    "number_of_attempts" to login.numberOfAttempts.toDouble()
                )
            )
        }
    }

    override fun logPurchaseSubscription(purchase: EventInfoModel.Purchase?) {
        purchase?.let {
            // A purchase type without a branch here, or a null purchaseType, gives a null pair,
            // and then nothing at all is logged.
            val pair: Pair<String, String>? = when (it.purchaseType) {
                is EventInfoModel.Purchase.PurchaseType.CinemaOnlinePackage -> Pair(FirebaseUtils.INSTANCE.purchaseCinemaOnlineTicket, FirebaseUtils.INSTANCE.purchaseCinemaOnlineTicketRevenue)
                is EventInfoModel.Purchase.PurchaseType.MonthlyPackage -> Pair(FirebaseUtils.INSTANCE.purchaseMonthlyPackage, FirebaseUtils.INSTANCE.purchaseMonthlyPackageRevenue)
                is EventInfoModel.Purchase.PurchaseType.TrimesterPackage -> Pair(FirebaseUtils.INSTANCE.purchaseTrimesterPackage, FirebaseUtils.INSTANCE.purchaseTrimesterPackageRevenue)
                is EventInfoModel.Purchase.PurchaseType.SemiAnnualPackage -> Pair(FirebaseUtils.INSTANCE.purchaseSemiAnnualPackage, FirebaseUtils.INSTANCE.purchaseSemiAnnualPackageRevenue)
                is EventInfoModel.Purchase.PurchaseType.AnnualPackage -> Pair(FirebaseUtils.INSTANCE.purchaseAnnualPackage, FirebaseUtils.INSTANCE.purchaseAnnualPackageRevenue)
                else -> null
            }
            // Each matched purchase produces four logs in this order: the type-specific event, its
            // revenue, the generic purchasePackage event and its revenue. Inside this
            // destructuring lambda and the also blocks, it still refers to the purchase.
            pair?.let { (event, revenue) ->
                createEvent(
                    eventName = event,
                    params = hashMapOf(
                        "id" to it.id,
                        "title" to (it.purchaseType?.title ?: "")
                    ),
                    numericParams = hashMapOf(
                        "price" to it.price,
                        "discount" to it.discount,
                        "effectivePrice" to it.effectivePrice
                    ).also { params ->
                        it.paidPrice?.let { t -> params["paidPrice"] = t.toDouble() }
                    }
                )
                // Revenue uses the paid price and falls back to effectivePrice. With paidPrice
                // 85000 and effectivePrice 90000.0, the revenue is 85000.0; with paidPrice null,
                // it is 90000.0.
                createRevenue(revenue, it.paidPrice?.toDouble() ?: it.effectivePrice)

                createEvent(
                    eventName = purchasePackage,
                    params = hashMapOf(
                        "id" to it.id,
                        "title" to (it.purchaseType?.title ?: "")
                    ),
                    numericParams = hashMapOf(
                        "price" to it.price,
                        "discount" to it.discount,
                        "effectivePrice" to it.effectivePrice
                    ).also { params ->
                        it.paidPrice?.let { t -> params["paidPrice"] = t.toDouble() }
                    }
                )
                createRevenue(purchasePackageRevenue, it.paidPrice?.toDouble() ?: it.effectivePrice)
            }
        }
    }

    override fun logFailedPurchase(failedPurchase: EventInfoModel.FailedPurchase?) {

    }

    override fun logChannelClickEvent(channelClick: EventInfoModel.ChannelClick?) {
        channelClick?.let {
            // this. picks the member event name rather than the parameter that shares its name.
            createEvent(
                eventName = this.channelClick,
                params = hashMapOf(
                    "channel_id" to it.channelId,
                    "channel_name" to it.channelName,
                ),
                null
            )
        }
    }

    override fun logClickEvent(click: EventInfoModel.Click?) {
        click?.let {
            // The when has no else branch, so a new ClickedItem subtype needs a branch here.
            // NotImportant maps to null and is not logged.
            val event = when (it.clickedItem) {
                is ClickedItem.WideSlider -> wideSliderClick
                is ClickedItem.MainSliderItem -> mainSliderClick
                is ClickedItem.VitrineItem -> vitrineItemClick
                is ClickedItem.ExclusiveItem -> exclusiveItemClick
                is ClickedItem.Poster -> posterClick
                is ClickedItem.NotImportant -> null
            }
            event?.let { event ->
                createEvent(
                    eventName = event,
                    params = hashMapOf(
                        "id" to click.id,
                        "title" to click.title,
                    ),
                    null
                )
            }
        }
    }

    open fun sendAnalyticsToken(token: String) {

    }

}
