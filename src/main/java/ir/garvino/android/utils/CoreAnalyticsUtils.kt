/*
 * Routes analytics events from EventInfoModel to per-kind logging methods, while subclasses supply
 * the event names that CoreAnalyticEvents and signIn require. logEvent picks the handler by the
 * event's runtime subtype, so callers pass one model and need not know which logger it reaches.
 */
package ir.garvino.android.utils

import ir.garvino.android.data.local.EventInfoModel

abstract class CoreAnalyticsUtils : CoreAnalyticEvents {

    abstract val signIn: String
    abstract override fun getMainSliderClick(): String
    abstract override fun getWideSliderClick(): String
    abstract override fun getVitrineItemClick(): String
    abstract override fun getExclusiveItemClick(): String
    abstract override fun getPurchasePackage(): String
    abstract override fun getPurchasePackageRevenue(): String
    abstract override fun getChannelClick(): String
    abstract override fun getPosterClick(): String

    /**
     * The when checks branches from top to bottom and the first matching is-branch wins.
     */
    fun logEvent(eventInfoModel: EventInfoModel) {
        // An EventInfoModel subtype with no branch is dropped without any log call.
        when (eventInfoModel) {
            is EventInfoModel.Click -> logClickEvent(eventInfoModel)
            is EventInfoModel.ChannelClick -> logChannelClickEvent(eventInfoModel)
            is EventInfoModel.SignIn -> logLogin(eventInfoModel)
            is EventInfoModel.SignUp -> logRegistration(eventInfoModel)
            is EventInfoModel.ScrollPercentage -> logScroll(eventInfoModel)
            is EventInfoModel.FailedPurchase -> logFailedPurchase(eventInfoModel)
            is EventInfoModel.Purchase -> logPurchaseSubscription(eventInfoModel)
            else -> {}
        }
    }

}
