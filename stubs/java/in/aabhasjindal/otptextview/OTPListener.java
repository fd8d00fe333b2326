/*
 * Stand-in for in.aabhasjindal.otptextview.OTPListener (library not served by Maven Central):
 * what an OtpTextView tells its owner.
 */
package in.aabhasjindal.otptextview;

public interface OTPListener {
    /** Any change of the entered digits. */
    void onInteractionListener();

    /** All the digits are entered. */
    void onOTPComplete(String otp);
}
