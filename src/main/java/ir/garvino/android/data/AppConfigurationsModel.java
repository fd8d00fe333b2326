/*
 * Immutable configuration value that Gson reads from JSON, carrying only the OTP code length under
 * the key otp_length.
 */
package ir.garvino.android.data;

import com.google.gson.annotations.SerializedName;

public final class AppConfigurationsModel {
   
    @SerializedName("otp_length")
    private final int otpCodeLength;

    public AppConfigurationsModel(int otpCodeLength) {
        this.otpCodeLength = otpCodeLength;
    }

    public final int getOtpCodeLength() {
        return this.otpCodeLength;
    }

}
