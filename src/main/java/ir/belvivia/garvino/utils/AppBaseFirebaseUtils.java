/*
 * Holds the string names of events and parameters as public final instance fields and hands them
 * out through getters. Each string's value equals its field name, and each getter returns its
 * field unchanged. Getters marked @Override are declared in BaseFirebaseUtils, so shared base code
 * can ask for these names without knowing the literals; the rest exist only on this type. The
 * fields belong to instances rather than the class, so callers read them through an object such as
 * a subclass singleton.
 */
package ir.belvivia.garvino.utils;

public abstract class AppBaseFirebaseUtils extends BaseFirebaseUtils {
    // Parameters
    public final String ID="ID";
    public final String channelClick ="channelClick";

    public final String signIn="signIn";
    public final String signUp="signUp";

    public final String scroll="scroll";

    public final String exclusiveItemClick ="exclusiveItemClick";
    public final String vitrineItemClick ="vitrineItemClick";

    @Override
    public String getChannelClick() {
        return channelClick;
    }

    @Override
    public String getSignIn() {
        return signIn;
    }

    /**
     * Unlike the getters above, this and getScroll override nothing, so they are reachable only
     * through this type or its subclasses.
     */
    public String getSignUp() {
        return signUp;
    }


    public String getScroll() {
        return scroll;
    }

    /**
     * Each purchase tier comes as a pair: an event name and a second name ending in Revenue, such
     * as purchaseAnnualPackage with purchaseAnnualPackageRevenue.
     */
    public final String purchaseMonthlyPackage="purchaseMonthlyPackage";
    public final String purchaseMonthlyPackageRevenue="purchaseMonthlyPackageRevenue";

    public final String purchaseTrimesterPackage="purchaseTrimesterPackage";
    public final String purchaseTrimesterPackageRevenue="purchaseTrimesterPackageRevenue";

    public final String purchaseSemiAnnualPackage="purchaseSemiAnnualPackage";
    public final String purchaseSemiAnnualPackageRevenue="purchaseSemiAnnualPackageRevenue";

    public final String purchaseAnnualPackage="purchaseAnnualPackage";
    public final String purchaseAnnualPackageRevenue="purchaseAnnualPackageRevenue";

    public final String purchaseCinemaOnlineTicket="purchaseCinemaOnlineTicket";
    public final String purchaseCinemaOnlineTicketRevenue="purchaseCinemaOnlineTicketRevenue";

    public final String mainSliderClick ="mainSliderClick";
    public final String wideSliderClick ="wideSliderClick";
    public final String posterClick ="posterClick";

    /**
     * The generic purchase pair has overridden getters, unlike the per-tier pairs, so base code
     * can reach only this pair.
     */
    public final String purchasePackage = "purchasePackage";
    public final String purchasePackageRevenue = "purchasePackageRevenue";

    public String getPurchaseMonthlyPackage() {
        return purchaseMonthlyPackage;
    }

    public String getPurchaseMonthlyPackageRevenue() {
        return purchaseMonthlyPackageRevenue;
    }

    public String getPurchaseTrimesterPackage() {
        return purchaseTrimesterPackage;
    }

    public String getPurchaseTrimesterPackageRevenue() {
        return purchaseTrimesterPackageRevenue;
    }

    public String getPurchaseSemiAnnualPackage() {
        return purchaseSemiAnnualPackage;
    }

    public String getPurchaseSemiAnnualPackageRevenue() {
        return purchaseSemiAnnualPackageRevenue;
    }

    public String getPurchaseAnnualPackage() {
        return purchaseAnnualPackage;
    }

    public String getPurchaseAnnualPackageRevenue() {
        return purchaseAnnualPackageRevenue;
    }

    public String getPurchaseCinemaOnlineTicket() {
        return purchaseCinemaOnlineTicket;
    }

    public String getPurchaseCinemaOnlineTicketRevenue() {
        return purchaseCinemaOnlineTicketRevenue;
    }

    @Override
    public String getMainSliderClick() {
        return mainSliderClick;
    }

    @Override
    public String getWideSliderClick() {
        return wideSliderClick;
    }

    @Override
    public String getPosterClick() {
        return posterClick;
    }

    @Override
    public String getPurchasePackage() {
        return purchasePackage;
    }

    @Override
    public String getPurchasePackageRevenue() {
        return purchasePackageRevenue;
    }

    @Override
    public String getVitrineItemClick() {
        return vitrineItemClick;
    }

    @Override
    public String getExclusiveItemClick() {
        return exclusiveItemClick;
    }
}
