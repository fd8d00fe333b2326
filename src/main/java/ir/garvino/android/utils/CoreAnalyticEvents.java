package ir.garvino.android.utils;

import ir.belvivia.garvino.utils.AnalyticEvents;

/**
 * The analytic events a core analytics helper logs, with the event names that its app side
 * supplies through these getters.
 */
public interface CoreAnalyticEvents extends AnalyticEvents {
    String getMainSliderClick();

    String getWideSliderClick();

    String getVitrineItemClick();

    String getExclusiveItemClick();

    String getPurchasePackage();

    String getPurchasePackageRevenue();

    String getChannelClick();

    String getPosterClick();
}
