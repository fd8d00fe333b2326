/*
 * Supplies fixed token and event strings for AdTrace reporting. Each getter returns the same-named
 * final field declared at the bottom, and all getters except getTOKEN override methods of
 * BaseAdTraceUtils. Because these are final instance fields with constant values, every instance,
 * including the shared AdTraceUtils one, returns the same strings.
 */
package ir.belvivia.garvino.utils;

public abstract class AppBaseAdTraceUtils extends BaseAdTraceUtils  {
    /**
     * Unlike the other getters this one is not an override, so it is reachable only through this
     * class or its subclasses.
     */
    public String getTOKEN() {
        return TOKEN;
    }

    @Override
    public String getChannelClick() {
        return channelClick;
    }

    @Override
    public String getSignIn() {
        return signIn;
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
    public String getSignUp() {
        return signUp;
    }

    @Override
    public String getScroll() {
        return scroll;
    }

    /**
     * The four period-specific purchase getters and getPurchasePackage each return a different
     * string, so the caller's choice of getter decides which event gets reported.
     */
    @Override
    public String getPurchaseMonthlyPackage() {
        return purchaseMonthlyPackage;
    }

    @Override
    public String getPurchaseTrimesterPackage() {
        return purchaseTrimesterPackage;
    }

    @Override
    public String getPurchaseSemiAnnualPackage() {
        return purchaseSemiAnnualPackage;
    }

    @Override
    public String getPurchaseAnnualPackage() {
        return purchaseAnnualPackage;
    }

    @Override
    public String getPurchasePackage() {
        return purchasePackage;
    }

    public final String TOKEN = "YOUR_ADTRACE_APP_TOKEN";
    public final String channelClick = "m4j64s";
    public final String signIn = "x4hshs";
    public final String mainSliderClick = "z04jyl";
    public final String wideSliderClick = "4ed6a9";
    public final String posterClick = "gy2301";
    public final String signUp = "5ca4at";
    public final String scroll = "47p0w0";
    public final String purchaseMonthlyPackage = "j07sj2";
    public final String purchaseTrimesterPackage = "5aiegt";
    public final String purchaseSemiAnnualPackage = "2xd7gw";
    public final String purchaseAnnualPackage = "dssmq9";
    public final String purchasePackage = "0bm16a";
}
