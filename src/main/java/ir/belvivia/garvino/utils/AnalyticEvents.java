package ir.belvivia.garvino.utils;

import ir.garvino.android.data.local.EventInfoModel;

/**
 * One logging method per analytic event type; each event model carries its own data for the
 * implementation to report.
 */
public interface AnalyticEvents {
    /**
     * @param event percentage scroll analytic event
     */
    void logScroll(EventInfoModel.ScrollPercentage event);
    /**
     * @param event purchase analytic event
     */
    void logPurchaseSubscription(EventInfoModel.Purchase event);
    /**
     * @param event failed purchase analytic event
     */
    void logFailedPurchase(EventInfoModel.FailedPurchase event);
    /**
     * @param event click analytic event
     */
    void logClickEvent(EventInfoModel.Click event);
    /**
     * @param event login analytic event
     */
    void logLogin(EventInfoModel.SignIn event);
    /**
     * @param event registration analytic event
     */
    void logRegistration(EventInfoModel.SignUp event);
    /**
     * @param event channel click analytic event
     */
    void logChannelClickEvent(EventInfoModel.ChannelClick event);
}
