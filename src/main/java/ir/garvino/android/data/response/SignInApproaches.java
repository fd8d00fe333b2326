/*
 * Holds the string keys for the three ways to sign in.
 */
package ir.garvino.android.data.response;

public final class SignInApproaches {
    public static final SignInApproaches INSTANCE = new SignInApproaches();
    public static final String OTP="otp";
    public static final String PASSWORD="password";
    public static final String QRCODE="qr-code";
    /**
     * Being private, this leaves INSTANCE as the only object.
     */
    private SignInApproaches(){}
}
