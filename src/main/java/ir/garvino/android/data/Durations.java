/*
 * Int duration constants, where TRIMESTER 93 and SEMI_ANNUAL 186 are three and six times MONTHLY
 * 31, while Annual is 365.
 */
package ir.garvino.android.data;

public final class Durations {
    public static final Durations INSTANCE;
    
    public static final int Annual = 365;
    public static final int MONTHLY = 31;
    public static final int SEMI_ANNUAL = 186;
    public static final int TRIMESTER = 93;

    private Durations() {
    }

    static {
        Durations durations = new Durations();
        INSTANCE = durations;
    }
}
