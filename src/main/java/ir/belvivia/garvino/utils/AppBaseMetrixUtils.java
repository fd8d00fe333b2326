/*
 * Holds the short event tokens reported for user actions (channel and slider clicks, sign in, sign
 * up, scrolling and each kind of purchase) and hands them out through getters. The fields are
 * public final instance values, so callers may read either a field or its getter and get the same
 * string. The class is abstract, so a concrete subclass is needed to obtain an instance.
 */
package ir.belvivia.garvino.utils;

public abstract class AppBaseMetrixUtils extends BaseMetrixUtils {

    public final String ID = "YOUR_METRIX_APP_ID";

    public final String channelClick = "debcu";

    public final String signIn = "wzvys";

    public final String mainSliderClick = "gsial";

    public final String wideSliderClick = "obfre";

    public final String posterClick = "hjubf";

    public final String signUp = "kjwvg";

    public final String scroll = "ljckg";

    /**
     * Each purchase kind has a pair of tokens, one for the purchase itself and a matching Revenue
     * token, so both can be reported for a single purchase.
     */
    public final String purchaseMonthlyPackage = "wqfyq";

    public final String purchaseMonthlyPackageRevenue = "gdxna";

    public final String purchaseTrimesterPackage = "ifyjt";

    public final String purchaseTrimesterPackageRevenue = "ifzpg";

    public final String purchaseSemiAnnualPackage = "wvczn";

    public final String purchaseSemiAnnualPackageRevenue = "asfwk";

    public final String purchaseAnnualPackage = "sikno";

    public final String purchaseAnnualPackageRevenue = "sbrnj";

    public final String purchaseCinemaOnlineTicket = "fwcry";

    public final String purchaseCinemaOnlineTicketRevenue = "clnve";

    public final String purchasePackage = "hpjlu";

    public final String purchasePackageRevenue = "zpzsy";

    public final String vitrineItemClick = "yeazf";

    public final String exclusiveItemClick = "eujjc";

    @Override // ir.belvivia.garvino.utils.BaseMetrixUtils
    public String getChannelClick() {
        return this.channelClick;
    }

    @Override // ir.belvivia.garvino.utils.BaseMetrixUtils
    public String getSignIn() {
        return this.signIn;
    }

    @Override // ir.belvivia.garvino.utils.BaseMetrixUtils
    public String getMainSliderClick() {
        return this.mainSliderClick;
    }

    @Override // ir.belvivia.garvino.utils.BaseMetrixUtils
    public String getWideSliderClick() {
        return this.wideSliderClick;
    }

    @Override // ir.belvivia.garvino.utils.BaseMetrixUtils
    public String getPosterClick() {
        return this.posterClick;
    }

    public String getSignUp() {
        return this.signUp;
    }

    public String getScroll() {
        return this.scroll;
    }

    public String getPurchaseMonthlyPackage() {
        return this.purchaseMonthlyPackage;
    }

    public String getPurchaseMonthlyPackageRevenue() {
        return this.purchaseMonthlyPackageRevenue;
    }

    public String getPurchaseTrimesterPackage() {
        return this.purchaseTrimesterPackage;
    }

    public String getPurchaseTrimesterPackageRevenue() {
        return this.purchaseTrimesterPackageRevenue;
    }

    public String getPurchaseSemiAnnualPackage() {
        return this.purchaseSemiAnnualPackage;
    }

    public String getPurchaseSemiAnnualPackageRevenue() {
        return this.purchaseSemiAnnualPackageRevenue;
    }

    public String getPurchaseAnnualPackage() {
        return this.purchaseAnnualPackage;
    }

    public String getPurchaseAnnualPackageRevenue() {
        return this.purchaseAnnualPackageRevenue;
    }

    public String getPurchaseCinemaOnlineTicket() {
        return this.purchaseCinemaOnlineTicket;
    }

    public String getPurchaseCinemaOnlineTicketRevenue() {
        return this.purchaseCinemaOnlineTicketRevenue;
    }

    /**
     * purchasePackage and its revenue token form a general pair, separate from the per-duration
     * and ticket pairs above.
     */
    @Override // ir.belvivia.garvino.utils.BaseMetrixUtils
    public String getPurchasePackage() {
        return this.purchasePackage;
    }

    @Override // ir.belvivia.garvino.utils.BaseMetrixUtils
    public String getPurchasePackageRevenue() {
        return this.purchasePackageRevenue;
    }

    @Override // ir.belvivia.garvino.utils.BaseMetrixUtils
    public String getVitrineItemClick() {
        return this.vitrineItemClick;
    }

    @Override // ir.belvivia.garvino.utils.BaseMetrixUtils
    public String getExclusiveItemClick() {
        return this.exclusiveItemClick;
    }
}
