/*
 * Holds two client settings that Gson maps from the JSON keys playback_report_interval and
 * otp_length through @SerializedName; the class offers getters only and no setters.
 */
package ir.belvivia.garvino.data;

import com.google.gson.annotations.SerializedName;

public final class AppConfigurationsModel {
    @SerializedName("playback_report_interval")
    private final int playbackReportInterval;
    @SerializedName("otp_length")
    private final int otpCodeLength;

    public AppConfigurationsModel(int playbackReportInterval, int otpCodeLength) {
        this.playbackReportInterval = playbackReportInterval;
        this.otpCodeLength = otpCodeLength;
    }

    public final int getPlaybackReportInterval() {
        return playbackReportInterval;
    }

    public final int getOtpCodeLength() {
        return otpCodeLength;
    }
}
