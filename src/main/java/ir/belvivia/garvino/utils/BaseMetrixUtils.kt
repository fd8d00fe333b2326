/*
 * Turns the app's analytics event models into Metrix SDK calls. Each overridden logging hook takes
 * a nullable event and does nothing when it is null. Otherwise it builds a map of descriptive
 * attributes and a map of numeric values, and passes both to createEvent. createEvent merges them
 * into one map for Metrix.newEvent. Purchases also record revenue through createRevenue, once
 * under a package-specific name and once under the generic purchasePackage names. Event names come
 * from MetrixUtils.INSTANCE or from inherited names such as signIn and channelClick.
 */
package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.ClickedItem
import ir.garvino.android.data.local.EventInfoModel
import ir.garvino.android.utils.CoreAnalyticsUtils
import ir.dorravo.Metrix

abstract class BaseMetrixUtils : CoreAnalyticsUtils() {

    override fun logFailedPurchase(purchase: EventInfoModel.FailedPurchase?) {

    }

    override fun logScroll(percentage: EventInfoModel.ScrollPercentage?) {
        percentage?.let {
            // The referrer goes in as a plain attribute. The approximate percentage goes in the
            // numeric map, so createEvent sends it as a double string; for example, 75 becomes
            // "75.0".
            val eventAttributes =
                hashMapOf<String, Any?>().apply {
                    put("referrer", it.referrer.name)
                }

            val eventRevenue =
                hashMapOf<String, Any?>().apply { put("scroll_percentage", it.approximateValue) }
            createEvent(MetrixUtils.INSTANCE.scroll, eventAttributes, eventRevenue)
        }
    }

    override fun logRegistration(event: EventInfoModel.SignUp?) {
        // A sign-up carries no attributes or revenues, so createEvent sends an empty map.
        event?.let { createEvent(MetrixUtils.INSTANCE.signUp, null, null) }
    }

    override fun logLogin(event: EventInfoModel.SignIn?) {
        event?.let { signIn ->
            val eventAttributes =
                hashMapOf<String, Any?>().apply {
                    put("login_approach", signIn.approach)
                    // The boolean is sent as the text "true" or "false", not as a number.
                    put("has_password", signIn.hasPassword.toString())
                }

            val eventRevenue =
                hashMapOf<String, Any?>().apply {
                    // The attempt count goes through the numeric path; for example, 3 attempts
                    // reaches Metrix as "3.0".
                    put("number_of_attempts", signIn.numberOfAttempts.toDouble())
                }
            createEvent(this.signIn, eventAttributes, eventRevenue)
        }
    }

