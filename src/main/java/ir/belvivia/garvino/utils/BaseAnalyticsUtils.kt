package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.EventInfoModel

/**
 * base class for analytic utils.
 * every sent data to analytic services must pass through this class.
 * all sent data will be build up with the [EventInfoModel] object.
 */
abstract class BaseAnalyticsUtils : AnalyticEvents {

    /**
     * logs an event to remote analytics service
     *
     * @param info the event info
     */
    fun logEvent(info: EventInfoModel) {
        // Purchase and FailedPurchase go to separate handlers; the failed one is not implemented
        // and throws if reached.
        when (info) {
            is EventInfoModel.Click -> logClickEvent(info)
            is EventInfoModel.ChannelClick -> logChannelClickEvent(info)
            is EventInfoModel.SignIn -> logLogin(info)
            is EventInfoModel.SignUp -> logRegistration(info)
            is EventInfoModel.ScrollPercentage -> logScroll(info)
            is EventInfoModel.FailedPurchase -> logFailedPurchase(info)
            is EventInfoModel.Purchase -> logPurchaseSubscription(info)
            else -> {}
        }
    }

    // event names used by the concrete analytics services
    abstract val channelClick: String

    abstract val mainSliderClick: String

    abstract val posterClick: String

    abstract val purchaseAnnualPackage: String

    abstract val purchaseMonthlyPackage: String

    abstract val purchasePackage: String

    abstract val purchaseSemiAnnualPackage: String

    abstract val purchaseTrimesterPackage: String

    abstract val scroll: String

    abstract val signIn: String

    abstract val signUp: String

    abstract val wideSliderClick: String

}
