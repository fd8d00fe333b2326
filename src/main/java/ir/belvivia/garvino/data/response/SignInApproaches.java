/*
 * Two sign-in approach identifiers, "otp" and "password", as string constants with one shared
 * INSTANCE.
 */
package ir.belvivia.garvino.data.response;

public final class SignInApproaches {

	public static final SignInApproaches INSTANCE = new SignInApproaches();

	private SignInApproaches() {

	}

	public static final String OTP = "otp";
	public static final String PASSWORD = "password";
}