    override fun logPurchaseSubscription(purchase: EventInfoModel.Purchase?) {
        purchase?.let {
            // The purchase type picks both the event name and the revenue name. Any other type, or
            // a null type, gives null, and then nothing at all is logged for the purchase.
            val data = when (it.purchaseType) {
                is EventInfoModel.Purchase.PurchaseType.CinemaOnlinePackage -> Pair(
                    MetrixUtils.INSTANCE.purchaseCinemaOnlineTicket,
                    MetrixUtils.INSTANCE.purchaseCinemaOnlineTicketRevenue
                )

                is EventInfoModel.Purchase.PurchaseType.MonthlyPackage -> Pair(
                    MetrixUtils.INSTANCE.purchaseMonthlyPackage,
                    MetrixUtils.INSTANCE.purchaseMonthlyPackageRevenue
                )

                is EventInfoModel.Purchase.PurchaseType.TrimesterPackage -> Pair(
                    MetrixUtils.INSTANCE.purchaseTrimesterPackage,
                    MetrixUtils.INSTANCE.purchaseTrimesterPackageRevenue
                )

                is EventInfoModel.Purchase.PurchaseType.SemiAnnualPackage -> Pair(
                    MetrixUtils.INSTANCE.purchaseSemiAnnualPackage,
                    MetrixUtils.INSTANCE.purchaseSemiAnnualPackageRevenue
                )

                is EventInfoModel.Purchase.PurchaseType.AnnualPackage -> Pair(
                    MetrixUtils.INSTANCE.purchaseAnnualPackage,
                    MetrixUtils.INSTANCE.purchaseAnnualPackageRevenue
                )

                else -> null
            }

            data?.let { pair ->
                val eventName = pair.first
                val value = pair.second

                val eventAttributes =
                    hashMapOf<String, Any?>().apply {
                        put("id", it.id)
                        // A missing purchase type title is sent as an empty string rather than
                        // null.
                        put("title", it.purchaseType?.title.orEmpty())
                    }

                val eventRevenue =
                    hashMapOf<String, Any?>().apply {
                        put("price", it.price)
                        put("discount", it.discount)
                        put("effectivePrice", it.effectivePrice)
                        // paidPrice is added only when it is present, so the revenue map has
                        // either three or four entries.
                        it.paidPrice?.let { paid ->
                            put("paidPrice", paid.toDouble())
                        }
                    }

                createEvent(eventName, eventAttributes, eventRevenue)
                // The revenue amount prefers paidPrice and falls back to effectivePrice. For
                // example, if paidPrice is null and effectivePrice is 90.0, then 90.0 is recorded.
                createRevenue(value, it.paidPrice?.toDouble() ?: it.effectivePrice)

                // The same maps are logged again under the generic purchase event, so each
                // recognised purchase produces two events and two revenue records.
                createEvent(purchasePackage, eventAttributes, eventRevenue)
                createRevenue(
                    purchasePackageRevenue,
                    it.paidPrice?.toDouble() ?: it.effectivePrice
                )
            }
        }
    }

    override fun logChannelClickEvent(click: EventInfoModel.ChannelClick?) {
        click?.let {
            val eventAttributes =
                hashMapOf<String, Any?>().apply {
                    put("channel_id", it.channelId)
                    put("channel_name", it.channelName)
                }

            createEvent(channelClick, eventAttributes, null)
        }
    }

    override fun logClickEvent(click: EventInfoModel.Click?) {
        click?.let {

            // NotImportant clicks map to null, so no event is sent for them.
            val eventName = when (it.clickedItem){
                is ClickedItem.WideSlider -> wideSliderClick
                is ClickedItem.MainSliderItem -> mainSliderClick
                is ClickedItem.VitrineItem -> vitrineItemClick
                is ClickedItem.ExclusiveItem -> exclusiveItemClick
                is ClickedItem.Poster -> posterClick
                is ClickedItem.NotImportant -> null
            }

            eventName?.let { eventNameString ->
                val eventAttributes =
                    hashMapOf<String, Any?>().apply {
                        put("id", it.id)
                        put("title", it.title)
                    }

                createEvent(eventNameString, eventAttributes, null)
            }
        }
    }

    open fun sendAnalyticsToken(
        token: String
    ) {
        // Open so that subclasses can change how the push token is registered.
        Metrix.setPushToken(token)
    }

    fun createEvent(
        name: String,
        attributes: Map<String, Any?>?,
        revenues: Map<String, Any?>?
    ) {

        // Attributes are copied first and revenues second, so a key present in both ends up with
        // the revenue value.
        val map = hashMapOf<String, Any?>()

        attributes?.forEach {
            map[it.key] = it.value
        }

        // Numeric values are sent as their string form
        revenues?.forEach { r ->
            val value = (r.value as Number).toDouble().toString()
            // The cast requires every revenue value to be a Number. A null or non-numeric value
            // makes the cast throw before any event is sent.
            map[r.key] = value
        }

        Metrix.newEvent(name, map)
    }

    fun createRevenue(revenueAttribute: String, revenue: Double) {
        // Revenue is recorded as a separate Metrix call and is not attached to any event.
        Metrix.newRevenue(revenueAttribute, revenue)
    }


}
